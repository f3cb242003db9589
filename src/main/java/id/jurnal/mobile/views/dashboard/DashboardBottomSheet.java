/*
 * Lets the user pick a start and end date in a bottom sheet, then puts a new DashboardFragment
 * into the fl_home container with those dates as arguments. initViews first fills the injected
 * helpers, then makes each date field open a picker when tapped. showDatePicker builds a dialog
 * that cannot be cancelled and that writes the chosen date, formatted by dateHelper, into
 * whichever field it was given. onClickFilter later reads both fields back as plain text. The
 * locale from the stored settings is applied both before the dialog is built and again when a date
 * is set.
 */
package id.jurnal.mobile.views.dashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBottomSheet;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import di.BottomSheetModule;
import app.main.MainApplication;
import app.model.Range;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.LocalDataStore;

import id.jurnal.mobile.R;

import java.util.Calendar;

import javax.inject.Inject;

import ui.dashboard.DashboardPresenter;

public class DashboardBottomSheet extends BaseBottomSheet {


    /**
     * Filled by initInjector and null until it runs, so anything that uses these helpers must come
     * after initViews.
     */
    @Inject
    public DashboardPresenter presenter;

    @Inject
    public IntentLauncher resourceProvider;

    @Inject
    public UiUtils tracker;

    @Inject
    public DateUtils dateHelper;

    @Inject
    public LocalDataStore session;

    @BindView(R.id.bs_dashboard)
    ProgressBar bsDasbhoard;
    @BindView(R.id.til_dashboard_startdate)
    TextInputLayout tilStartDate;
    @BindView(R.id.tiet_dashboard_filter_startdate)
    TextInputEditText tietStartDate;
    @BindView(R.id.til_dashboard_filter_enddate)
    TextInputLayout tilEndDate;
    @BindView(R.id.tiet_dashboard_filter_enddate)
    TextInputEditText tietEndDate;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * Set by initInjector; getComponent returns null before that.
     */
    public BottomSheetInjector component;

    public BottomSheetInjector getComponent() {
        return component;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Injection comes first so that dateHelper, tracker and session are set before any picker
        // can be opened.
        initInjector();

        setupStartDatePicker();
        setupEndDatePicker();

    }

    /**
     * Returns readEnd() of the stored settings, or an empty string when none are stored; the value
     * is only handed to ensureLocale.
     */
    public String getCompanyName(){
        Range settings = session.getSettings();
        if (settings!=null) return settings.readEnd();
        return "";
    }

    /**
     * The picker opens on today's date from dateHelper and writes its result into heldTextView, so
     * one method serves both the start and end fields.
     */
    public DatePickerDialog showDatePicker(final Context context, final TextInputEditText heldTextView){
        // preselect the current date
        int year = dateHelper.currentYear();
        int month = dateHelper.currentMonth();
        int day = dateHelper.currentDayOfMonth();

        // set locale
        tracker.ensureLocale(context, getCompanyName());

        // instantiate date picker
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                // DatePicker months are zero-based like Calendar.MONTH, so March arrives as 2 and
                // is stored unchanged; fields not set here keep the current time of day.
                calendar.set(Calendar.DATE, day);
                // The locale is applied again before formatting, so the text follows the stored
                // setting at the moment of selection.
                tracker.ensureLocale(context, getCompanyName());
                heldTextView.setText(dateHelper.formatCalendar(calendar));
            }
        }, year, month, day);
        // Cancel does not leave the field empty; it writes today's date into it.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DatePickerDialog.BUTTON_NEGATIVE) {
                    dialogInterface.dismiss();
                    heldTextView.setText((dateHelper.today()));
                }
            }
        });
        // With the back press and outside touches disabled, the dialog closes only through its
        // buttons, so the field gets either the picked date or today.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        return datePickerDialog;
    }


    public void initInjector() {
        component = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();
        getComponent().injectDashboard(this);
    }

    public void setupEndDatePicker(){
        tietEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(getContext(),tietEndDate).show();
            }
        });
    }

    public void setupStartDatePicker(){
        tietStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(getContext(),tietStartDate).show();
            }
        });
    }

    @OnClick(R.id.filter_button)
    public void onClickFilter(){
        // A field that was never tapped yields an empty string, which is passed on as is.
        String startDate = tietStartDate.getText().toString();
        String endDate = tietEndDate.getText().toString();
        Fragment fragment = DashboardFragment.newInstance();
        Bundle bundle= new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        // compareType is fixed to custom for every filter started from this sheet.
        bundle.putString("compareType", "custom");
        fragment.setArguments(bundle);
        // The new fragment replaces whatever is in fl_home, and the transaction is not added to
        // the back stack.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fl_home, fragment);
        ft.commit();
    }
}

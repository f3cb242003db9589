/*
 * Lets the user edit a balance sheet report filter and returns it to the screen that started this
 * one. A BalanceSheetFilter arrives wrapped with Parceler under "balancesheet_filter" in the
 * intent extras. It preselects the account depth spinner and the "as per" spinner. When the filter
 * button is pressed, a new filter is built from four spinners and returned with RESULT_OK under
 * the same key. Back and the toolbar close icon return RESULT_CANCELED with no filter. An injected
 * DateFilterPicker gets this activity as its view and updates the "as per" labels through
 * setFilterLabel and setSelectedDate. customDate remembers the date picked for the custom entry.
 */
package id.jurnal.mobile.views.reports.balancesheet.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.BalanceSheetFilter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import app.balancesheet.filter.DateFilterPicker;
import app.balancesheet.filter.DateFilterView;
import app.balancesheet.filter.FilterSpinnerAdapter;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import androidx.core.content.ContextCompat;
import org.parceler.Parcels;

public class BalanceSheetFilterActivity extends BaseActivity
        implements DateFilterView {

    @BindView(R.id.toolbar_balancesheet_filter)  Toolbar toolbarBalancesheetFilter;
    @BindString(R.string.text_balancesheet_filter)  String textBalancesheetFilter;
    /**
     * Its positions 0 to 8 are matched by number in resolveEndDate, toCompareType and the listener
     * in setupAsperSpinner; position 0 is the custom-date entry.
     */
    @BindView(R.id.sp_balancesheet_filter_asper)  Spinner spBalancesheetFilterAsper;
    @BindView(R.id.sp_balancesheet_filter_compareperiods) Spinner spBalancesheetFilterCompareperiods;
    @BindView(R.id.sp_balancesheet_filter_for) Spinner spBalancesheetFilterFor;
    @BindView(R.id.sp_balancesheet_filter_filterbyaccountdepth) Spinner spBalancesheetFilterFilterbyaccountdepth;

    /**
     * Null until initInjection builds it.
     */
    public ActivityInjector component;

    @Inject
    public DateFilterPicker dateFilterPicker;

    @Inject public DateUtils dateUtil;

    /**
     * Holds the filter from the intent, replaced by the state bundle on restore and by buildFilter
     * on submit; setupAsperSpinner and getFilterEndDate need it to be non-null.
     */
    private BalanceSheetFilter filter;
    /**
     * Created in setupAsperSpinner; setSelectedDate and setFilterLabel use it, so picker callbacks
     * must not arrive before that setup.
     */
    private FilterSpinnerAdapter asperAdapter;

    /**
     * Null until the picker reports a date through setSelectedDate; resolveEndDate turns null into
     * an empty string.
     */
    private String customDate;
    /**
     * Starts from the filter's asper index and is only changed by picking a non-custom entry, so
     * it stays 0 only while the custom entry came from the incoming filter.
     */
    public int selectedAsper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balancesheet_filter;
    }

    @Override
    public String getCompanyId() {
        return "Balance Sheet Filter";
    }

    @Override
    public LocalDataStore getSession() {
        // getSession, getRouter and getErrorDialogs all return null, so any base class code that
        // calls them gets null.
        return null;
    }

    @Override
    public IntentLauncher getRouter() {
        return null;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The filter restored here is replaced by the intent's filter when setupAccountDepth
            // runs below.
            filter = (BalanceSheetFilter) Parcels.unwrap(savedInstanceState.getParcelable("balancesheet_filter"));
        }

        // Injection fills dateFilterPicker and dateUtil, so it must precede initPresenter and the spinner
        // setup. setupAccountDepth loads filter from the intent, which setupAsperSpinner then
        // reads, so their order matters too.
        initInjection();
        initPresenter();
        setupToolbar();
        setupAccountDepth();
        setupAsperSpinner();
    }

    @Override
    public void setSelectedDate(final String item, String date) {
        //set selected item on dropdown
        asperAdapter.setSelectedItems(item, date);
        customDate = date;
    }

    /**
     * Builds a new filter from the current spinner state. The three text choices are the
     * lowercased spinner labels, and the "as per" position gives both the end date and the compare
     * type. For example, position 3 gives endOfMonth(now) and "month", and asper is stored as 3.
     */
    private BalanceSheetFilter buildFilter(){
        String endDate = this.resolveEndDate(spBalancesheetFilterAsper.getSelectedItemPosition());
        String compare = spBalancesheetFilterCompareperiods.getSelectedItem().toString().toLowerCase();
        String period = spBalancesheetFilterFor.getSelectedItem().toString().toLowerCase();
        String compareType = this.toCompareType( spBalancesheetFilterAsper.getSelectedItemPosition());
        String accountDepth = spBalancesheetFilterFilterbyaccountdepth.getSelectedItem().toString().toLowerCase();

        BalanceSheetFilter resultFilter = new BalanceSheetFilter();
        resultFilter.setEndDate(endDate);
        resultFilter.setCompare(compare.toLowerCase());
        resultFilter.setPeriod(period.toLowerCase());
        resultFilter.setCompareType(compareType);
        resultFilter.setAccountDepth(accountDepth);
        resultFilter.setAsper(spBalancesheetFilterAsper.getSelectedItemPosition());

        return resultFilter;
    }

    /**
     * Maps an "as per" position to its compare type; position 1 and any position outside 0 to 8
     * give "day". For example, 6 gives "last_week".
     */
    private String toCompareType(int position){
        String compareType;
        switch(position){
            case 0:
                compareType = "custom";
                break;
            case 2:
                compareType = "week";
                break;
            case 3:
                compareType = "month";
                break;
            case 4:
                compareType = "year";
                break;
            case 5:
                compareType = "yesterday";
                break;
            case 6:
                compareType = "last_week";
                break;
            case 7:
                compareType = "last_month";
                break;
            case 8:
                compareType = "last_year";
                break;
            case 1:
            default:
                compareType = "day";
                break;
        }
        return compareType;
    }

    public ActivityInjector getComponent () {
        return component;
    }

    /**
     * Throws if filter is null; it is only called after setupAccountDepth has set it.
     */
    public String getFilterEndDate(){
          return filter.getEndDate();
    }

    /**
     * Turns an "as per" position into an end date string. Position 0 uses the remembered custom
     * date. Positions 1 to 8 ask DateUtils, relative to the current time, and any other position
     * falls back to today.
     */
    private String resolveEndDate(int position) {
        String endDate;
        switch (position) {
            case 0:
                endDate = (customDate == null) ? "" : customDate;
                break;
            case 1:
                endDate = dateUtil.today();
                break;
            case 2:
                endDate = dateUtil.endOfWeek(new Date());
                break;
            case 3:
                endDate = dateUtil.endOfMonth(new Date());
                break;
            case 4:
                endDate = dateUtil.endOfYear(new Date());
                break;
            case 5:
                endDate = dateUtil.formatYesterday(new Date());
                break;
            case 6:
                endDate = dateUtil.dayBeforeWeekStart(new Date());
                break;
            case 7:
                endDate = dateUtil.dayBeforeMonthStart(new Date());
                break;
            case 8:
                endDate = dateUtil.dayBeforeYearStart(new Date());
                break;
            default:
                endDate = dateUtil.today();
                break;
        }

        return endDate;
    }

    /**
     * Builds the activity component from the application component and an ActivityModule bound to
     * this activity, then injects dateFilterPicker and dateUtil.
     */
    public void initInjection () {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectBalanceSheetFilter(this);
    }

    public void initPresenter() {
        // Registers this activity as the picker's view; onDetach clears it again.
        dateFilterPicker.setView(this);
    }

    private void setupAsperSpinner() {
        // The entries of R.array.asper must line up with positions 0 to 8 as used in
        // resolveEndDate and toCompareType.
        final List<String> options = Arrays.asList(getResources().getStringArray(R.array.asper));

        selectedAsper = filter.getAsper();

        // The adapter gets the selected index as a string, and the spinner is set to the same
        // index before the listener is attached.
        asperAdapter = new FilterSpinnerAdapter(this, options, String.valueOf(selectedAsper));
        spBalancesheetFilterAsper.setAdapter(asperAdapter);
        spBalancesheetFilterAsper.setSelection(selectedAsper);
        spBalancesheetFilterAsper.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A non-custom entry becomes the remembered choice, and its label is handed to the
                // picker.
                if (position != 0) {
                    selectedAsper = position;
                    dateFilterPicker.applyFilterLabel(options.get(position));
                } else {
                    // the custom entry asks for a date unless it is already the active choice
                    if(selectedAsper != position){
                        // The picker dialog opens with the last custom date, if any. selectedAsper
                        // is not changed, so the custom entry is not yet recorded as the active
                        // choice.
                        dateFilterPicker.createDatePickerDialog(BalanceSheetFilterActivity.this, options.get(position), customDate)
                                .show();
                    }else{
                        // The custom entry was already active, so its label is shown again with
                        // the current filter's end date and no picker opens.
                        String asper = options.get(selectedAsper);
                        setSelectedDate(asper, getFilterEndDate());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupAccountDepth(){
        Intent incomingFilter = this.getIntent();
        // getExtras and the parcel must be present, or this throws before any spinner is set.
        Bundle state = incomingFilter.getExtras();

        filter = (BalanceSheetFilter) Parcels.unwrap(state.getParcelable("balancesheet_filter"));
        // Can be null; then no label matches, parseInt(null) fails and index 0 is chosen.
        String depth = filter.getAccountDepth();

        // The depth is stored as the lowercased spinner label, so match it against the entries.
        for (int i = 0; i < spBalancesheetFilterFilterbyaccountdepth.getCount(); i++) {
            Object item = spBalancesheetFilterFilterbyaccountdepth.getItemAtPosition(i);
            // Matching on lowercased labels mirrors buildFilter, which stores the lowercased
            // label. A depth of "2" that matches no label is tried as index 2 below.
            if (item != null && item.toString().toLowerCase().equals(depth)) {
                spBalancesheetFilterFilterbyaccountdepth.setSelection(i);
                return;
            }
        }

        try{
            // Otherwise the depth string is used as a spinner index. A null or non-numeric value makes
            // parseInt throw NumberFormatException, so the first entry is selected.
            spBalancesheetFilterFilterbyaccountdepth.setSelection(Integer.parseInt(depth));
        } catch (NumberFormatException e) {
            spBalancesheetFilterFilterbyaccountdepth.setSelection(0);
        }
    }

    private void setupToolbar() {
        // Pushes the toolbar content below the status bar by that bar's height.
        toolbarBalancesheetFilter.setPadding(0, getStatusBarHeight(), 0, 0);
        // The close icon acts as the home button, so a tap reaches onOptionsItemSelected as
        // android.R.id.home.
        toolbarBalancesheetFilter.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        toolbarBalancesheetFilter.setTitle(textBalancesheetFilter);
        setSupportActionBar(toolbarBalancesheetFilter);
    }

    @Override
    public void setFilterLabel(String label) {
        // Called back by the picker to change the label shown for the selected "as per" entry.
        asperAdapter.setSelectedItem(label);
    }

    @Override
    public void onBackPressed() {
        // Sets a result with an empty intent and finishes directly without calling super, so the
        // caller gets RESULT_CANCELED and no filter.
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onDetach() {
        // Unregisters this activity from the picker so the picker does not keep a finished
        // activity as its view.
        dateFilterPicker.clearView();
    }

    @Override
    public void onDestroy() {
        onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home takes the same cancel path; super is still called afterwards with the same
            // item.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the intent extra, so the saving and the restoring code
        // share one format.
        outState.putParcelable("balancesheet_filter", Parcels.wrap(filter));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so on recreation the saved filter replaces the one
        // setupAccountDepth read from the intent.
        filter = (BalanceSheetFilter) Parcels.unwrap(savedInstanceState.getParcelable("balancesheet_filter"));
    }

    @OnClick(R.id.btn_balancesheet_filter)
    public void onBtnBalancesheetFilterClick() {
        Intent intent = new Intent();
        Bundle state = new Bundle();
        // The built filter also replaces the field, then goes back to the caller with RESULT_OK
        // under "balancesheet_filter".
        filter = this.buildFilter();

        state.putParcelable("balancesheet_filter", Parcels.wrap(filter));
        intent.putExtras(state);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}

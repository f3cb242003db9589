/*
 * Builds the date picker for a date-filter screen and writes the chosen date into a text field.
 * The dialog opens at the date dateHelper reports as current, formats the picked day through
 * dateHelper, and has its negative button replaced so that it fills in today's date. Before the
 * dialog is built, and again before each picked date is written, uiUtils.ensureLocale runs with
 * the value currentCompanyName reads from the store.
 */
package app.profitloss.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import core.LocalDataStore;
import app.model.Range;
import app.core.DateUtils;
import app.core.UiUtils;

import java.util.Calendar;

public class DateFilterPresenter {
    public DateFilterView view;

    public LocalDataStore store;

    public UiUtils uiUtils;

    public DateUtils dateHelper;


    public String currentCompanyName() {
        Range range = store.getSettings();
        if (range != null) {
            // Falls back to "" when the store has no settings.
            return range.readEnd();
        }
        return "";
    }

    public DateFilterView getView() {
        return view;
    }

    public DatePickerDialog createDatePickerDialog(final Context context, final TextInputEditText datePickerText) {
        int year = dateHelper.currentYear();
        int month = dateHelper.currentMonth();
        // These become the dialog's initial selection, so currentMonth must be zero-based like
        // DatePickerDialog's month.
        int day = dateHelper.currentDayOfMonth();
        uiUtils.ensureLocale(context, currentCompanyName());
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // monthOfYear and Calendar.MONTH are both zero-based, so the value is set
                // unchanged: the third month arrives as 2. The time of day stays at the moment
                // getInstance ran.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                uiUtils.ensureLocale(context, currentCompanyName());
                datePickerText.setText(dateHelper.formatCalendar(calendar));
            }

        }, year, month, day);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    // Cancelling fills in today's date rather than leaving the field as it was.
                    datePickerText.setText(dateHelper.today());
                }

            }
        });
        // With both flags off, back presses and outside taps do not close the dialog, so it closes
        // only through its buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);


        return datePickerDialog;
    }

    public void attachView(DateFilterView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void displaySelectedDate(String date) {
        // Requires an attached view.
        getView().showDate(date);

    }
}

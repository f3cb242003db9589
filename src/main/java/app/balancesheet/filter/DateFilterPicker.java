/*
 * Builds the date picker dialog for a balance sheet date filter and pushes the chosen dates and
 * labels to an attached DateFilterView. Its three helper fields are filled from outside and must
 * be set before createDatePickerDialog or getUserId runs. The view is attached with setView and
 * removed with clearView. The dialog opens at today's date, and both its confirm and cancel paths
 * send a formatted date string for the given filter key to the view.
 */
package app.balancesheet.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

import app.model.Range;

import app.core.UiUtils;
import app.core.DateUtils;
import core.LocalDataStore;

public class DateFilterPicker {
   public LocalDataStore localDataStore;
   public DateUtils dateFormatter;
   public UiUtils dialogHelper;
   public DateFilterView view;

   public String getUserId() {
      Range settings = this.localDataStore.getSettings();
      // Returns readEnd() of the stored settings, or an empty string when the store holds none;
      // this value is what ensureLocale receives.
      return settings != null ? settings.readEnd() : "";
   }

   public DatePickerDialog createDatePickerDialog(final Context context, final String filterKey, String currentValue) {
      int year = this.dateFormatter.currentYear();
      int month = this.dateFormatter.currentMonth();
      int dayOfMonth = this.dateFormatter.currentDayOfMonth();
      this.dialogHelper.ensureLocale(context, this.getUserId());
      DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
         @Override
         public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            Calendar calendar = Calendar.getInstance();
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month stays
            // zero-based as the picker reports it, and the time of day keeps its current value.
            calendar.set(1, selectedYear);
            calendar.set(2, selectedMonth);
            calendar.set(5, selectedDay);
            DateFilterPicker.this.dialogHelper.ensureLocale(context, DateFilterPicker.this.getUserId());
            DateFilterPicker.this.getView().setSelectedDate(filterKey, DateFilterPicker.this.dateFormatter.formatCalendar(calendar));
         }
      }, year, month, dayOfMonth);
      dialog.setButton(-2, context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialogInterface, int which) {
            if (which == -2) {
               dialogInterface.dismiss();
               // Cancel does not leave the filter as it was: it sets today's date for the key.
               DateFilterPicker.this.getView().setSelectedDate(filterKey, DateFilterPicker.this.dateFormatter.today());
            }

         }
      });
      // With back press and outside touches blocked, a user can close the dialog only through its
      // buttons, so each user close ends in a setSelectedDate call.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   public DateFilterView getView() {
      return this.view;
   }

   public void clearView() {
      this.view = null;
   }

   public void applyFilterLabel(String label) {
      this.getView().setFilterLabel(label);
   }

   public void setView(DateFilterView view) {
      this.view = view;
   }
}

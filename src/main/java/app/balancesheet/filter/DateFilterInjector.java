/*
 * Static setters that fill the data store, date helper and dialog helper fields of a
 * DateFilterPicker. The picker's getUserId and createDatePickerDialog read these fields, so all
 * three must be set before either runs.
 */
package app.balancesheet.filter;

import app.core.UiUtils;
import app.core.DateUtils;
import core.LocalDataStore;

public final class DateFilterInjector {
   public static void injectLocalDataStore(DateFilterPicker picker, LocalDataStore localDataStore) {
      picker.localDataStore = localDataStore;
   }

   public static void injectDateFormatter(DateFilterPicker picker, DateUtils dateFormatter) {
      picker.dateFormatter = dateFormatter;
   }

   public static void injectDialogHelper(DateFilterPicker picker, UiUtils dialogHelper) {
      picker.dialogHelper = dialogHelper;
   }
}

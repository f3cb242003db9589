/*
 * Static setters that place a date filter picker and a date helper into the public fields of a
 * balance sheet filter activity. Each writes its argument as given, with no checks.
 */
package app.balancesheet.filter;

import id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity;

import app.core.DateUtils;

public final class BalanceSheetFilterInjector {
   public static void injectDateFilterPicker(BalanceSheetFilterActivity activity, DateFilterPicker dateFilterPicker) {
      activity.dateFilterPicker = dateFilterPicker;
   }

   public static void injectDateUtil(BalanceSheetFilterActivity activity, DateUtils dateUtil) {
      activity.dateUtil = dateUtil;
   }
}

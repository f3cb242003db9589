package app.balancesheet.filter;

import id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity;

import app.core.DateUtils;

/**
 * Assigns the activity's presenter and dateUtil fields directly. Neither method checks for null.
 */
public final class BalanceSheetFilterInjector {
   public static void injectDateFilter(BalanceSheetFilterActivity activity, DateFilterPicker presenter) {
      activity.dateFilterPicker = presenter;
   }

   public static void injectDateFormatter(BalanceSheetFilterActivity activity, DateUtils dateUtil) {
      activity.dateUtil = dateUtil;
   }
}

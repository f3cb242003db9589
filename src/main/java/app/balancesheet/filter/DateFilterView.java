/*
 * Callbacks that DateFilterPicker uses to show a filter label and a date chosen for a filter key.
 */
package app.balancesheet.filter;

import app.base.DetachableView;

public interface DateFilterView extends DetachableView {
   void setFilterLabel(String label);

   void setSelectedDate(String filterKey, String date);
}

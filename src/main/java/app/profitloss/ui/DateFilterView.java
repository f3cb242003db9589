/*
 * Receives dates forwarded by DateFilterPresenter.displaySelectedDate.
 */
package app.profitloss.ui;

import app.base.DetachableView;

public interface DateFilterView extends DetachableView {
    void showDate(final String formattedDate);
}

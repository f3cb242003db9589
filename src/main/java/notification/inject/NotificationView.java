/*
 * Lists what the notification screen must do for NotificationManager: show dialogs and details,
 * mark items read, and reflect selection state per row and in a counter.
 */
package notification.inject;

import android.os.Bundle;

import app.base.DetachableView;

public interface NotificationView extends DetachableView {
    void showDialog(String transactionNumber, String message, boolean isOpenDetail);
    void markRead(String id);
    void setSelectionActive(boolean isActive);
    void setSelectedCount(int newCount);
    void updateRow(boolean isSelected, int position, String referenceSelected);
    void openDetail(Bundle bundle);
}

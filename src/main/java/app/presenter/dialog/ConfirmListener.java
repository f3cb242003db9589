/*
 * Detachable view that is told when the user taps yes in the confirm dialog.
 */
package app.presenter.dialog;

import app.base.DetachableView;

public interface ConfirmListener extends DetachableView {
    void onConfirmed();
}

/*
 * Screen contract for the PIN lock flow: progress, unlock, errors with or without a blocked flag,
 * a saved PIN, dismissal and PIN match results.
 */
package app.presenter.pinlock;

import app.base.DetachableView;

public interface PinLockView extends DetachableView {
    void showProgress();

    void onUnlocked();

    void showError(String message);

    void showError(String message, Boolean isBlocked);

    void onPinSaved();

    void onDismiss();

    void onPinChecked(boolean matches);
}

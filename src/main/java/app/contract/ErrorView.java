/*
 * Detachable view contract whose only added call shows an error message.
 */
package app.contract;

import app.base.DetachableView;

public interface ErrorView extends DetachableView {
    void showError(String message);
}

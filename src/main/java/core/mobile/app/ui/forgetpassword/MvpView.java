package core.mobile.app.ui.forgetpassword;

import app.base.DetachableView;

/**
 * View of the forgotten-password screen. Declares no methods of its own; everything comes from
 * DetachableView.
 */
public interface MvpView extends DetachableView {
}

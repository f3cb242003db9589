/*
 * Callbacks the restriction presenter uses to drive the screen: error display, loading and
 * progress state, role results, and a user refresh that the presenter calls with null.
 */
package restriction;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CustomRoleResponseX;

import app.base.DetachableView;

public interface RestrictionView extends DetachableView {

    void showError(String message, Boolean isRetryable);

    void setLoading(boolean isLoading);

    void showProgress();

    void hideProgress();

    void showRoles(CustomRoleResponseX role);

    void showUser(User user);

}

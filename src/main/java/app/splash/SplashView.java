/*
 * showVersionStatus takes null when up to date, false below the minimum, and true otherwise.
 */
package app.splash;

import app.base.DetachableView;

public interface SplashView extends DetachableView {

    void navigateToLogin();

    void onUpdateChoice(boolean update);

    void showCompany();

    void showName(String message);

    void showVersionStatus(Boolean update);
}

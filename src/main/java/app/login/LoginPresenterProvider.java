/*
 * Creates a bare LoginPresenter with no view or dependencies set.
 */
package app.login;

import app.di.Provider;

public final class LoginPresenterProvider implements Provider {
    public static LoginPresenter create() {
        return new LoginPresenter();
    }
}

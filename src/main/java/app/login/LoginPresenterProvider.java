package app.login;

import javax.inject.Provider;

public final class LoginPresenterProvider implements c_2 {
    /**
     * Builds a bare presenter; LoginPresenterInjector must then set its fields.
     */
    public static LoginPresenter create() {
        return new LoginPresenter();
    }
}

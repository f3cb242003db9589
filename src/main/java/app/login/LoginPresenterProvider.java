package app.login;

import af.c_2;

public final class LoginPresenterProvider implements c_2 {
    /**
     * Builds a bare presenter; LoginPresenterInjector must then set its fields.
     */
    public static LoginPresenter create() {
        return new LoginPresenter();
    }
}

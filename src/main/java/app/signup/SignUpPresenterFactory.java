/*
 * Builds a new SignUpPresenter on each call to create.
 */
package app.signup;

import app.di.Provider;

public final class SignUpPresenterFactory implements Provider {
    public static SignUpPresenter create() {
        return new SignUpPresenter();
    }
}

/*
 * Creates a new presenter on each call; its fields are set afterwards.
 */
package signup;

import app.di.Provider;

public final class SignUpStep3PresenterFactory implements Provider {
  public static SignUpStep3Presenter create() {
    return new SignUpStep3Presenter();
  }
}

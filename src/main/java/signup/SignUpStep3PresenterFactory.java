package signup;

import javax.inject.Provider;

public final class SignUpStep3PresenterFactory implements c_2 {
  /**
   * Returns a new presenter on every call. All of its fields start null.
   */
  public static SignUpStep3Presenter create() {
    return new SignUpStep3Presenter();
  }
}

/*
 * Static setters, one per public field of a SignUpStep3Activity, each storing the given object
 * with no checks, so calling one again replaces the earlier value.
 */
package signup;

import id.jurnal.mobile.views.signup.step3.SignUpStep3Activity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

// Assigns injected dependencies to the fields of SignUpStep3Activity.
public final class SignUpStep3Binder {
  public static void setUi(SignUpStep3Activity target, UiUtils source) {
    target.dialogFactory = source;
  }

  public static void setDialogs(SignUpStep3Activity target, UiUtils source) {
    target.presenter = source;
  }

  public static void setTracker(SignUpStep3Activity target, IntentLauncher source) {
    target.ssoPresenter = source;
  }

  /**
   * Gives the activity the sign-up presenter whose attachView and signUp drive the loading, error
   * and success callbacks.
   */
  public static void setPresenter(SignUpStep3Activity target, SignUpStep3Presenter source) {
    target.signUpPresenter = source;
  }

  public static void setNavigator(SignUpStep3Activity target, LocalDataStore source) {
    target.router = source;
  }
}

/*
 * Static setters that copy injected objects into a SignUpStep3Presenter's public fields;
 * errorHandler and subscriptionRegistry must be set before the presenter's signUp or detachView,
 * which read them.
 */
package signup;

import app.restriction.ApiService;

import app.core.CancelUtils;

// Assigns injected dependencies to the fields of SignUpStep3Presenter.
public final class SignUpPresenterBinder {
  public static void setErrorHandler(SignUpStep3Presenter target, ApiService source) {
    target.errorHandler = source;
  }

  public static void setSubscriptionRegistry(SignUpStep3Presenter target, CancelUtils source) {
    target.subscriptionRegistry = source;
  }

  public static void setNavigationHandler(SignUpStep3Presenter target, ApiService source) {
    target.navigationHandler = source;
  }
}

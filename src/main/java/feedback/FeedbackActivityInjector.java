/*
 * Sets the collaborators a FeedbackActivity reads, one static method per field. Nothing orders the
 * calls and nothing checks for null, so a dependency that is never injected stays null. The
 * presenter given here is not attached to the activity, because setView is not called.
 */
package feedback;

import app.core.FeedbackMailer;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import id.jurnal.mobile.views.feedback.FeedbackActivity;

/**
 * Each method only assigns one public field on the activity.
 */
public final class FeedbackActivityInjector {
  public static void injectUiUtils(FeedbackActivity instance,
      UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectFeedbackMailer(FeedbackActivity instance,
      FeedbackMailer feedbackMailer) {
    instance.feedbackMailer = feedbackMailer;
  }

  public static void injectIntentLauncher(FeedbackActivity instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  public static void injectPresenter(FeedbackActivity instance,
      FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(FeedbackActivity instance,
      LocalDataStore session) {
    instance.session = session;
  }
}

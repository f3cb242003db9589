/*
 * Supplies the mailer that sendFeedback uses and the manager that dispose uses; both must be
 * injected before those calls run.
 */
package feedback;

import app.core.CancelUtils;
import app.core.FeedbackMailer;

public final class FeedbackPresenterInjector {
  public static void injectFeedbackMailer(FeedbackPresenter instance,
      FeedbackMailer feedbackMailer) {
    instance.feedbackMailer = feedbackMailer;
  }

  public static void injectSubscriptionManager(FeedbackPresenter instance,
      CancelUtils subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}

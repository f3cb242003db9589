package feedback;

import app.core.CancelUtils;
import app.core.FeedbackMailer;

/**
 * sendFeedback needs feedbackService and dispose needs subscriptionManager, so both must be set
 * before either runs.
 */
public final class FeedbackPresenterInjector {
  public static void injectFeedbackService(FeedbackPresenter instance,
      FeedbackMailer feedbackService) {
    instance.feedbackMailer = feedbackService;
  }

  public static void injectSubscriptionManager(FeedbackPresenter instance,
      CancelUtils subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}

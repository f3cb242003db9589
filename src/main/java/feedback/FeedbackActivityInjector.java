package feedback;

import app.core.FeedbackMailer;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import id.jurnal.mobile.views.feedback.FeedbackActivity;

/**
 * Each method only assigns one public field on the activity. The field written is the one in the
 * body, whatever the method or parameter is called.
 */
public final class FeedbackActivityInjector {
  public static void injectNavigator(FeedbackActivity instance,
      UiUtils navigator) {
    instance.uiUtils = navigator;
  }

  public static void injectFeedbackService(FeedbackActivity instance,
      FeedbackMailer feedbackService) {
    instance.feedbackMailer = feedbackService;
  }

  public static void injectTracker(FeedbackActivity instance,
      IntentLauncher tracker) {
    instance.intentLauncher = tracker;
  }

  public static void injectPresenter(FeedbackActivity instance,
      FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FeedbackActivity instance,
      LocalDataStore eventBus) {
    instance.session = eventBus;
  }
}

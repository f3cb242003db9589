package feedback;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements c_2 {
  /**
   * Returns a new presenter on every call, with all fields null until the injectors run.
   */
  public static FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }
}

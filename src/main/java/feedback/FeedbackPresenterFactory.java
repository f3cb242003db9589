/*
 * Returns a new FeedbackPresenter whose fields are all unset.
 */
package feedback;

import app.di.Provider;

public final class FeedbackPresenterFactory implements Provider {
  public static FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }
}

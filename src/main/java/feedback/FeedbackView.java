/*
 * Screen actions that FeedbackPresenter calls on error and after a successful send.
 */
package feedback;

import app.base.DetachableView;

public interface FeedbackView extends DetachableView {
  void showError(String message, Boolean isFieldRequired);

  void closeScreen();

  void onFeedbackSent();
}

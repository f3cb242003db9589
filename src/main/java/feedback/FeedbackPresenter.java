/*
 * Sends a feedback email in the background after a connection check, with a progress dialog open,
 * and passes the outcome to a FeedbackView. sendFeedback stores the running Subscription and
 * dispose cancels it. The callbacks built by the create methods call getView() without a null
 * check, so setView must run before sendFeedback, and the view must still be set when a result
 * comes back. feedbackMailer and subscriptionManager are set from outside, by
 * FeedbackPresenterInjector.
 */
package feedback;

import android.app.ProgressDialog;
import android.content.Context;

import app.core.CallbackSubscriber;
import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.FeedbackMailer;
import app.model.UserSession;

import rx.Subscription;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter {

  /**
   * Set by setView and cleared by dispose.
   */
  public FeedbackView view;

  public FeedbackMailer feedbackMailer;

  public CancelUtils subscriptionManager;

  /**
   * Holds only the latest send; a second sendFeedback overwrites it, and dispose cancels only the
   * newest one.
   */
  public Subscription subscription;

  public final Action1<Boolean> createProgressCallback(final ProgressDialog progress) {
    return new Action1<Boolean>() {
      @Override
      public void call(Boolean result) {
        // The dialog may already be gone, so it is dismissed only while it is showing.
        if (progress.isShowing()) {
          progress.dismiss();
        }
        // On false the dialog closes but the screen stays open; a null result would fail when it
        // is unboxed.
        if (result) {
          getView().onFeedbackSent();
          getView().closeScreen();
        }
      }
    };
  }

  public final Action1<Void> createEmptyCallback() {
    return new Action1<Void>() {
      @Override
      public void call(Void result) {

      }
    };
  }

  public final Action2<String, Boolean> createResultCallback() {
    return new Action2<String, Boolean>() {
      @Override
      public void call(String message, Boolean isChecking) {
        getView().showError(message, isChecking);
      }
    };
  }

  public FeedbackView getView() {
    return view;
  }

  public void setView(FeedbackView view) {
    this.view = view;
  }

  /**
   * Cancels the pending send through subscriptionManager and drops the view, so callbacks
   * delivered afterwards find no view.
   */
  public void dispose() {
    subscriptionManager.cancelIfNotDone(subscription);
    view = null;
  }

  public void sendFeedback(final Context context, final String message,
      final UserSession currentUser) {
    // The dialog is indeterminate, and it is visible before the connection check starts.
    final ProgressDialog progress =
        ProgressDialog.show(context, "", "Sending feedback...", true);
    // subscribeOn(Schedulers.io()) keeps the connection check and the mail send off the caller's
    // thread, and observeOn delivers the callbacks on the Android main thread.
    subscription =
        ConnectionChecker.checkConnection().map(new Func1<Void, Void>() {
          @Override
          public Void call(Void value) {
            // The dialog is made non-cancelable only after the connection check emits, so it can
            // still be dismissed before that.
            progress.setCancelable(false);
            progress.show();
            feedbackMailer.sendFeedbackEmail(context, message, currentUser);
            return null;
          }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(new CallbackSubscriber<Void>(createProgressCallback(progress),
                createResultCallback(), createEmptyCallback()));
  }
}

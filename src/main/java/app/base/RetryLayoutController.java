/*
 * Runs an action only when the network is up, and otherwise shows a retry layout inside the
 * container with its button wired to try again. handleRequest asks ConnectionChecker: when
 * connected it hides the layout, calls onConnected and runs the action; when not, it shows the
 * layout and calls onDisconnected. A retry click that still finds no network calls onRetryFailed
 * and, after a one-second countdown, calls reset and shows the layout again. Subclasses decide
 * what reset and the three state callbacks do.
 */
package app.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import callback3.Action;

import id.jurnal.mobile.R;

import app.core.ConnectionChecker;

import ui.ViewUtil;

public abstract class RetryLayoutController {

  public ConnectionChecker connectivity;

  public RelativeLayout container;
  public Button retryButton;
  public RelativeLayout retryLayout;

  public Context context;

  public abstract void reset();

  public RetryLayoutController(ConnectionChecker connectivity, RelativeLayout container, Context context) {
    this.connectivity = connectivity;
    this.container = container;
    this.context = context;
    retryButton = (Button) ViewUtil.findView(container, R.id.btn_retry);
    retryLayout = (RelativeLayout) ViewUtil.findView(container, R.id.retry);
    // reset is called from the constructor, so a subclass override runs before that subclass's own
    // fields are initialised.
    reset();
  }

  public final boolean hasConnection() {
    return connectivity.isNetworkConnected(context.getApplicationContext());
  }

  public abstract void onConnected();

  public abstract void onRetryFailed();

  public abstract void onDisconnected();

  public final void setRetryListener(final Action retryAction) {
    retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isConnected(RetryLayoutController.this)) {
          onConnected();
          try {
            // Exceptions thrown by the action are printed and not rethrown.
            retryAction.call();
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          onRetryFailed();
          startRetryTimer(RetryLayoutController.this);
        }
        // The layout is hidden in both branches. On failure it comes back when the countdown
        // finishes.
        getRetryLayout(RetryLayoutController.this).setVisibility(View.GONE);
      }
    });
  }

  public final void startCountdown() {
    // One one-second interval with an empty onTick, used only as a delay before onFinish.
    new CountDownTimer(1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        reset();
        getRetryLayout(RetryLayoutController.this).setVisibility(View.VISIBLE);
      }
    }.start();
  }

  public void handleRequest(final Action action) {
    if (hasConnection()) {
      retryLayout.setVisibility(View.GONE);
      onConnected();
      try {
        action.call();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      retryLayout.setVisibility(View.VISIBLE);
      onDisconnected();
      // Each call made while disconnected replaces the button's listener, so the most recent
      // action is the one retried.
      setRetryListener(action);
    }
  }

  public static boolean isConnected(RetryLayoutController controller) {
    return controller.hasConnection();
  }

  public static void startRetryTimer(RetryLayoutController controller) {
    controller.startCountdown();
  }

  public static RelativeLayout getRetryLayout(RetryLayoutController controller) {
    return controller.retryLayout;
  }
}

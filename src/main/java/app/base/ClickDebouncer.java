/*
 * Click listener that drops any click arriving within intervalMillis of the last accepted one.
 * With the default 1000 ms, clicks at t, t+400 and t+1100 run the callback only at t and t+1100.
 */
package app.base;

import android.os.SystemClock;
import android.view.View;

import rx.functions.Action0;

public class ClickDebouncer implements View.OnClickListener {

  public long lastClickTime = 0;
  public int intervalMillis;

  public Action0 callback;

  public ClickDebouncer(Action0 callback) {
    this(1000, callback);
  }

  public ClickDebouncer(int intervalMillis, Action0 callback) {
    this.intervalMillis = intervalMillis;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return;
    lastClickTime = SystemClock.elapsedRealtime();
    this.callback.call();
  }
}

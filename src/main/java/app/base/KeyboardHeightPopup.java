/*
 * Measures the soft keyboard with a popup that is zero pixels wide and full height, resizes with
 * the keyboard, and listens to its own layouts. On each layout the bottom of the visible frame is
 * compared with the largest bottom seen so far, and the difference goes to the listener as the
 * keyboard height. Measuring starts only after show, which posts the popup onto the activity's
 * decor view.
 */
package app.base;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Invisible popup that reports the soft keyboard height.
 */
public class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

  public View anchorView;
  public Activity activity;

  public int maxBottom;

  public KeyboardHeightPopup(Activity activity) {
    super(activity);
    this.activity = activity;
    this.anchorView = new View(activity);
    setContentView(anchorView);
    anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    setBackgroundDrawable(new ColorDrawable(0));
    // the popup is resized with the soft keyboard, so its visible frame shrinks by the keyboard height
    setWidth(0);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setInputMethodMode(INPUT_METHOD_NEEDED);
  }

  public KeyboardHeightPopup show() {
    // Calls made while the popup is showing do nothing. Posting delays showAtLocation until the
    // decor view can take a popup.
    if (isShowing()) return this;
    final View decorView = this.activity.getWindow().getDecorView();
    decorView.post(new Runnable() {
      public void run() {
        showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
      }
    });
    return this;
  }

  public KeyboardHeightPopup setListener(KeyboardListener listener) {
    this.listener = listener;
    return this;
  }

  @Override public void onGlobalLayout() {
    final Rect rect = new Rect();
    anchorView.getWindowVisibleDisplayFrame(rect);
    // maxBottom only grows, so it records the frame bottom with the keyboard closed. For example,
    // a maximum of 2200 and a current bottom of 1400 report 800, and the report is 0 once the
    // keyboard hides.
    if (rect.bottom > maxBottom) {
      maxBottom = rect.bottom;
    }
    int height = maxBottom - rect.bottom;
    if (listener != null) listener.onKeyboardHeightChanged(height);
  }

  public KeyboardListener listener;

  public interface KeyboardListener {
    void onKeyboardHeightChanged(int height);
  }
}

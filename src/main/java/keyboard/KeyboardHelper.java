/*
 * Registers itself as a global layout listener on the decor view from onResume until onPause. On
 * each layout pass it measures the visible frame and treats the largest bottom seen as the
 * keyboard-closed reference. It pushes the difference to the listeners only when that difference
 * has changed. A listener is added only once, however often addListener is called with it.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the activity's visible frame while resumed and tells its listeners how much of the
 * window bottom the soft keyboard covers (0 when it is hidden).
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    public final List<BottomInsetAware> listeners = new ArrayList<>();
    /**
     * Starts at 0 and only ever grows, so each inset is measured against the largest frame bottom
     * seen so far.
     */
    public int maxBottom;
    /**
     * Starts at -1, which no inset can equal because maxBottom is never below frame.bottom, so the
     * first layout always notifies.
     */
    public int lastInset = -1;

    public KeyboardHelper(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
    }

    public void addListener(BottomInsetAware listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(BottomInsetAware listener) {
        listeners.remove(listener);
    }

    public void onResume() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void onPause() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        maxBottom = Math.max(maxBottom, frame.bottom);
        // Example: maxBottom 1920 and frame.bottom 1200 give an inset of 720; when the keyboard
        // closes and the bottom returns to 1920, the inset is 0.
        int inset = maxBottom - frame.bottom;
        if (inset == lastInset) return;
        lastInset = inset;
        // Iterating a copy lets a listener add or remove listeners from inside setBottomInset
        // without breaking the loop.
        for (BottomInsetAware listener : new ArrayList<>(listeners)) {
            listener.setBottomInset(inset);
        }
    }
}

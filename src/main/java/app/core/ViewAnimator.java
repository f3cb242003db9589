/*
 * Animates a view's height over 300 ms to collapse or expand it, writing the layout params height
 * on each frame and requesting layout. collapseView shrinks from the current measured height and
 * sets GONE on the final frame. expandViewWithCallback measures the target height against the
 * parent's width, starts the view at height 1 and VISIBLE, grows it, and switches to WRAP_CONTENT
 * at the end. Both notify an optional callback when the animation ends, and expandView is the form
 * without a callback.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimator {

    public interface AnimationCallback {
        void onAnimationFinished();
    }
    public static void collapseView(final View view, final AnimationCallback callback) {
        // The height is read once at the start; a view that was never measured reports 0, so then
        // only the final GONE step changes anything.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation transformation) {
                // The final frame hides the view instead of writing height 0, so it takes no space
                // whatever its params height was left at.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // For example, a start height of 200 at interpolated time 0.25 gives 150.
                    view.getLayoutParams().height = (int) (initialHeight - initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != callback) {
                    callback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation.setDuration(300);
        view.startAnimation(animation);
    }

    public static void expandView(final View view) {
        expandViewWithCallback(view, null);
    }

    public static void expandViewWithCallback(final View view, final AnimationCallback callback) {
        View parentView = (View) view.getParent();
        // Measuring at exactly the parent's width with unconstrained height gives the full content
        // height at that width. This needs the parent to be laid out already, and view.getParent()
        // must be a View for the cast above.
        view.measure(View.MeasureSpec.makeMeasureSpec(parentView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        // The height is shrunk to 1 before the view is made visible, so the first drawn frame does
        // not show it at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation transform) {
                // For example, a measured height of 300 at interpolated time 0.5 gives 150.
                // WRAP_CONTENT at the end lets the view follow later content changes instead of
                // staying at the measured number.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (measuredHeight * interpolatedTime);

                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != callback) {
                    callback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation.setDuration(300);
        view.startAnimation(animation);
    }
}

/*
 * Connects OnBoardingActivity to its layout. The constructor looks up four required views in
 * source, assigns them to the activity's fields, and makes the next button call signIn through a
 * debouncing click listener. unbind undoes this by nulling the fields and removing the click
 * listener. Calling unbind a second time throws IllegalStateException, because target is already
 * null.
 */
package id.jurnal.mobile.views.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  public OnBoardingActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's tvNext field has been
   * cleared.
   */
  public View tvNextView;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.onboardPager = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'onboardPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.ll_count_dots, "field 'pagerIndicator'", LinearLayout.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvOnboardingSkip, "field 'tvSkip'", AppCompatTextView.class);
    // One lookup serves both the tvNext field and the signIn click handler.
    View view = Utils.findRequiredView(source, R.id.tvOnboardingNext, "field 'tvNext' and method 'signIn'");
    target.tvNext = Utils.castView(view, R.id.tvOnboardingNext, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardPager = null;
    target.pagerIndicator = null;
    target.tvSkip = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

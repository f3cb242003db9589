/*
 * Abstract binding for the activity_approval_log layout. It holds final references to an app bar,
 * a root ConstraintLayout, a tab layout, a toolbar, a TextView and a CustomViewPager, all set once
 * by the constructor. Its inflate methods build a concrete instance through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.widget.CustomViewPager;

public abstract class ActivityZalroRiaBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView emptyText;

  public final CustomViewPager viewPager;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then stores each view
   * once. Being abstract, this class is only constructed by a subclass that passes in views
   * already found in the inflated layout.
   */
  public ActivityZalroRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout rootLayout, TabLayout tabLayout, Toolbar toolbar,
      TextView emptyText, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  public static ActivityZalroRiaBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZalroRiaBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the returned binding's root belongs
    // to no view group and the caller must attach it, e.g. with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_approval_log, null, false, component);
  }
}

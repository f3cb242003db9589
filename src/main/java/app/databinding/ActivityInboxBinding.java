/*
 * Holds typed references to the inbox screen's app bar, toolbar, tabs, two text views and pager.
 * It builds itself by inflating the activity_inbox layout through the data binding runtime.
 * Concrete subclasses supply the binding logic; this type only stores the views passed to its
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.widget.CustomViewPager;

public abstract class ActivityInboxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Each view is stored once in a final field, so it stays fixed for the life of this binding.
   */
  public ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TabLayout tabLayout, TextView titleView,
      TextView subtitleView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params. The
    // cast holds only if the layout is bound to this class or a subclass.
    return (ActivityInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inbox, null, false, _bindingComponent);
  }
}

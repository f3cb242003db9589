/*
 * Declares typed view references for activity_sales_order_detail: an app bar, a swipe-refresh body
 * with a scroll view, a RecyclerView, floating action buttons, constraint groups, and five nested
 * bindings for included layouts. It declares no bound variable, so nothing has to be set after
 * inflate. inflate gets the default DataBindingComponent and hands the layout to
 * ViewDataBinding.inflateInternal. The constructor stores each view reference it is given in a
 * final field and does nothing else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.jurnal.mobile.R;

public abstract class SalesOrderDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView tvTitle;

  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout clTop;

  public final ConstraintLayout clSecond;

  public final ConstraintLayout clThird;

  public final LinearLayout llFirst;

  public final ConstraintLayout clFourth;

  public final ConstraintLayout clFifth;

  /**
   * summary, salesOtherInfo, salesDetailToolbar, salesDetailContent and noConnection are bindings
   * of included layouts. Reach their views through their own fields, and their root views through
   * getRoot().
   */
  public final SummaryBinding summary;

  public final ConstraintLayout clSixth;

  public final FloatingActionButton fabFirst;

  public final FloatingActionButton fabSecond;

  public final FloatingActionButton fabThird;

  public final FloatingActionButton fabFourth;

  public final FloatingActionButton fabFifth;

  public final FloatingActionButton fabSixth;

  public final FloatingActionButton fabSeventh;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling one
   * shows or hides a set of views together. A referenced view's own visibility setting is
   * overridden by its group.
   */
  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final Group groupFourth;

  public final Group groupFifth;

  public final Group groupSixth;

  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivSecond;

  public final AppCompatImageView ivThird;

  public final AppCompatImageView ivFourth;

  public final AppCompatImageView ivFifth;

  public final LinearLayout llSecond;

  public final SalesOtherInfoBinding salesOtherInfo;

  public final LinearLayout llThird;

  public final SalesDetailToolbarBinding salesDetailToolbar;

  public final ConstraintLayout clBody;

  public final NestedScrollView scrollView;

  public final SalesDetailContentBinding salesDetailContent;

  public final NoConnectionBinding noConnection;

  /**
   * No adapter or layout manager is set on rvItems here; without a layout manager a RecyclerView
   * lays out no items.
   */
  public final RecyclerView rvItems;

  /**
   * SwipeRefreshLayout reports a pull only to a listener registered on it, and its spinner keeps
   * showing until setRefreshing(false) is called.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A Toolbar does not act as the action bar unless the activity passes it to setSupportActionBar.
   */
  public final Toolbar toolbar;

  public final AppCompatTextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  public final TextView tvFifth;

  public final TextView tvSixth;

  public final AppCompatTextView tvSeventh;

  public final AppCompatTextView tvEighth;

  public final TextView tvNinth;

  public final AppCompatTextView tvTenth;

  public final AppCompatTextView tvEleventh;

  public final TextView tvTwelfth;

  public final AppCompatTextView tvThirteenth;

  public final AppCompatTextView tvFourteenth;

  public final TextView tvFifteenth;

  public final TextView tvSixteenth;

  public final TextView tvSeventeenth;

  public final TextView tvEighteenth;

  public final TextView tvNineteenth;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  public final View viewDivider;

  /**
   * Callers pass the views by position, so parameters of the same type, such as the many TextViews
   * or the five AppCompatImageViews, are swapped without any error if their order changes.
   */
  public SalesOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView tvTitle, CoordinatorLayout coordinatorLayout,
      ConstraintLayout clTop, ConstraintLayout clSecond, ConstraintLayout clThird,
      LinearLayout llFirst, ConstraintLayout clFourth, ConstraintLayout clFifth,
      SummaryBinding summary, ConstraintLayout clSixth, FloatingActionButton fabFirst,
      FloatingActionButton fabSecond, FloatingActionButton fabThird,
      FloatingActionButton fabFourth, FloatingActionButton fabFifth,
      FloatingActionButton fabSixth, FloatingActionButton fabSeventh, Group groupFirst,
      Group groupSecond, Group groupThird, Group groupFourth, Group groupFifth, Group groupSixth,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatImageView ivThird,
      AppCompatImageView ivFourth, AppCompatImageView ivFifth, LinearLayout llSecond,
      SalesOtherInfoBinding salesOtherInfo, LinearLayout llThird,
      SalesDetailToolbarBinding salesDetailToolbar, ConstraintLayout clBody, NestedScrollView scrollView,
      SalesDetailContentBinding salesDetailContent, NoConnectionBinding noConnection,
      RecyclerView rvItems, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      AppCompatTextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
      TextView tvFifth, TextView tvSixth, AppCompatTextView tvSeventh, AppCompatTextView tvEighth,
      TextView tvNinth, AppCompatTextView tvTenth, AppCompatTextView tvEleventh,
      TextView tvTwelfth, AppCompatTextView tvThirteenth, AppCompatTextView tvFourteenth,
      TextView tvFifteenth, TextView tvSixteenth, TextView tvSeventeenth, TextView tvEighteenth,
      TextView tvNineteenth, View viewDivider) {
    // The superclass takes the root and the local field count, and every field below is assigned
    // exactly once, so the references cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tvTitle = tvTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.clTop = clTop;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.llFirst = llFirst;
    this.clFourth = clFourth;
    this.clFifth = clFifth;
    this.summary = summary;
    this.clSixth = clSixth;
    this.fabFirst = fabFirst;
    this.fabSecond = fabSecond;
    this.fabThird = fabThird;
    this.fabFourth = fabFourth;
    this.fabFifth = fabFifth;
    this.fabSixth = fabSixth;
    this.fabSeventh = fabSeventh;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.groupFifth = groupFifth;
    this.groupSixth = groupSixth;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.llSecond = llSecond;
    this.salesOtherInfo = salesOtherInfo;
    this.llThird = llThird;
    this.salesDetailToolbar = salesDetailToolbar;
    this.clBody = clBody;
    this.scrollView = scrollView;
    this.salesDetailContent = salesDetailContent;
    this.noConnection = noConnection;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.tvEleventh = tvEleventh;
    this.tvTwelfth = tvTwelfth;
    this.tvThirteenth = tvThirteenth;
    this.tvFourteenth = tvFourteenth;
    this.tvFifteenth = tvFifteenth;
    this.tvSixteenth = tvSixteenth;
    this.tvSeventeenth = tvSeventeenth;
    this.tvEighteenth = tvEighteenth;
    this.tvNineteenth = tvNineteenth;
    this.viewDivider = viewDivider;
  }

  public static SalesOrderDetailBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object rather than DataBindingComponent, so any value
   * compiles here and its type is only checked where it is used.
   */
  @Deprecated
  public static SalesOrderDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToParent false, so the returned root is detached; the caller
    // attaches it, for example with setContentView(binding.getRoot()).
    return inflateInternal(inflater, R.layout.activity_sales_order_detail, null, false, component);
  }
}

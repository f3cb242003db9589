/*
 * Declares the binding holder for the activity_sales_quote_detail layout and keeps a final
 * reference to each view it exposes. These include the app bar and toolbar, the scrolling content,
 * a list with pull-to-refresh, floating action buttons, ConstraintLayout groups, label and value
 * texts, and several nested bindings. One constructor call fixes all of them, and an instance
 * comes only from the static inflate methods, which inflate the layout unattached. The class
 * declares no bindable variable, so content can only be set by writing to these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Abstract, yet it declares no abstract methods of its own; inflateInternal returns a concrete
 * subclass instance.
 */
public abstract class DorsaNiaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout itemsContainer;

  @NonNull
  public final ConstraintLayout totalsContainer;

  /**
   * This field and the other included* fields are typed as binding classes, not views, so the
   * views inside each section are reached one level down. For example, includedDetailBinding is a
   * SalesOtherInfoBinding, and SalesDetailInfoBinding is one concrete subclass of that type.
   */
  @NonNull
  public final SummaryBinding includedToolbarBinding;

  @NonNull
  public final ConstraintLayout actionsContainer;

  /**
   * Each fab* field is a separate view, and this class attaches no listener to any of them, so
   * click handling and visibility are set through these fields.
   */
  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabPrint;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabSendEmail;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling one of these shows or hides a whole block at once. A member view's own visibility
   * setting is overridden the next time the group updates before layout.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final Group groupSummary;

  @NonNull
  public final Group groupItems;

  @NonNull
  public final Group groupSubtotal;

  @NonNull
  public final Group groupActions;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final LinearLayout footerLayoutExtra;

  @NonNull
  public final SalesOtherInfoBinding includedDetailBinding;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final SalesDetailToolbarBinding includedHeaderBinding;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SalesDetailContentBinding includedAddressBinding;

  @NonNull
  public final NoConnectionBinding includedItemsBinding;

  /**
   * No adapter or layout manager is set here, and a RecyclerView shows no items until it has both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout only reports the pull gesture and shows the spinner; the refresh listener
   * must call setRefreshing(false) when loading ends, or the indicator keeps spinning.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * To act as the action bar, this androidx Toolbar must be passed to
   * AppCompatActivity.setSupportActionBar. toolbarTitle is a separate text view, so setting the
   * toolbar's own title does not change it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * The value* fields mix AppCompatTextView and TextView, so code that needs an AppCompat-only
   * method must check the declared type of each one.
   */
  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final AppCompatTextView valueEight;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  /**
   * Typed as a plain View, so only general View calls such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Takes the three superclass arguments, then one argument per field in the same order as the
   * fields. Many arguments share a type, so swapping two TextView or Group arguments still
   * compiles, and callers must keep every position exact.
   */
  public DorsaNiaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleText, CoordinatorLayout coordinatorLayout,
      ConstraintLayout topContainer, ConstraintLayout summaryContainer,
      ConstraintLayout detailContainer, LinearLayout footerLayout,
      ConstraintLayout itemsContainer, ConstraintLayout totalsContainer,
      SummaryBinding includedToolbarBinding, ConstraintLayout actionsContainer,
      FloatingActionButton fabEdit, FloatingActionButton fabShare, FloatingActionButton fabPrint,
      FloatingActionButton fabDownload, FloatingActionButton fabSendEmail,
      FloatingActionButton fabMore, FloatingActionButton fabClose, Group groupTop, Group groupSummary,
      Group groupItems, Group groupSubtotal, Group groupActions, Group groupFooter,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, AppCompatImageView iconFive, LinearLayout footerLayoutExtra,
      SalesOtherInfoBinding includedDetailBinding, LinearLayout bottomContainer,
      SalesDetailToolbarBinding includedHeaderBinding, ConstraintLayout scrollContent,
      NestedScrollView nestedScrollView, SalesDetailContentBinding includedAddressBinding,
      NoConnectionBinding includedItemsBinding, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, AppCompatTextView toolbarTitle,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree,
      TextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix, TextView valueSeven,
      AppCompatTextView valueEight, TextView dateText, TextView statusText, TextView amountText,
      TextView noteText, TextView totalText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.topContainer = topContainer;
    this.summaryContainer = summaryContainer;
    this.detailContainer = detailContainer;
    this.footerLayout = footerLayout;
    this.itemsContainer = itemsContainer;
    this.totalsContainer = totalsContainer;
    this.includedToolbarBinding = includedToolbarBinding;
    this.actionsContainer = actionsContainer;
    this.fabEdit = fabEdit;
    this.fabShare = fabShare;
    this.fabPrint = fabPrint;
    this.fabDownload = fabDownload;
    this.fabSendEmail = fabSendEmail;
    this.fabMore = fabMore;
    this.fabClose = fabClose;
    this.groupTop = groupTop;
    this.groupSummary = groupSummary;
    this.groupItems = groupItems;
    this.groupSubtotal = groupSubtotal;
    this.groupActions = groupActions;
    this.groupFooter = groupFooter;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.footerLayoutExtra = footerLayoutExtra;
    this.includedDetailBinding = includedDetailBinding;
    this.bottomContainer = bottomContainer;
    this.includedHeaderBinding = includedHeaderBinding;
    this.scrollContent = scrollContent;
    this.nestedScrollView = nestedScrollView;
    this.includedAddressBinding = includedAddressBinding;
    this.includedItemsBinding = includedItemsBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static DorsaNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument form calls it with the default component.
   */
  @Deprecated
  @NonNull
  public static DorsaNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the root is returned detached and the
    // caller must attach it, typically with setContentView(binding.getRoot()).
    return inflateInternal(inflater, R.layout.activity_sales_quote_detail, null, false, bindingComponent);
  }
}

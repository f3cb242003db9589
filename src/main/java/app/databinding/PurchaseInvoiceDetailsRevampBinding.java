/*
 * Abstract binding for the activity_purchase_invoice_details_revamp layout. It holds final
 * references to its views and to the bindings of five included layouts. The constructor only
 * forwards the component, root and field count to ViewDataBinding and stores each argument, so a
 * concrete subclass must pass every view in exactly this parameter order. Callers get an instance
 * through inflate, which builds the layout detached from any parent.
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

public abstract class PurchaseInvoiceDetailsRevampBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView titleText;

  public final CoordinatorLayout coordinator;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout headerLayout;

  public final LinearLayout bottomBar;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout contentLayout;

  /**
   * This is a nested binding, not a view; the views of the included layout are reached through its
   * own fields or its getRoot.
   */
  public final SummaryBinding summaryInclude;

  public final ConstraintLayout footerLayout;

  /**
   * Five floating action buttons are held as separate fields. Nothing here links them, so any
   * grouping or visibility is left to the caller.
   */
  public final FloatingActionButton addFab;

  public final FloatingActionButton editFab;

  public final FloatingActionButton deleteFab;

  public final FloatingActionButton shareFab;

  public final FloatingActionButton printFab;

  /**
   * These are ConstraintLayout Group widgets. Changing a Group's visibility applies to every view
   * it references in the layout.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final Group groupThree;

  public final Group groupFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconFive;

  public final LinearLayout attachmentLayout;

  /**
   * The include fields' names do not follow their types. For example, itemInclude is a
   * SalesOtherInfoBinding and memoInclude is a SalesDetailContentBinding, so go by the type when
   * using them.
   */
  public final SalesOtherInfoBinding itemInclude;

  public final LinearLayout tagLayout;

  public final SalesDetailToolbarBinding amountInclude;

  public final ConstraintLayout scrollContainer;

  public final NestedScrollView scrollView;

  public final SalesDetailContentBinding memoInclude;

  /**
   * contactInclude holds a NoConnectionBinding. Like the other include fields it is not a view, so
   * code that works on views must go through its getRoot.
   */
  public final NoConnectionBinding contactInclude;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView valueText;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final AppCompatTextView valueTwo;

  public final TextView labelSeven;

  public final AppCompatTextView valueThree;

  public final TextView labelEight;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView valueFive;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  public final TextView labelTwelve;

  public final TextView labelThirteen;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View dividerView;

  /**
   * Every field is final and set only here, so a binding's view references never change after
   * construction; a null argument stays null for the binding's life.
   */
  public PurchaseInvoiceDetailsRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView titleText, CoordinatorLayout coordinator,
      ConstraintLayout rootLayout, ConstraintLayout detailLayout, ConstraintLayout headerLayout,
      LinearLayout bottomBar, ConstraintLayout infoLayout, ConstraintLayout contentLayout,
      SummaryBinding summaryInclude, ConstraintLayout footerLayout, FloatingActionButton addFab,
      FloatingActionButton editFab, FloatingActionButton deleteFab, FloatingActionButton shareFab,
      FloatingActionButton printFab, Group groupOne, Group groupTwo, Group groupThree,
      Group groupFour, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive,
      LinearLayout attachmentLayout, SalesOtherInfoBinding itemInclude, LinearLayout tagLayout,
      SalesDetailToolbarBinding amountInclude, ConstraintLayout scrollContainer,
      NestedScrollView scrollView, SalesDetailContentBinding memoInclude,
      NoConnectionBinding contactInclude, RecyclerView listView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar, AppCompatTextView valueText, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, AppCompatTextView valueTwo,
      TextView labelSeven, AppCompatTextView valueThree, TextView labelEight,
      AppCompatTextView valueFour, AppCompatTextView valueFive, TextView labelNine,
      TextView labelTen, TextView labelEleven, TextView labelTwelve, TextView labelThirteen,
      View dividerView) {
    // ViewDataBinding keeps the root and component here and sizes its observable-field tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.rootLayout = rootLayout;
    this.detailLayout = detailLayout;
    this.headerLayout = headerLayout;
    this.bottomBar = bottomBar;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.summaryInclude = summaryInclude;
    this.footerLayout = footerLayout;
    this.addFab = addFab;
    this.editFab = editFab;
    this.deleteFab = deleteFab;
    this.shareFab = shareFab;
    this.printFab = printFab;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.attachmentLayout = attachmentLayout;
    this.itemInclude = itemInclude;
    this.tagLayout = tagLayout;
    this.amountInclude = amountInclude;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.memoInclude = memoInclude;
    this.contactInclude = contactInclude;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.valueText = valueText;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.valueTwo = valueTwo;
    this.labelSeven = labelSeven;
    this.valueThree = valueThree;
    this.labelEight = labelEight;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.dividerView = dividerView;
  }

  public static PurchaseInvoiceDetailsRevampBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseInvoiceDetailsRevampBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToParent false, so no parent's layout params are applied and
    // the caller must attach the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_invoice_details_revamp, null, false, component);
  }
}

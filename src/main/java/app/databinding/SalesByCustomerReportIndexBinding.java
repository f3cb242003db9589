/*
 * Holds typed references to the views of the sales-by-customer report index screen, which is
 * inflated from R.layout.activity_sales_by_customer_report_index. The type is an abstract
 * ViewDataBinding whose constructor only stores views that the caller has located, including a
 * floating action menu with three buttons, a RecyclerView and a SwipeRefreshLayout. The static
 * inflate methods are how callers get an instance, and a concrete subclass supplies setActivity
 * and the binding pass. mActivity is the one mutable field and is null until setActivity assigns
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;

/**
 * Cannot be instantiated directly, because setActivity is abstract and executeBindings is not
 * implemented here.
 */
public abstract class SalesByCustomerReportIndexBinding extends ViewDataBinding {

  public final ConstraintLayout constraintRoot;
  /**
   * The FloatingActionMenu and its three FloatingActionButtons come from the com.github.clans.fab
   * library, not the platform widgets.
   */
  public final FloatingActionMenu fabMenu;
  public final FloatingActionButton fabFirst;
  public final FloatingActionButton fabSecond;
  public final FloatingActionButton fabThird;
  public final AppCompatImageView imageFirst;
  public final AppCompatImageView imageSecond;
  public final LinearLayoutCompat llContainer;
  public final RecyclerView rvReport;
  public final SwipeRefreshLayout swipeRefresh;
  public final AppCompatTextView tvTitle;
  /**
   * Not final, because it is filled in after construction; until then any code that reads it sees
   * null.
   */
  public SalesByCustomerReportIndexActivity mActivity;

  /**
   * Copies each argument into its field without checks, so a null view passed here stays null in
   * the field.
   */
  public SalesByCustomerReportIndexBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout constraintRoot, FloatingActionMenu fabMenu,
                                              FloatingActionButton fabFirst, FloatingActionButton fabSecond, FloatingActionButton fabThird,
                                              AppCompatImageView imageFirst, AppCompatImageView imageSecond, LinearLayoutCompat llContainer,
                                              RecyclerView rvReport, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.fabMenu = fabMenu;
    this.fabFirst = fabFirst;
    this.fabSecond = fabSecond;
    this.fabThird = fabThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.llContainer = llContainer;
    this.rvReport = rvReport;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides how the activity is stored and when
   * bindings rerun.
   */
  public abstract void setActivity(SalesByCustomerReportIndexActivity activity);

  public static SalesByCustomerReportIndexBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesByCustomerReportIndexBinding inflate(LayoutInflater inflater,
                                                          Object component) {
    // Uses a null parent and no attach, so the returned root is detached and the caller must place
    // it in the view tree.
    return inflateInternal(inflater, R.layout.activity_sales_by_customer_report_index, null, false, component);
  }
}

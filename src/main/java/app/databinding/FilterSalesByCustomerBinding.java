/*
 * Abstract data-binding base for the sales-by-customer filter screen. The screen has a toolbar
 * with a close icon and title, and four filter rows, each made of a LinearLayout, a
 * TextInputLayout and a TextInputEditText. It also has a customer section with a RecyclerView, and
 * an apply TextView. A subclass locates the views, passes them to the constructor and implements
 * setActivity. The static inflate methods build the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;

public abstract class FilterSalesByCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnFilterOne;

  /**
   * Typed as a ConstraintLayout, unlike the LinearLayout filter rows.
   */
  @NonNull
  public final ConstraintLayout lnCustomer;

  @NonNull
  public final LinearLayout lnFilterTwo;

  @NonNull
  public final LinearLayout lnFilterThree;

  @NonNull
  public final LinearLayout lnFilterFour;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final TextInputEditText etFilterOne;

  @NonNull
  public final TextInputEditText etFilterTwo;

  @NonNull
  public final TextInputEditText etFilterThree;

  @NonNull
  public final TextInputEditText etFilterFour;

  @NonNull
  public final TextInputLayout tilFilterOne;

  @NonNull
  public final TextInputLayout tilFilterTwo;

  @NonNull
  public final TextInputLayout tilFilterThree;

  @NonNull
  public final TextInputLayout tilFilterFour;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvFilterTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Activity the layout's click handlers call into. It stays null until setActivity in the
   * subclass assigns it.
   */
  public FilterSalesByCustomerActivity mActivity;

  /**
   * Parameters are grouped by type rather than by row: the row LinearLayouts, then the edit texts,
   * then the input layouts. A caller passing views by position must keep exactly this order. Each
   * view is stored as given.
   */
  public FilterSalesByCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, ConstraintLayout clToolbar, AppCompatImageView ivClose,
      LinearLayout lnFilterOne, ConstraintLayout lnCustomer, LinearLayout lnFilterTwo,
      LinearLayout lnFilterThree, LinearLayout lnFilterFour, RecyclerView rvCustomer,
      TextInputEditText etFilterOne, TextInputEditText etFilterTwo, TextInputEditText etFilterThree,
      TextInputEditText etFilterFour, TextInputLayout tilFilterOne, TextInputLayout tilFilterTwo,
      TextInputLayout tilFilterThree, TextInputLayout tilFilterFour, TextView tvCustomerTitle,
      TextView tvFilterTwo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clToolbar = clToolbar;
    this.ivClose = ivClose;
    this.lnFilterOne = lnFilterOne;
    this.lnCustomer = lnCustomer;
    this.lnFilterTwo = lnFilterTwo;
    this.lnFilterThree = lnFilterThree;
    this.lnFilterFour = lnFilterFour;
    this.rvCustomer = rvCustomer;
    this.etFilterOne = etFilterOne;
    this.etFilterTwo = etFilterTwo;
    this.etFilterThree = etFilterThree;
    this.etFilterFour = etFilterFour;
    this.tilFilterOne = tilFilterOne;
    this.tilFilterTwo = tilFilterTwo;
    this.tilFilterThree = tilFilterThree;
    this.tilFilterFour = tilFilterFour;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvFilterTwo = tvFilterTwo;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable FilterSalesByCustomerActivity activity);

  /**
   * Uses the library's default binding component, so this is the form to call when no custom
   * component is set up.
   */
  @NonNull
  public static FilterSalesByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSalesByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container or window itself. The returned binding is cast to this type.
    return (FilterSalesByCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_sales_by_customer, null, false, _bindingComponent);
  }
}

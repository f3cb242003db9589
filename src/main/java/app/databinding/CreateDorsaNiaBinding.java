/*
 * Declares typed view references for activity_create_sales_quote, plus one variable, a
 * CreateDorsaNiaActivity, that is set through setActivity. inflate gets the default
 * DataBindingComponent and hands the layout to ViewDataBinding.inflateInternal, which builds the
 * binding. The constructor only stores the views it is given in final fields, so each reference is
 * fixed once the binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

/**
 * Holds view references for activity_create_sales_quote. header, products, summary and otherInfo are nested
 * bindings, and their views are reached through their own fields.
 */
public abstract class CreateDorsaNiaBinding extends ViewDataBinding {
  public final CreateDorsaNiaBinding5 products;

  public final CreateDorsaNiaBinding2 header;

  public final DorsaNiaCreateBinding summary;

  public final ConstraintLayout clRoot;

  public final AppCompatImageView ivClose;

  public final LinearLayout lnFirst;

  public final LinearLayout lnSecond;

  public final CreateDorsaNiaBinding4 otherInfo;

  public final NestedScrollView scrollView;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Holds the value last passed to setActivity and stays null until then, so any code that reads
   * it has to allow for null.
   */
  public CreateDorsaNiaActivity mActivity;

  public CreateDorsaNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreateDorsaNiaBinding5 products, CreateDorsaNiaBinding2 header,
      DorsaNiaCreateBinding summary, ConstraintLayout clRoot, AppCompatImageView ivClose,
      LinearLayout lnFirst, LinearLayout lnSecond, CreateDorsaNiaBinding4 otherInfo,
      NestedScrollView scrollView, TextView tvFirst, TextView tvSecond, TextView tvThird) {
    // Callers pass the views by position, so arguments of the same type are swapped without any
    // error if their order changes, for example the three TextViews or the two LinearLayouts.
    super(_bindingComponent, _root, _localFieldCount);
    this.products = products;
    this.header = header;
    this.summary = summary;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.lnFirst = lnFirst;
    this.lnSecond = lnSecond;
    this.otherInfo = otherInfo;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * This is abstract here, so how the activity reaches the views depends on the concrete binding
   * that inflateInternal returns.
   */
  public abstract void setActivity(CreateDorsaNiaActivity activity);

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one has
   * been set; the overload below does the actual inflation.
   */
  public static CreateDorsaNiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateDorsaNiaBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToParent false, so the returned root has no parent; the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return inflateInternal(inflater, R.layout.activity_create_sales_quote, null, false, component);
  }
}

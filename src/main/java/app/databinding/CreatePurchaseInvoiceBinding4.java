package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

/**
 * Abstract binding whose rows and labels are named only by ordinal. There are ten LinearLayouts
 * but eleven TextViews, so tvEleventh has no row of the same ordinal.
 */
public abstract class CreatePurchaseInvoiceBinding4 extends ViewDataBinding {
  /**
   * Layout variable. It is not final and the constructor never assigns it, so it stays null until
   * set.
   */
  public CreatePurchaseInvoiceActivity activity;

  public final LinearLayout lnFirst;

  public final LinearLayout lnSecond;

  public final LinearLayout lnThird;

  public final LinearLayout lnFourth;

  public final LinearLayout lnFifth;

  public final LinearLayout lnSixth;

  public final LinearLayout lnSeventh;

  public final LinearLayout lnEighth;

  public final LinearLayout lnNinth;

  public final LinearLayout lnTenth;

  public final RecyclerView rvItems;

  public final RecyclerView rvTaxes;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  public final TextView tvFifth;

  public final TextView tvSixth;

  public final TextView tvSeventh;

  public final TextView tvEighth;

  public final TextView tvNinth;

  public final TextView tvTenth;

  public final TextView tvEleventh;

  /**
   * Positional arguments: ten LinearLayouts, then two RecyclerViews, then eleven TextViews.
   * Same-type neighbours such as rvItems and rvTaxes can be swapped without a compile error.
   */
  public CreatePurchaseInvoiceBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnFirst, LinearLayout lnSecond, LinearLayout lnThird,
      LinearLayout lnFourth, LinearLayout lnFifth, LinearLayout lnSixth, LinearLayout lnSeventh,
      LinearLayout lnEighth, LinearLayout lnNinth, LinearLayout lnTenth, RecyclerView rvItems,
      RecyclerView rvTaxes, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh,
      TextView tvEighth, TextView tvNinth, TextView tvTenth, TextView tvEleventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnFirst = lnFirst;
    this.lnSecond = lnSecond;
    this.lnThird = lnThird;
    this.lnFourth = lnFourth;
    this.lnFifth = lnFifth;
    this.lnSixth = lnSixth;
    this.lnSeventh = lnSeventh;
    this.lnEighth = lnEighth;
    this.lnNinth = lnNinth;
    this.lnTenth = lnTenth;
    this.rvItems = rvItems;
    this.rvTaxes = rvTaxes;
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
  }

  /**
   * The subclass decides how the activity is stored and whether setting it schedules a rebind.
   */
  public abstract void setActivity(CreatePurchaseInvoiceActivity activity);
}

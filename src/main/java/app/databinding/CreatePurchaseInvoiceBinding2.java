package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

/**
 * Base for the purchase invoice form binding. A subclass supplies the view references and
 * implements setActivity.
 */
public abstract class CreatePurchaseInvoiceBinding2 extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTop;

  public final AppCompatEditText etInput;

  public final Group grFirst;

  public final Group grSecond;

  public final Group grThird;

  public final AppCompatImageView ivIcon;

  public final LinearLayout lnFifth;

  public final LinearLayout lnFirst;

  public final LinearLayout lnFourth;

  public final LinearLayout lnSecond;

  public final LinearLayout lnThird;

  public final TextView tvEighth;

  public final AppCompatTextView tvFifth;

  public final TextView tvFirst;

  public final TextView tvFourth;

  public final TextView tvNinth;

  public final TextView tvSecond;

  public final TextView tvSeventh;

  public final TextView tvSixth;

  public final TextView tvThird;

  public final View vFifth;

  public final View vFirst;

  public final View vFourth;

  public final View vSecond;

  public final View vThird;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public CreatePurchaseInvoiceActivity activity;

  /**
   * Parameters run in ordinal order (lnFirst to lnFifth, tvFirst to tvNinth), unlike the field
   * declarations. A caller must pass views in this order. Swapping two views of the same type
   * still compiles and silently binds the wrong one.
   */
  public CreatePurchaseInvoiceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, AppCompatEditText etInput, Group grFirst,
      Group grSecond, Group grThird, AppCompatImageView ivIcon, LinearLayout lnFirst,
      LinearLayout lnSecond, LinearLayout lnThird, LinearLayout lnFourth, LinearLayout lnFifth,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
      AppCompatTextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth,
      TextView tvNinth, View vFirst, View vSecond, View vThird, View vFourth, View vFifth) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.etInput = etInput;
    this.grFirst = grFirst;
    this.grSecond = grSecond;
    this.grThird = grThird;
    this.ivIcon = ivIcon;
    this.lnFirst = lnFirst;
    this.lnSecond = lnSecond;
    this.lnThird = lnThird;
    this.lnFourth = lnFourth;
    this.lnFifth = lnFifth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.vThird = vThird;
    this.vFourth = vFourth;
    this.vFifth = vFifth;
  }

  public abstract void setActivity(CreatePurchaseInvoiceActivity activity);
}

/*
 * Holds typed references to the views of a data-bound layout: two ConstraintLayout sections, an
 * edit text, two groups, image views, rows, text views and plain views, plus an activity
 * reference. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then copies each view into a final field, so the view set is fixed once the
 * object exists. The activity is not part of the constructor; setActivity is abstract, so a
 * concrete subclass decides how it is stored and when a rebind follows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

public abstract class CreateDorsaNiaBinding2 extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTop;

  public final AppCompatEditText etInput;

  public final Group grFirst;

  public final Group grSecond;

  public final AppCompatImageView ivIcon;

  public final LinearLayout lnFirst;

  public final LinearLayout lnFourth;

  public final LinearLayout lnSecond;

  public final LinearLayout lnThird;

  public final TextView tvFifth;

  public final TextView tvFirst;

  public final TextView tvFourth;

  public final TextView tvSecond;

  public final TextView tvSeventh;

  public final TextView tvSixth;

  public final TextView tvThird;

  public final View vFirst;

  public final View vFourth;

  public final View vSecond;

  public final View vThird;

  public final AppCompatImageView termIcon;

  public final TextView termLabel;

  /**
   * Not final and not assigned anywhere in this class, so it stays null until something outside
   * the constructor sets it.
   */
  public CreateDorsaNiaActivity activity;

  /**
   * Parameters run lnFirst to lnFourth and tvFirst to tvSeventh in sequence, unlike the
   * alphabetical field declarations. Each argument is assigned by name, so only the caller's order
   * matters, and two same-typed views passed in swapped order still compile but land in the wrong
   * fields.
   */
  public CreateDorsaNiaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, AppCompatEditText etInput, Group grFirst,
      Group grSecond, AppCompatImageView ivIcon, LinearLayout lnFirst, LinearLayout lnSecond,
      LinearLayout lnThird, LinearLayout lnFourth, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh,
      View vFirst, View vSecond, View vThird, View vFourth, AppCompatImageView termIcon,
      TextView termLabel) {
    // ViewDataBinding must be initialised before any field is set; the local field count sizes the
    // superclass's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.etInput = etInput;
    this.grFirst = grFirst;
    this.grSecond = grSecond;
    this.ivIcon = ivIcon;
    this.lnFirst = lnFirst;
    this.lnSecond = lnSecond;
    this.lnThird = lnThird;
    this.lnFourth = lnFourth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.vThird = vThird;
    this.vFourth = vFourth;
    this.termIcon = termIcon;
    this.termLabel = termLabel;
  }

  /**
   * Abstract, so how the activity is stored and whether a rebind is scheduled is left entirely to
   * the implementing subclass.
   */
  public abstract void setActivity(CreateDorsaNiaActivity activity);
}

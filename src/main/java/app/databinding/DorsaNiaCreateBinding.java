/*
 * Abstract data-binding base for a screen with four LinearLayout rows, ten numbered label
 * TextViews, a close icon and a tax SwitchCompat under a ConstraintLayout root. A subclass locates
 * the views, passes them to the constructor, and implements setActivity to decide where the
 * activity used by the layout's handlers is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

public abstract class DorsaNiaCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnFirst;

  @NonNull
  public final LinearLayout lnFourth;

  @NonNull
  public final LinearLayout lnSecond;

  @NonNull
  public final LinearLayout lnThird;

  @NonNull
  public final SwitchCompat swTaxToggle;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Activity variable of the layout. It is public and not final, so it stays null until something
   * assigns it.
   */
  public CreateDorsaNiaActivity mActivity;

  /**
   * Views are taken in the order the parameters list them, with tvLabel10 between tvLabel1 and
   * tvLabel2. A caller passing them by position must follow that order, not numeric order. Each
   * view is stored unchanged.
   */
  public DorsaNiaCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivClose, LinearLayout lnFirst,
      LinearLayout lnFourth, LinearLayout lnSecond, LinearLayout lnThird, SwitchCompat swTaxToggle,
      TextView tvLabel1, TextView tvLabel10, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4,
      TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.lnFirst = lnFirst;
    this.lnFourth = lnFourth;
    this.lnSecond = lnSecond;
    this.lnThird = lnThird;
    this.swTaxToggle = swTaxToggle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel10 = tvLabel10;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
  }

  /**
   * Abstract and accepts null; the subclass decides where the activity is stored and how a change
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable CreateDorsaNiaActivity activity);
}

/*
 * Assigns the required cv_indicator view of an indicator item to its ViewHolder's cvIndicator
 * field; unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package id.jurnal.mobile.views.pinlock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PinLockedIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PinLockedIndicatorAdapter.ViewHolder target;

  public PinLockedIndicatorAdapter$ViewHolder_ViewBinding(PinLockedIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvIndicator = Utils.findRequiredView(source, R.id.cv_indicator, "field 'cvIndicator'");
  }

  @Override
  public void unbind() {
    PinLockedIndicatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvIndicator = null;
  }
}

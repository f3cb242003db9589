/*
 * Assigns the required iv_keypad_btn ImageView of the keypad's image key to
 * ImageViewHolder.ivKeypadBtn; unbind sets it and the target to null, so calling unbind again
 * throws IllegalStateException.
 */
package id.jurnal.mobile.views.pinlock;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PinLockedKeypadAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public PinLockedKeypadAdapter.ImageViewHolder target;

  public PinLockedKeypadAdapter$ImageViewHolder_ViewBinding(
      PinLockedKeypadAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.ivKeypadBtn = Utils.findRequiredViewAsType(source, R.id.iv_keypad_btn, "field 'ivKeypadBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PinLockedKeypadAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKeypadBtn = null;
  }
}

/*
 * Assigns the required tv_keypad_btn TextView of a keypad text key to
 * LetterViewHolder.tvKeypadBtn; unbind sets it and the target to null, so calling unbind again
 * throws IllegalStateException.
 */
package id.jurnal.mobile.views.pinlock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PinLockedKeypadAdapter$LetterViewHolder_ViewBinding implements Unbinder {
  public PinLockedKeypadAdapter.LetterViewHolder target;

  public PinLockedKeypadAdapter$LetterViewHolder_ViewBinding(
      PinLockedKeypadAdapter.LetterViewHolder target, View source) {
    this.target = target;

    target.tvKeypadBtn = Utils.findRequiredViewAsType(source, R.id.tv_keypad_btn, "field 'tvKeypadBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PinLockedKeypadAdapter.LetterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeypadBtn = null;
  }
}

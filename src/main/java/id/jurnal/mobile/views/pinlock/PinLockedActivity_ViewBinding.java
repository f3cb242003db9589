/*
 * Binds PinLockedActivity's views and resource values for the activity. The constructor looks up
 * five views by id, each as required, and loads the keypad string array and the instruction and
 * dialog strings from the resources of the source view's context. unbind sets the view fields and
 * its own target to null, so calling it a second time throws IllegalStateException; the string
 * fields are left as they are.
 */
package id.jurnal.mobile.views.pinlock;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PinLockedActivity_ViewBinding implements Unbinder {
  public PinLockedActivity target;

  public PinLockedActivity_ViewBinding(PinLockedActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, stops binding with an
    // exception that names the field.
    target.tvPinInstruction = Utils.findRequiredViewAsType(source, R.id.tv_pin_instruction, "field 'tvPinInstruction'", TextView.class);
    target.rvPinIndicator = Utils.findRequiredViewAsType(source, R.id.rv_pin_indicator, "field 'rvPinIndicator'", RecyclerView.class);
    target.tvPinWarning = Utils.findRequiredViewAsType(source, R.id.tv_pin_warning, "field 'tvPinWarning'", TextView.class);
    target.tvForgotPin = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pin, "field 'tvForgotPin'", TextView.class);
    target.rvKeypad = Utils.findRequiredViewAsType(source, R.id.rv_keypad, "field 'rvKeypad'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.keyPadBtn = res.getStringArray(R.array.keypad);
    target.forgotPin = res.getString(R.string.forgot_pin);
    target.forgotPinDialogMessage = res.getString(R.string.forgot_pin_dialog_message);
    target.cancel = res.getString(R.string.cancel);
    target.logout = res.getString(R.string.menu_logout);
    target.messagePleaseWait = res.getString(R.string.message_pleasewait);
    target.openPin = res.getString(R.string.open_pin);
    target.reenterPin = res.getString(R.string.reenter_pin);
    target.wrongPin = res.getString(R.string.wrong_pin);
    target.oldPin = res.getString(R.string.old_pin);
    target.newPin = res.getString(R.string.new_pin);
    target.enterPin = res.getString(R.string.enter_pin);
    target.turnOffPin = res.getString(R.string.pin_turn_off_instruction);
  }

  @Override
  public void unbind() {
    PinLockedActivity target = this.target;
    // The first unbind clears target, which is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinInstruction = null;
    target.rvPinIndicator = null;
    target.tvPinWarning = null;
    target.tvForgotPin = null;
    target.rvKeypad = null;
  }
}

/*
 * Binds the header text view of an options header holder from its row view, and clears it on
 * unbind. The constructor looks the view up by id. unbind nulls the field and refuses a second
 * call.
 */
package id.jurnal.mobile.views.options;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class OptionsAdapter$OptionsHeaderHolder_ViewBinding implements Unbinder {
  public OptionsAdapter.OptionsHeaderHolder target;

  public OptionsAdapter$OptionsHeaderHolder_ViewBinding(OptionsAdapter.OptionsHeaderHolder target,
      View source) {
    this.target = target;

    target.tvOptionsHeader = Utils.findRequiredViewAsType(source, R.id.tv_options_header, "field 'tvOptionsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionsAdapter.OptionsHeaderHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionsHeader = null;
  }
}

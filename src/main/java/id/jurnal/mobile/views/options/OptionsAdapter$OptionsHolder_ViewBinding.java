/*
 * Wires the container, text and icon views of an options item holder from its inflated row, and
 * releases them on unbind. The constructor must run before the holder's getters return anything.
 * unbind can run only once, because it nulls target first.
 */
package id.jurnal.mobile.views.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class OptionsAdapter$OptionsHolder_ViewBinding implements Unbinder {
  public OptionsAdapter.OptionsHolder target;

  public OptionsAdapter$OptionsHolder_ViewBinding(OptionsAdapter.OptionsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so item_options
    // must contain all three views.
    target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rl_options_item, "field 'rlOptions'", RelativeLayout.class);
    target.tvOptionsBody = Utils.findRequiredViewAsType(source, R.id.tv_options_body, "field 'tvOptionsBody'", TextView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.iv_options, "field 'ivOptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    OptionsAdapter.OptionsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOptions = null;
    target.tvOptionsBody = null;
    target.ivOptions = null;
  }
}

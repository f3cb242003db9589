/*
 * Binds an existing view tree for the empty approval-log state by looking up its image and text
 * children, and throws when either one is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.jurnal.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class NoApprovalLogsBinding {
  public final RelativeLayout rootView;

  public final ImageView imgNoApprovalLogs;

  public final RelativeLayout layoutNoApprovalLogs;

  public final TextView tvNoApprovalLogs;

  public NoApprovalLogsBinding(RelativeLayout rootView,
      ImageView imgNoApprovalLogs, RelativeLayout layoutNoApprovalLogs,
      TextView tvNoApprovalLogs) {
    this.rootView = rootView;
    this.imgNoApprovalLogs = imgNoApprovalLogs;
    this.layoutNoApprovalLogs = layoutNoApprovalLogs;
    this.tvNoApprovalLogs = tvNoApprovalLogs;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NoApprovalLogsBinding bind(View rootView) {
    int id;
    // break missingId jumps to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.imgNoApprovalLogs;
      ImageView imgNoApprovalLogs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoApprovalLogs == null) {
        break missingId;
      }

      // The root itself is the layout, so rootView and layoutNoApprovalLogs end up as the same
      // object. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutNoApprovalLogs = (RelativeLayout) rootView;

      id = R.id.tvNoApprovalLogs;
      TextView tvNoApprovalLogs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoApprovalLogs == null) {
        break missingId;
      }

      return new NoApprovalLogsBinding(layoutNoApprovalLogs, imgNoApprovalLogs,
          layoutNoApprovalLogs, tvNoApprovalLogs);
    }
    // For example, if tvNoApprovalLogs is absent, id is R.id.tvNoApprovalLogs and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a layout with a retry button that uses no data-binding runtime. The static bind
 * method looks up four required views under a given root, stores them with the root in final
 * fields, and throws if any lookup fails. The root itself fills both rootView and
 * layoutNoconnection, so it must be a RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import id.jurnal.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class NoConnectionBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivTryagain;

  @NonNull
  public final RelativeLayout layoutNoconnection;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvNoconnection;

  public NoConnectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivTryagain, @NonNull RelativeLayout layoutNoconnection,
      @NonNull TextView tvMessages, @NonNull TextView tvNoconnection) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivTryagain = ivTryagain;
    this.layoutNoconnection = layoutNoconnection;
    this.tvMessages = tvMessages;
    this.tvNoconnection = tvNoconnection;
  }

  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, and any null result breaks out of this labelled block so
    // the code after it can name the missing view.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_tryagain;
      ImageView ivTryagain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTryagain == null) {
        break missingId;
      }

      // The root doubles as layoutNoconnection, cast without a lookup; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutNoconnection = (RelativeLayout) rootView;

      id = R.id.tv_messages;
      TextView tvMessages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_noconnection;
      TextView tvNoconnection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoconnection == null) {
        break missingId;
      }

      // This return is reached only when all four lookups found a view.
      return new NoConnectionBinding((RelativeLayout) rootView, btnRetry, ivTryagain,
          layoutNoconnection, tvMessages, tvNoconnection);
    }
    // Turns the last attempted id into its resource name, for example the btn_retry entry when the
    // first lookup fails, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

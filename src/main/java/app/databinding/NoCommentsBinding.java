/*
 * Abstract data-binding base holding three views, an ImageView, a RelativeLayout container and a
 * TextView, which a subclass passes in through the constructor in that order. It adds no variables
 * or behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoComments;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvNoComments;

  public NoCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoComments, RelativeLayout container, TextView tvNoComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoComments = imgNoComments;
    this.container = container;
    this.tvNoComments = tvNoComments;
  }
}

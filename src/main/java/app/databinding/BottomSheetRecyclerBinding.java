/*
 * Abstract data-binding base for a bottom sheet with a title, a label and a RecyclerView placed in
 * a ConstraintLayout and a LinearLayout. A subclass supplies the views it has already located. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  public BottomSheetRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LinearLayout lnContainer, RecyclerView rvItems, TextView tvLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.lnContainer = lnContainer;
    this.rvItems = rvItems;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }
}

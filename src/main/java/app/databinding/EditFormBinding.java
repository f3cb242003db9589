/*
 * Holds typed references to a form field's views: its container, an editable input with an icon
 * inside a linear row, a label and a hint text. Subclasses supply the data binding behavior; this
 * class only stores the views handed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView inputIcon;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * All six views are kept in final fields, so a subclass must pass every one of them at
   * construction.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatEditText inputField,
      AppCompatImageView inputIcon, LinearLayout inputContainer, TextView labelText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.inputField = inputField;
    this.inputIcon = inputIcon;
    this.inputContainer = inputContainer;
    this.labelText = labelText;
    this.hintText = hintText;
  }
}

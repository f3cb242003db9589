/*
 * Abstract base for plain dialog fragments. The dialog is created without a title bar and does not
 * close on outside touches. The layout from getLayoutId is inflated and bound with ButterKnife,
 * initViews runs once the activity is created, and onDestroyView unbinds and drops the view.
 * Helpers close the dialog and fill bubble tooltips from a string or a resource id.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daasuu.bl.BubbleLayout;

public abstract class BaseDialogFragment extends DialogFragment  {
  public View view;
  public Unbinder unbinder;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    if (dialog.getWindow() != null) {
      // requestFeature must come before content is added to the window, which is why it is called
      // here, before onCreateView.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      // This is applied only when the dialog has a window, together with the title removal.
      dialog.setCanceledOnTouchOutside(false);
    }
    return dialog;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @LayoutRes
  public abstract int getLayoutId();

  @Override
  public void onDestroyView() {
    // Relies on onCreateView having set unbinder.
    unbinder.unbind();
    view = null;
    super.onDestroyView();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after binding, so subclasses can use bound views.
    initViews(savedInstanceState);
  }

  public abstract void initViews(@Nullable Bundle savedInstanceState);

  public void closeDialog() {
    dismiss();
  }

  /**
   * Ends a guided tour; tours that tell their host extend this.
   */
  public void dismissTour() {
    // By default the same as closeDialog. Subclasses may add their own steps.
    closeDialog();
  }

  /**
   * Text goes into the bubble's first child only if it is a TextView, and the bubble is then
   * revealed. A null or empty bubble is ignored.
   */
  public void setBubbleText(BubbleLayout bubble, String text) {
    if (bubble == null || bubble.getChildCount() == 0)
      return;

    View child = bubble.getChildAt(0);
    if (!(child instanceof TextView))
      return;

    TextView textView = (TextView) child;
    textView.setText(text);
    bubble.setVisibility(View.VISIBLE);
  }

  /**
   * Same as the String overload, but takes a string resource id.
   */
  public void setBubbleText(BubbleLayout bubble, int resId) {
    if (bubble == null || bubble.getChildCount() == 0)
      return;

    View child = bubble.getChildAt(0);
    if (!(child instanceof TextView))
      return;

    TextView textView = (TextView) child;
    textView.setText(resId);
    bubble.setVisibility(View.VISIBLE);
  }
}

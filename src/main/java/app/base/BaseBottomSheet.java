/*
 * Abstract base for bottom sheet dialogs. onCreateView inflates getLayoutId, binds it with
 * ButterKnife and sets the dialog window to resize for the keyboard, and initViews runs once the
 * activity is created. The dialog is a BottomSheetDialog whose back press simply dismisses it, and
 * setupDialog only gives its window a layered background. The drag, collapse and expand helpers
 * each find the library's design_bottom_sheet frame and act on its BottomSheetBehavior. The
 * keyboard helpers delegate to the host activity.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.jurnal.mobile.R;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

  /**
   * Assigned in onCreateView and cleared in onDestroyView.
   */
  public View view;
  public Unbinder unbinder;

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    // requireDialog throws when the fragment is not shown as a dialog. Resize mode lets the
    // sheet's content move above the soft keyboard.
    requireDialog().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    return view;
  }

  public abstract int getLayoutId();

  @Override
  public void onDestroyView() {
    // Relies on onCreateView having run, since that is where unbinder is set.
    unbinder.unbind();
    view = null;
    super.onDestroyView();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after the view is bound, so subclasses can use bound views in initViews.
    initViews(savedInstanceState);
  }

  public abstract void initViews(@Nullable Bundle savedInstanceState);

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    // super.setupDialog is not called, so only the background change is applied here.
    setTransparentBackground(dialog);
  }

  /**
   * The sheet frame exists only once the dialog's content is in place, so these helpers are meant
   * for a sheet that is already shown.
   */
  public void setDraggable(BottomSheetDialog bottomSheetDialog, boolean draggable) {
    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setDraggable(draggable);
  }

  public boolean isCollapsed(BottomSheetDialog bottomSheetDialog) {
    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    // Only STATE_COLLAPSED counts: expanded, hidden, dragging and settling all return false.
    return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
  }

  public void collapseSheet(BottomSheetDialog bottomSheetDialog) {
    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  public void expandSheet(BottomSheetDialog bottomSheetDialog) {
    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

    // The frame is stretched to the full display height before expanding, so on a 2340 px tall
    // display the expanded sheet is 2340 px high.
    int windowHeight = getScreenHeight();
    if (layoutParams != null) {
      layoutParams.height = windowHeight;
    }

    bottomSheet.setLayoutParams(layoutParams);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  public void dismissKeyboard() {
    // The host is cast to BaseActivity, so any other host type fails here. A fragment with no
    // activity returns without doing anything.
    BaseActivity activity = (BaseActivity) getActivity();
    if (activity == null) return;
    activity.hideKeyboard();
  }

  public void showKeyboard(EditText editText) {
    BaseActivity activity = (BaseActivity) getActivity();
    if (activity == null) return;
    activity.showKeyboard(editText);
  }

  @Override
  public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    // An anonymous subclass, so a back press dismisses the sheet directly.
    return new BottomSheetDialog(requireContext(), getTheme()) {
      @Override
      public void onBackPressed() {
        dismiss();
      }
    };
  }

  public final void setTransparentBackground(Dialog dialog) {
    // Below API 27 (O_MR1), or without a dialog or window, the background is left unchanged.
    if (dialog == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return;

    Window window = dialog.getWindow();

    if (window == null) return;

    DisplayMetrics metrics = new DisplayMetrics();

    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    GradientDrawable backdrop = new GradientDrawable();
    GradientDrawable cancel = new GradientDrawable();
    cancel.setShape(GradientDrawable.RECTANGLE);
    cancel.setColor(Color.TRANSPARENT);

    // Layer 0 is an empty gradient. Layer 1 is a transparent rectangle.
    Drawable[] layers = {backdrop, cancel};

    LayerDrawable layerDrawable = new LayerDrawable(layers);

    // Layer 1 is inset from the top by the whole display height (for example 2340 px), which
    // pushes it entirely below the visible window.
    layerDrawable.setLayerInsetTop(1, metrics.heightPixels);

    window.setBackgroundDrawable(layerDrawable);
  }

  /**
   * The context is cast to Activity to read the display height in pixels.
   */
  public final int getScreenHeight() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Activity activity = (Activity) getContext();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }
}

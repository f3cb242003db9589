/*
 * Connects DetailOptionBottomSheet's delete, edit and cancel views to its fields and handlers.
 * Delete routes to chosenFile, edit to takePhoto, and cancel is only a click target. The three
 * views are kept here so unbind() can clear their listeners and null the sheet's fields, once
 * only.
 */
package id.jurnal.mobile.views.bottomsheet.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DetailOptionBottomSheet_ViewBinding implements Unbinder {
  public DetailOptionBottomSheet target;

  public View deleteView;

  public View editView;

  public View cancelView;

  public DetailOptionBottomSheet_ViewBinding(final DetailOptionBottomSheet target, View source) {
    this.target = target;

    View view;
    // The delete text view is both the tvDelete field and the click target for chosenFile, so it
    // is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'chosenFile'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chosenFile();
      }
    });
    // The edit text view likewise serves as the tvEdit field and as the click target for
    // takePhoto.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'takePhoto'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.takePhoto();
      }
    });
    // Cancel has no field on the sheet; its only role is to call cancel(), which dismisses.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    DetailOptionBottomSheet target = this.target;
    // Throws on a second unbind(), since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvEdit = null;

    // Removing the listeners drops the anonymous listeners' hold on the sheet.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

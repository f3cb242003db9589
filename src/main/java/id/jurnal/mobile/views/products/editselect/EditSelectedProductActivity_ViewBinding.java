/*
 * Binds the activity's toolbar, product list and add-product frame by view id. It wires clicks on
 * the add-product frame, the close icon and the save text to selectAnotherProduct, onBackPress and
 * returnData. view2 to view4 keep those clicked views so unbind can remove their listeners. unbind
 * also nulls the bound fields and can run only once.
 */
package id.jurnal.mobile.views.products.editselect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class EditSelectedProductActivity_ViewBinding implements Unbinder {
  public EditSelectedProductActivity target;

  public View view2, view3, view4;

  public EditSelectedProductActivity_ViewBinding(final EditSelectedProductActivity target, View source) {
    this.target = target;

    View view;
    target.lnToolbar = Utils.findRequiredViewAsType(source, R.id.lnToolbar, "field 'lnToolbar'", LinearLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flAddAnotherProduct, "field 'flAddAnotherProduct' and method 'selectAnotherProduct'");
    target.flAddAnotherProduct = Utils.castView(view, R.id.flAddAnotherProduct, "field 'flAddAnotherProduct'", FrameLayout.class);
    view2 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
    // burst of taps does not start several selection screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAnotherProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onBackPress'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'returnData'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.returnData();
      }
    });
  }

  @Override
  public void unbind() {
    EditSelectedProductActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnToolbar = null;
    target.rvProduct = null;
    target.flAddAnotherProduct = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}

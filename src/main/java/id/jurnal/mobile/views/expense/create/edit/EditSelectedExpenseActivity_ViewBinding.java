/*
 * Connects EditSelectedExpenseActivity to its layout. The constructor looks up views by id in
 * source, stores three of them in the activity's fields, and sets debouncing click listeners that
 * call selectAnotherProduct, onBackPress and returnData. unbind reverses this by clearing those
 * fields and listeners, and it can succeed only once per binding.
 */
package id.jurnal.mobile.views.expense.create.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class EditSelectedExpenseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  public EditSelectedExpenseActivity target;

  public View viewAddAnotherExpense;

  public View viewClose;

  public View viewSave;

  public EditSelectedExpenseActivity_ViewBinding(final EditSelectedExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.lnToolbar = Utils.findRequiredViewAsType(source, R.id.lnToolbar, "field 'lnToolbar'", LinearLayout.class);
    target.rvExpenses = Utils.findRequiredViewAsType(source, R.id.rvExpenses, "field 'rvExpenses'", RecyclerView.class);
    // flAddAnotherExpense is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field, and kept in viewAddAnotherExpense so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.flAddAnotherExpense, "field 'flAddAnotherExpense' and method 'selectAnotherProduct'");
    target.flAddAnotherExpense = Utils.castView(view, R.id.flAddAnotherExpense, "field 'flAddAnotherExpense'", FrameLayout.class);
    viewAddAnotherExpense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAnotherProduct();
      }
    });
    // ivClose and tvSave only get listeners; neither is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onBackPress'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'returnData'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnData();
      }
    });
  }

  @Override
  public void unbind() {
    EditSelectedExpenseActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnToolbar = null;
    target.rvExpenses = null;
    target.flAddAnotherExpense = null;

    viewAddAnotherExpense.setOnClickListener(null);
    viewAddAnotherExpense = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

/*
 * Fills the two delete-confirmation strings on the expense-create activity from app resources when
 * the binding is built. No views are bound, so unbinding has nothing to clear.
 */
package id.jurnal.mobile.views.expense.create.revamp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

public class NewExpenseCreateActivity_ViewBinding implements Unbinder {
  @Deprecated
  public NewExpenseCreateActivity_ViewBinding(NewExpenseCreateActivity target, View source) {
    this(target, source.getContext());
  }

  @Override
  public void unbind() {
  }

  /**
   * The View-based constructor delegates here with the view's context, so both strings are read
   * once, at construction.
   */
  public NewExpenseCreateActivity_ViewBinding(NewExpenseCreateActivity target, Context context) {
    Resources res = context.getResources();
    target.deleteExpenseTitle = res.getString(R.string.delete_expense_title);
    target.deleteExpenseMessage = res.getString(R.string.delete_expense_message);
  }
}

/*
 * Binds DepositBottomSheet's account row, amount field, error text, delete icon, deposit area and
 * add button to its fields. Clicks on the account row, delete icon and add button go to
 * selectAccount, removeDeposit and addDeposit. The three clickable views are held here so unbind()
 * can remove their listeners. vDeposit is bound only as a field, because the sheet sets its own
 * listener on it in setupListeners.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DepositBottomSheet_ViewBinding implements Unbinder {
  public DepositBottomSheet target;

  public View accountView;

  public View deleteView;

  public View addView;

  public DepositBottomSheet_ViewBinding(final DepositBottomSheet target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the same view is both lnAccount and the click target for
    // selectAccount.
    view = Utils.findRequiredView(source, R.id.lnAccount, "field 'lnAccount' and method 'selectAccount'");
    target.lnAccount = Utils.castView(view, R.id.lnAccount, "field 'lnAccount'", LinearLayout.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAccount();
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'removeDeposit'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.removeDeposit();
      }
    });
    // vDeposit is looked up as a plain View, so a view of any type with this id is accepted.
    target.vDeposit = Utils.findRequiredView(source, R.id.vDepositClick, "field 'vDeposit'");
    // The add button has no field on the sheet and is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'addDeposit'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addDeposit();
      }
    });
  }

  @Override
  public void unbind() {
    DepositBottomSheet target = this.target;
    // Throws if unbind() runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnAccount = null;
    target.tvAccount = null;
    target.edtAmount = null;
    target.tvError = null;
    target.ivDelete = null;
    target.vDeposit = null;

    // Removing these listeners drops the anonymous listeners' hold on the sheet; the listener the
    // sheet itself set on vDeposit is not touched here.
    accountView.setOnClickListener(null);
    accountView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

/*
 * Binds the withdrawal-creation screen's layout to its activity. The constructor looks up each
 * required view by resource id, casts it and stores it in the matching field of the target. It
 * also attaches debounced click handlers that call the activity's addAttachment and
 * setWitholdingDialog. unbind reverses this by nulling every field it set and removing both click
 * listeners, so it must run once, after the constructor, and the target's view fields must not be
 * used after it.
 */
package id.jurnal.mobile.views.account.create.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

/**
 * Holds the target and the two clicked views between construction and unbind; target becomes null
 * once unbound, which is how a second unbind is detected.
 */
public class WithdrawalCreateActivity_ViewBinding implements Unbinder {
  public WithdrawalCreateActivity target;

  /**
   * Kept so unbind can clear the listener on the attachment icon; the anonymous listener captures
   * target, so leaving it set would keep the activity reachable from the view.
   */
  public View ivAttachmentView;

  /**
   * The witholding row has no field on the target; this reference exists only so its click
   * listener can be removed on unbind.
   */
  public View llCreateWitholdingView;

  /**
   * source is the root the ids are searched under. Every lookup is required, so a layout missing
   * any of these ids makes ButterKnife throw IllegalStateException quoting the field description,
   * and fields assigned before that point stay set.
   */
  public WithdrawalCreateActivity_ViewBinding(final WithdrawalCreateActivity target, View source) {
    this.target = target;

    // Reused for the two views that need a click listener as well as, or instead of, a typed
    // field.
    View view;
    target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    target.tbDeposit = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbDeposit'", Toolbar.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_submit, "field 'btnSubmit'", Button.class);
    target.btnSubmitNew = Utils.findRequiredViewAsType(source, R.id.btn_create_and_new, "field 'btnSubmitNew'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_create, "field 'progressBar'", ProgressBar.class);
    target.prlPerson = Utils.findRequiredViewAsType(source, R.id.prl_create_vendor_name, "field 'prlPerson'", PercentRelativeLayout.class);
    target.rbPayToAccount = Utils.findRequiredViewAsType(source, R.id.rb_pay_to_account, "field 'rbPayToAccount'", RadioButton.class);
    target.rbPayForExpense = Utils.findRequiredViewAsType(source, R.id.rb_pay_for_expense, "field 'rbPayForExpense'", RadioButton.class);
    target.rlTypeLeft = Utils.findRequiredViewAsType(source, R.id.rl_type_left, "field 'rlTypeLeft'", RelativeLayout.class);
    target.rlTypeRight = Utils.findRequiredViewAsType(source, R.id.rl_type_right, "field 'rlTypeRight'", RelativeLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_create_vendor_name, "field 'tvPersonName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_create_pay_from, "field 'tvAccountName'", TextView.class);
    target.etWithdrawalNo = Utils.findRequiredViewAsType(source, R.id.et_create_no, "field 'etWithdrawalNo'", EditText.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_create_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.prlTransactionDate = Utils.findRequiredViewAsType(source, R.id.prl_create_transaction_date, "field 'prlTransactionDate'", PercentRelativeLayout.class);
    target.prlWithdrawalAccount = Utils.findRequiredViewAsType(source, R.id.prl_pay_from, "field 'prlWithdrawalAccount'", PercentRelativeLayout.class);
    target.rlAddAccount = Utils.findRequiredViewAsType(source, R.id.rl_add_account, "field 'rlAddAccount'", RelativeLayout.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_create_withdrawal_account, "field 'rvAccount'", RecyclerView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_create_subtotal, "field 'tvSubTotal'", TextView.class);
    target.tvSelectInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tvSelectInfo'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_items_info_text, "field 'tvItemInfo'", TextView.class);
    target.tvWitholdingValue = Utils.findRequiredViewAsType(source, R.id.tv_witholding_value, "field 'tvWitholdingValue'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_create_balance_due, "field 'tvBalanceDue'", TextView.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_create_tax, "field 'rlTax'", RelativeLayout.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_create_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_create_tax_value, "field 'tvTaxValue'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.rlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
    target.rlInjectField = Utils.findRequiredViewAsType(source, R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
    target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can serve both the typed field and the
    // listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
    target.ivAttachment = Utils.castView(view, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    ivAttachmentView = view;
    // The debouncing listener drops further clicks until its pending re-enable runs, so a quick
    // double tap calls addAttachment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAttachment();
      }
    });
    // Found only for its click, so the description names just the method, and a missing row
    // produces an error mentioning setWitholdingDialog.
    view = Utils.findRequiredView(source, R.id.ll_create_witholding, "method 'setWitholdingDialog'");
    llCreateWitholdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWitholdingDialog();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled so the activity no longer holds views of the
    // destroyed layout.
    target.atvToolbarTitle = null;
    target.tbDeposit = null;
    target.btnCreate = null;
    target.btnSubmit = null;
    target.btnSubmitNew = null;
    target.progressBar = null;
    target.prlPerson = null;
    target.rbPayToAccount = null;
    target.rbPayForExpense = null;
    target.rlTypeLeft = null;
    target.rlTypeRight = null;
    target.tvPersonName = null;
    target.tvAccountName = null;
    target.etWithdrawalNo = null;
    target.tvTransactionDate = null;
    target.prlTransactionDate = null;
    target.prlWithdrawalAccount = null;
    target.rlAddAccount = null;
    target.rvAccount = null;
    target.tvSubTotal = null;
    target.tvSelectInfo = null;
    target.tvItemInfo = null;
    target.tvWitholdingValue = null;
    target.tvTotalValue = null;
    target.tvBalanceDue = null;
    target.rlTax = null;
    target.tvTaxName = null;
    target.tvTaxValue = null;
    target.rvTags = null;
    target.llTags = null;
    target.rlAddInfo = null;
    target.rlInjectField = null;
    target.tvAddTags = null;
    target.tvMemo = null;
    target.llMemo = null;
    target.rvAttachment = null;
    target.llAttachment = null;
    target.ivAttachment = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and the views may outlive this binding.
    ivAttachmentView.setOnClickListener(null);
    ivAttachmentView = null;
    llCreateWitholdingView.setOnClickListener(null);
    llCreateWitholdingView = null;
  }
}

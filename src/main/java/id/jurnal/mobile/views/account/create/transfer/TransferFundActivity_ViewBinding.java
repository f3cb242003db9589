/*
 * Binds the fund-transfer screen's views into TransferFundActivity fields and sends
 * attachment-icon clicks to the activity's addAttachment method. The constructor resolves each
 * view from the given root in one pass. It keeps the attachment view in its own field so unbind
 * can remove the click listener after the activity's fields are cleared. unbind nulls every bound
 * field, then detaches that listener, and it may run only once per binding.
 */
package id.jurnal.mobile.views.account.create.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

public class TransferFundActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. Set to null by unbind, and that null is the guard against a repeated unbind.
   */
  public TransferFundActivity activity;

  /**
   * Reference to the attachment view kept for unbind, which nulls activity.ivAttachment but still
   * has to clear this view's listener.
   */
  public View attachmentView;

  /**
   * Any lookup below throws IllegalStateException if its id is missing under view or the view
   * found has another class. The quoted field text appears in that message.
   */
  public TransferFundActivity_ViewBinding(TransferFundActivity activity, View view) {
    this.activity = activity;

    activity.atvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    activity.tbTransferFund = Utils.findRequiredViewAsType(view, R.id.toolbar_create, "field 'tbTransferFund'", Toolbar.class);
    activity.progressBar = Utils.findRequiredViewAsType(view, R.id.pb_transfer_fund, "field 'progressBar'", ProgressBar.class);
    // Two create buttons are bound from different ids: btn_create goes to btnCreateOnTop and
    // btn_create_transfer_fund goes to btnCreate.
    activity.btnCreateOnTop = Utils.findRequiredViewAsType(view, R.id.btn_create, "field 'btnCreateOnTop'", Button.class);
    activity.btnCreate = Utils.findRequiredViewAsType(view, R.id.btn_create_transfer_fund, "field 'btnCreate'", Button.class);
    activity.btnCreateAndNew = Utils.findRequiredViewAsType(view, R.id.btn_create_transfer_fund_new, "field 'btnCreateAndNew'", Button.class);
    activity.rlTransferFrom = Utils.findRequiredViewAsType(view, R.id.rl_transfer_from, "field 'rlTransferFrom'", RelativeLayout.class);
    activity.tvTransferFrom = Utils.findRequiredViewAsType(view, R.id.tv_transfer_from, "field 'tvTransferFrom'", TextView.class);
    activity.rlDepositTo = Utils.findRequiredViewAsType(view, R.id.rl_deposito_to, "field 'rlDepositTo'", RelativeLayout.class);
    activity.tvDepositTo = Utils.findRequiredViewAsType(view, R.id.tv_deposit_to, "field 'tvDepositTo'", TextView.class);
    // The requested class is EditText, so a plain TextView at tv_invoice_number fails the type
    // check.
    activity.tvInvoiceNumber = Utils.findRequiredViewAsType(view, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", EditText.class);
    activity.tvTransactionDate = Utils.findRequiredViewAsType(view, R.id.tv_transaction_date, "field 'tvTransactionDate'", TextView.class);
    activity.rlTransactionDate = Utils.findRequiredViewAsType(view, R.id.rl_transaction_date, "field 'rlTransactionDate'", RelativeLayout.class);
    activity.rvTags = Utils.findRequiredViewAsType(view, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    activity.llTags = Utils.findRequiredViewAsType(view, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    activity.rlAddInfo = Utils.findRequiredViewAsType(view, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
    activity.rlInjectField = Utils.findRequiredViewAsType(view, R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
    activity.tvAddTags = Utils.findRequiredViewAsType(view, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    activity.tvMemo = Utils.findRequiredViewAsType(view, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    activity.llMemo = Utils.findRequiredViewAsType(view, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    activity.rvAttachment = Utils.findRequiredViewAsType(view, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
    activity.llAttachment = Utils.findRequiredViewAsType(view, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    // Found untyped because the same view serves both a field and a click handler. The description
    // names both, so a missing id reports both uses.
    View attachment = Utils.findRequiredView(view, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
    // castView throws IllegalStateException if the view at iv_attachment is not an ImageView.
    activity.ivAttachment = Utils.castView(attachment, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    attachmentView = attachment;
    // DebouncingOnClickListener ignores repeat clicks on any debouncing listener until a runnable
    // it posts to the view re-enables them. A rapid double tap therefore reaches addAttachment
    // only once.
    attachment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the activity captured from the constructor parameter, so it keeps firing until
        // unbind removes the listener.
        activity.addAttachment();
      }
    });
    // These two lookups run after the listener is attached. If either throws, the attachment view
    // already carries its click handler while the binding is never returned.
    activity.tvTransferAmount = Utils.findRequiredViewAsType(view, R.id.tv_transfer_amount, "field 'tvTransferAmount'", EditText.class);
    // BubbleLayout comes from the com.daasuu library, and the lookup requires that class or a
    // subclass at this id.
    activity.blTransferAmountError = Utils.findRequiredViewAsType(view, R.id.blTransferAmountError, "field 'blTransferAmountError'", BubbleLayout.class);
  }

  /**
   * Nulls all bound fields, including the two looked up after the attachment listener, then
   * removes that listener.
   */
  @Override public void unbind() {
    TransferFundActivity activity = this.activity;
    // Fails on a second call because the first call left this field null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on every later call.
    this.activity = null;

    activity.atvToolbarTitle = null;
    activity.tbTransferFund = null;
    activity.progressBar = null;
    activity.btnCreateOnTop = null;
    activity.btnCreate = null;
    activity.btnCreateAndNew = null;
    activity.rlTransferFrom = null;
    activity.tvTransferFrom = null;
    activity.rlDepositTo = null;
    activity.tvDepositTo = null;
    activity.tvInvoiceNumber = null;
    activity.tvTransactionDate = null;
    activity.rlTransactionDate = null;
    activity.rvTags = null;
    activity.llTags = null;
    activity.rlAddInfo = null;
    activity.rlInjectField = null;
    activity.tvAddTags = null;
    activity.tvMemo = null;
    activity.llMemo = null;
    activity.rvAttachment = null;
    activity.llAttachment = null;
    activity.ivAttachment = null;
    activity.tvTransferAmount = null;
    activity.blTransferAmountError = null;

    // Detaching the listener releases the closure's hold on the activity. Skipping it would leave
    // the activity reachable from the view.
    attachmentView.setOnClickListener(null);
    attachmentView = null;
  }
}

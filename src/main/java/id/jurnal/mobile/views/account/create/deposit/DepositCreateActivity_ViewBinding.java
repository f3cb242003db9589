/*
 * Binds the deposit-creation screen's views into DepositCreateActivity fields and routes clicks on
 * the attachment icon to the activity's addAttachment method. The constructor resolves every view
 * from the given root at once. It also keeps the attachment view in a field of its own so that
 * unbind can detach its listener later. unbind undoes both steps: it nulls the activity's view
 * fields and removes that click listener. It must run after construction and only once per
 * binding.
 */
package id.jurnal.mobile.views.account.create.deposit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class DepositCreateActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. unbind sets it to null, and the null then acts as the guard against a second
   * unbind.
   */
  public DepositCreateActivity activity;

  /**
   * Held apart from activity.ivAttachment because unbind nulls the activity's fields but still
   * needs this view to remove its click listener.
   */
  public View attachmentView;

  /**
   * view is the root searched for every id. Each lookup throws IllegalStateException if the id is
   * missing or the view has a different class. The quoted field text is used in that error
   * message.
   */
  public DepositCreateActivity_ViewBinding(DepositCreateActivity activity, View view) {
    this.activity = activity;

    activity.atvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    activity.tbDeposit = Utils.findRequiredViewAsType(view, R.id.toolbar_create, "field 'tbDeposit'", Toolbar.class);
    activity.btnCreate = Utils.findRequiredViewAsType(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    activity.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_create_deposit_submit, "field 'btnSubmit'", Button.class);
    activity.btnSubmitNew = Utils.findRequiredViewAsType(view, R.id.btn_create_deposit_create_new, "field 'btnSubmitNew'", Button.class);
    activity.progressBar = Utils.findRequiredViewAsType(view, R.id.pb_create_deposit, "field 'progressBar'", ProgressBar.class);
    activity.tvPersonName = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_person_name, "field 'tvPersonName'", TextView.class);
    activity.tvAccountName = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_account, "field 'tvAccountName'", TextView.class);
    // The requested class here is TextView, so any TextView subclass at this id passes the type
    // check, an EditText included.
    activity.etDepositNo = Utils.findRequiredViewAsType(view, R.id.et_create_deposit_no, "field 'etDepositNo'", TextView.class);
    activity.tvTransactionDate = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_transaction_date, "field 'tvTransactionDate'", TextView.class);
    // The three PercentRelativeLayout lookups fail if the layout uses a plain RelativeLayout at
    // these ids, because the requested class is the subclass.
    activity.prlTransactionDate = Utils.findRequiredViewAsType(view, R.id.prl_create_deposit_transaction_date, "field 'prlTransactionDate'", PercentRelativeLayout.class);
    activity.prlPerson = Utils.findRequiredViewAsType(view, R.id.prl_create_deposit_person_name, "field 'prlPerson'", PercentRelativeLayout.class);
    activity.prlDepositAccount = Utils.findRequiredViewAsType(view, R.id.prl_create_deposit_account, "field 'prlDepositAccount'", PercentRelativeLayout.class);
    activity.rlAddAccount = Utils.findRequiredViewAsType(view, R.id.rl_deposit_add, "field 'rlAddAccount'", RelativeLayout.class);
    activity.rvAccount = Utils.findRequiredViewAsType(view, R.id.rv_create_deposit_product, "field 'rvAccount'", RecyclerView.class);
    activity.tvSubtotal = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_subtotal, "field 'tvSubtotal'", TextView.class);
    activity.rlTax = Utils.findRequiredViewAsType(view, R.id.rl_create_deposit_tax, "field 'rlTax'", RelativeLayout.class);
    activity.tvTaxName = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_tax_name, "field 'tvTaxName'", TextView.class);
    activity.tvTaxValue = Utils.findRequiredViewAsType(view, R.id.tv_create_deposit_tax_value, "field 'tvTaxValue'", TextView.class);
    activity.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total_value, "field 'tvTotal'", TextView.class);
    activity.tvAddTransactionLine = Utils.findRequiredViewAsType(view, R.id.tv_add_deposit, "field 'tvAddTransactionLine'", TextView.class);
    activity.rvTags = Utils.findRequiredViewAsType(view, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    activity.llTags = Utils.findRequiredViewAsType(view, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    activity.rlAddInfo = Utils.findRequiredViewAsType(view, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
    activity.rlInjectField = Utils.findRequiredViewAsType(view, R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
    activity.tvAddTags = Utils.findRequiredViewAsType(view, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    activity.tvMemo = Utils.findRequiredViewAsType(view, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    activity.llMemo = Utils.findRequiredViewAsType(view, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    activity.rvAttachment = Utils.findRequiredViewAsType(view, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
    activity.llAttachment = Utils.findRequiredViewAsType(view, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    // This view backs both a field and a click handler, so it is found once without a type and
    // cast afterwards. The description names both uses, so a missing id reports both.
    View attachment = Utils.findRequiredView(view, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
    // castView throws IllegalStateException if the view at iv_attachment is not an ImageView.
    activity.ivAttachment = Utils.castView(attachment, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    // Stored before the listener is attached so unbind can reach the same view after the
    // activity's field has been cleared.
    attachmentView = attachment;
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until a runnable it posts to the view re-enables them. A quick double tap therefore calls
    // addAttachment once.
    attachment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the constructor's activity parameter captured by the closure, not through
        // this.activity, so it keeps working until unbind removes the listener.
        activity.addAttachment();
      }
    });
  }

  /**
   * Clears every field the constructor set and detaches the attachment click listener, so the
   * activity no longer holds these views.
   */
  @Override public void unbind() {
    DepositCreateActivity activity = this.activity;
    // A second call sees the null set on the first call and throws here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails the guard above.
    this.activity = null;

    activity.atvToolbarTitle = null;
    activity.tbDeposit = null;
    activity.btnCreate = null;
    activity.btnSubmit = null;
    activity.btnSubmitNew = null;
    activity.progressBar = null;
    activity.tvPersonName = null;
    activity.tvAccountName = null;
    activity.etDepositNo = null;
    activity.tvTransactionDate = null;
    activity.prlTransactionDate = null;
    activity.prlPerson = null;
    activity.prlDepositAccount = null;
    activity.rlAddAccount = null;
    activity.rvAccount = null;
    activity.tvSubtotal = null;
    activity.rlTax = null;
    activity.tvTaxName = null;
    activity.tvTaxValue = null;
    activity.tvTotal = null;
    activity.tvAddTransactionLine = null;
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

    // Removing the listener drops the closure's reference to the activity. Without this step the
    // attachment view would keep the activity reachable. It relies on the constructor having
    // completed, so attachmentView is non-null.
    attachmentView.setOnClickListener(null);
    attachmentView = null;
  }
}

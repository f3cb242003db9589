/*
 * Connects the views of a receive-payment creation screen to fields of
 * ReceivePaymentCreateActivity, hooks two click handlers to it, and copies ten string resources
 * into it. The constructor does all binding at once against a root view; unbind() later reverses
 * it by clearing each view field, removing both listeners and dropping the stored views. The two
 * calls must come in that order, and unbind() may run only once.
 */
package id.jurnal.mobile.views.payment.receive.create;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

/**
 * The Unbinder contract lets the activity hold this object and call unbind() when its views should
 * be released.
 */
public class ReceivePaymentCreateActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() uses null as its marker that
   * bindings were already cleared.
   */
  public ReceivePaymentCreateActivity target;

  /**
   * Kept only so unbind() can detach the attachment click listener, because the activity field
   * alone is cleared there.
   */
  public View attachmentView;

  /**
   * Has no matching activity field, since the layout entry is bound only for its click; this
   * reference is the only handle unbind() has to remove that listener.
   */
  public View witholdingView;

  /**
   * Every lookup searches under source and is required, so a missing id or a view of the wrong
   * class makes Butter Knife fail during construction rather than leave a null field; the quoted
   * text names the field for that error message.
   */
  public ReceivePaymentCreateActivity_ViewBinding(final ReceivePaymentCreateActivity activity, View source) {
    this.target = activity;

    // Assigns straight into the activity's fields from another class, so each bound field must be
    // at least package-visible.
    activity.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    activity.tvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", AutofitTextView.class);
    activity.tbCreatePayment = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbCreatePayment'", Toolbar.class);
    activity.pbCreatePayment = Utils.findRequiredViewAsType(source, R.id.pb_create_payment, "field 'pbCreatePayment'", ProgressBar.class);
    activity.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_balance_due, "field 'tvBalanceDue'", TextView.class);
    activity.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_method, "field 'tvPaymentMethod'", TextView.class);
    activity.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_account, "field 'tvAccount'", TextView.class);
    activity.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_date, "field 'tvPaymentDate'", TextView.class);
    activity.prlPaymentDate = Utils.findRequiredViewAsType(source, R.id.prl_create_payment_date, "field 'prlPaymentDate'", PercentRelativeLayout.class);
    activity.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    activity.tvAccountText = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_account_text, "field 'tvAccountText'", TextView.class);
    activity.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_person_name, "field 'tvPersonName'", TextView.class);
    activity.etPaidAmount = Utils.findRequiredViewAsType(source, R.id.et_paid_amount, "field 'etPaidAmount'", EditText.class);
    activity.etPaymentNo = Utils.findRequiredViewAsType(source, R.id.et_create_payment_no, "field 'etPaymentNo'", EditText.class);
    activity.prlAccount = Utils.findRequiredViewAsType(source, R.id.prl_create_payment_account, "field 'prlAccount'", PercentRelativeLayout.class);
    activity.prlPaymentMethod = Utils.findRequiredViewAsType(source, R.id.prl_create_payment_method, "field 'prlPaymentMethod'", PercentRelativeLayout.class);
    activity.tvTotalHeader = Utils.findRequiredViewAsType(source, R.id.tv_payment_total_header, "field 'tvTotalHeader'", TextView.class);
    activity.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_create_payment_total, "field 'tvTotal'", TextView.class);
    activity.tvWitholdingValue = Utils.findRequiredViewAsType(source, R.id.tv_witholding_value, "field 'tvWitholdingValue'", TextView.class);
    activity.rlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
    activity.rlInjectField = Utils.findRequiredViewAsType(source, R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
    activity.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    activity.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    activity.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    activity.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    activity.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    activity.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    activity.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
    // Fetched as a plain View first because the same view is both stored in a field and given a
    // listener; castView then checks it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
    activity.ivAttachment = Utils.castView(view, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    attachmentView = view;
    // The debouncing listener drops a repeat tap that arrives while a click is still being
    // handled, so one quick double tap does not call addAttachment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.addAttachment();
      }
    });
    activity.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    activity.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_payment_submit, "field 'btnSubmit'", Button.class);
    activity.blPaymentCreateAmountError = Utils.findRequiredViewAsType(source, R.id.blPaymentCreateAmountError, "field 'blPaymentCreateAmountError'", BubbleLayout.class);
    // The local variable is reused; this view is never cast because only its click matters.
    view = Utils.findRequiredView(source, R.id.ll_create_expense_witholding, "method 'setWitholdingDialog'");
    witholdingView = view;
    // The anonymous listener captures activity, so the view keeps a reference to the activity
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setWitholdingDialog();
      }
    });
    // Strings are read once from the source view's context, so the activity fields keep the text
    // current at binding time.
    Resources res = source.getContext().getResources();
    activity.emptyPaymentNo = res.getString(R.string.empty_payment_no);
    activity.emptyDepositTo = res.getString(R.string.empty_deposit_to);
    activity.emptyPaymentMethod = res.getString(R.string.empty_payment_method);
    activity.transactionInfo = res.getString(R.string.transaction_info);
    activity.createReceivePayment = res.getString(R.string.create_receive_payment);
    activity.updateReceivePayment = res.getString(R.string.update_receive_payment);
    activity.depositTo = res.getString(R.string.deposit_to);
    activity.emptyPaid = res.getString(R.string.empty_paid);
    activity.zeroPaid = res.getString(R.string.zero_paid);
    activity.greaterPaid = res.getString(R.string.greater_paid);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared at once while the method still reaches the
    // activity's fields.
    ReceivePaymentCreateActivity target = this.target;
    // A second call to unbind() ends here with an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding the views past this point; the
    // string fields set in the constructor are left as they are.
    target.atvToolbarTitle = null;
    target.tvInvoiceNumber = null;
    target.tbCreatePayment = null;
    target.pbCreatePayment = null;
    target.tvBalanceDue = null;
    target.tvPaymentMethod = null;
    target.tvAccount = null;
    target.tvPaymentDate = null;
    target.prlPaymentDate = null;
    target.tvHeader = null;
    target.tvAccountText = null;
    target.tvPersonName = null;
    target.etPaidAmount = null;
    target.etPaymentNo = null;
    target.prlAccount = null;
    target.prlPaymentMethod = null;
    target.tvTotalHeader = null;
    target.tvTotal = null;
    target.tvWitholdingValue = null;
    target.rlAddInfo = null;
    target.rlInjectField = null;
    target.tvMemo = null;
    target.llAttachment = null;
    target.llMemo = null;
    target.rvTags = null;
    target.llTags = null;
    target.tvAddTags = null;
    target.rvAttachment = null;
    target.ivAttachment = null;
    target.btnCreate = null;
    target.btnSubmit = null;
    target.blPaymentCreateAmountError = null;

    // Removing each listener before dropping the stored view breaks the link from the view to the
    // captured activity; without this step the view would still call addAttachment or
    // setWitholdingDialog on a click after unbinding.
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    witholdingView.setOnClickListener(null);
    witholdingView = null;
  }
}

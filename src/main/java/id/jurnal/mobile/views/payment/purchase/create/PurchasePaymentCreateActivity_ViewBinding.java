/*
 * Wires a payment-creation screen's layout into its activity. The constructor looks up every
 * required view in the source layout by id and stores each one in a field of the target. It also
 * attaches debounced click handlers for adding an attachment and opening the withholding dialog,
 * and copies ten localized strings from resources into the target. The binding keeps the target
 * and both clickable views so that unbind can later null the target's view fields and detach both
 * listeners. The constructor runs before the activity uses these fields, and unbind may run only
 * once after it.
 */
package id.jurnal.mobile.views.payment.purchase.create;

import android.content.Context;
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
 * Links one activity instance to its views; the target field also acts as a flag that tells unbind
 * whether the bindings are still live.
 */
public class PurchasePaymentCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind, so a second unbind call can detect it.
   */
  public PurchasePaymentCreateActivity target;

  /**
   * Kept so unbind can remove the click listener from the attachment icon.
   */
  public View viewAttachment;

  /**
   * The withholding row has no field on the target, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  public View viewWitholding;

  /**
   * Source must be the inflated root that holds every id used here. A missing id, or a view of the
   * wrong class, makes the lookup fail with the quoted description, so layout ids and field types
   * must change together.
   */
  public PurchasePaymentCreateActivity_ViewBinding(
      final PurchasePaymentCreateActivity target, View source) {
    this.target = target;

    // Reused for the two views that need a click listener, since each is fetched once and then
    // cast or wired.
    View view;
    target.atvToolbarTitle = Utils.findRequiredViewAsType(source,
        R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    target.tvInvoiceNumber = Utils.findRequiredViewAsType(source,
        R.id.tv_invoice_number, "field 'tvInvoiceNumber'", AutofitTextView.class);
    target.tbCreatePayment = Utils.findRequiredViewAsType(source,
        R.id.toolbar_create, "field 'tbCreatePayment'", Toolbar.class);
    target.pbCreatePayment = Utils.findRequiredViewAsType(source,
        R.id.pb_create_payment, "field 'pbCreatePayment'", ProgressBar.class);
    target.tvBalanceDue = Utils.findRequiredViewAsType(source,
        R.id.tv_balance_due, "field 'tvBalanceDue'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_account, "field 'tvAccount'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_date, "field 'tvPaymentDate'", TextView.class);
    target.prlPaymentDate = Utils.findRequiredViewAsType(source,
        R.id.prl_create_payment_date, "field 'prlPaymentDate'", PercentRelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source,
        R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvAccountText = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_account_text, "field 'tvAccountText'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_person_name, "field 'tvPersonName'", TextView.class);
    target.etPaidAmount = Utils.findRequiredViewAsType(source,
        R.id.et_paid_amount, "field 'etPaidAmount'", EditText.class);
    target.etPaymentNo = Utils.findRequiredViewAsType(source,
        R.id.et_create_payment_no, "field 'etPaymentNo'", EditText.class);
    target.prlAccount = Utils.findRequiredViewAsType(source,
        R.id.prl_create_payment_account, "field 'prlAccount'", PercentRelativeLayout.class);
    target.prlPaymentMethod = Utils.findRequiredViewAsType(source,
        R.id.prl_create_payment_method, "field 'prlPaymentMethod'", PercentRelativeLayout.class);
    target.tvTotalHeader = Utils.findRequiredViewAsType(source,
        R.id.tv_payment_total_header, "field 'tvTotalHeader'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source,
        R.id.tv_create_payment_total, "field 'tvTotal'", TextView.class);
    target.tvWitholdingValue = Utils.findRequiredViewAsType(source,
        R.id.tv_witholding_value, "field 'tvWitholdingValue'", TextView.class);
    target.rlAddInfo = Utils.findRequiredViewAsType(source,
        R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
    target.rlInjectField = Utils.findRequiredViewAsType(source,
        R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
    target.tvMemo = Utils.findRequiredViewAsType(source,
        R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source,
        R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.llMemo = Utils.findRequiredViewAsType(source,
        R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    target.rvTags = Utils.findRequiredViewAsType(source,
        R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.llTags = Utils.findRequiredViewAsType(source,
        R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvAddTags = Utils.findRequiredViewAsType(source,
        R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source,
        R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
    // Fetched untyped first so the same view can be cast into the field and also given the click
    // listener; the description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
    target.ivAttachment = Utils.castView(view, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    viewAttachment = view;
    // Debounced listener: a click that arrives before the previous one has been handled is
    // dropped, so a quick double tap calls addAttachment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAttachment();
      }
    });
    target.btnCreate = Utils.findRequiredViewAsType(source,
        R.id.btn_create, "field 'btnCreate'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source,
        R.id.btn_create_payment_submit, "field 'btnSubmit'", Button.class);
    // Bubble shown near the paid amount; its content is set by the activity, not here.
    target.blPaymentCreateAmountError = Utils.findRequiredViewAsType(source,
        R.id.blPaymentCreateAmountError, "field 'blPaymentCreateAmountError'", BubbleLayout.class);
    // Only the click handler is bound here; the row itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_create_expense_witholding, "method 'setWitholdingDialog'");
    viewWitholding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWitholdingDialog();
      }
    });
    // Strings are resolved through the layout's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These are plain string copies; unbind leaves them in place, since they hold no view
    // references.
    target.emptyPaymentNo = res.getString(R.string.empty_payment_no);
    target.emptyDepositTo = res.getString(R.string.empty_deposit_to);
    target.emptyPaymentMethod = res.getString(R.string.empty_payment_method);
    target.transactionInfo = res.getString(R.string.transaction_info);
    target.createReceivePayment = res.getString(R.string.create_purchase_payment);
    target.updateReceivePayment = res.getString(R.string.update_purchase_payment);
    target.payFrom = res.getString(R.string.pay_from);
    target.emptyPaid = res.getString(R.string.empty_paid);
    target.zeroPaid = res.getString(R.string.zero_paid);
    target.greaterPaid = res.getString(R.string.greater_paid);
  }

  /**
   * Must be called at most once, after the constructor; it releases the view references so the
   * activity no longer holds views from this layout.
   */
  @Override
  public void unbind() {
    PurchasePaymentCreateActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on a repeat call even if a
    // later step here throws.
    this.target = null;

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

    // Listeners are detached explicitly because each anonymous listener captures target, and a
    // view that outlives the activity would otherwise keep it reachable.
    viewAttachment.setOnClickListener(null);
    viewAttachment = null;
    // Same release for the withholding row, whose listener also captures target.
    viewWitholding.setOnClickListener(null);
    viewWitholding = null;
  }
}

/*
 * Wires the purchase invoice creation screen to its layout: the constructor looks up about seventy
 * views by resource id and stores each in a field of the target activity. Five of those views also
 * get click listeners that call the activity's dialog and attachment methods. Four strings used by
 * the cancel prompts are loaded from the same context's resources. unbind undoes the work in
 * reverse: it clears the activity's view fields, then removes the five listeners. It is meant to
 * be called once, after the constructor.
 */
package id.jurnal.mobile.views.purchase.invoice.create;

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

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

/**
 * Holds the bound activity plus the five views that got listeners, so unbind can reach them again.
 * The fields are public and written from outside only by this class's own methods.
 */
public class PurchaseInvoiceCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind nulls it and uses that null to detect a
     * second call.
     */
    public PurchaseInvoiceCreateActivity target;

    /**
     * Kept only so unbind can call setOnClickListener(null) on each one. The activity's own fields
     * for these views are cleared separately.
     */
    public View discountClickView;
    public View shippingClickView;
    public View depositClickView;
    public View witholdingClickView;
    public View attachmentClickView;

    /**
     * Runs every lookup in order and fails fast. The first missing id or wrong widget type throws,
     * and the activity is left partly bound. source must be the root of the inflated layout, since
     * every id is searched under it.
     */
    public PurchaseInvoiceCreateActivity_ViewBinding(final PurchaseInvoiceCreateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the class
        // given. If the view is absent or of another type it throws, and the quoted text is used
        // in that error message to name the field.
        target.tbCreateInvoice = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbCreateInvoice'", Toolbar.class);
        target.pbCreateInvoice = Utils.findRequiredViewAsType(source, R.id.pb_create_invoice, "field 'pbCreateInvoice'", ProgressBar.class);
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
        target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
        target.tvCustomerNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_person_name_text, "field 'tvCustomerNameLabel'", TextView.class);
        target.tvCustomerInfoHeader = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_header, "field 'tvCustomerInfoHeader'", TextView.class);
        target.prlTransactionDate = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_transaction_date, "field 'prlTransactionDate'", PercentRelativeLayout.class);
        target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_transaction_date, "field 'tvTransactionDate'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_due_date, "field 'tvDueDate'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_term, "field 'tvTerm'", TextView.class);
        target.prlDueDate = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_due_date, "field 'prlDueDate'", PercentRelativeLayout.class);
        target.prlCustomerName = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_person_name, "field 'prlCustomerName'", PercentRelativeLayout.class);
        target.rlCustomerName = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_person, "field 'rlCustomerName'", RelativeLayout.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_person_name, "field 'tvPersonName'", TextView.class);
        target.etInvoiceNo = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_no, "field 'etInvoiceNo'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_email, "field 'etEmail'", EditText.class);
        target.etBillingAddress = Utils.findRequiredViewAsType(source, R.id.et_create_billing_address, "field 'etBillingAddress'", EditText.class);
        target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_create_invoice_person, "field 'ivCustomer'", ImageView.class);
        target.prlTerm = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_term, "field 'prlTerm'", PercentRelativeLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_create_invoice_order, "field 'llOrder'", LinearLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_order_text, "field 'tvOrder'", TextView.class);
        target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_order, "field 'etOrder'", EditText.class);
        target.rlAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_product_add, "field 'rlAddProduct'", RelativeLayout.class);
        target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_create_invoice_product, "field 'rvProduct'", RecyclerView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_subtotal, "field 'tvSubtotal'", TextView.class);
        target.tvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tvAddProduct'", TextView.class);
        target.rlCreditMemo = Utils.findRequiredViewAsType(source, R.id.rl_credit_memo, "field 'rlCreditMemo'", RelativeLayout.class);
        target.tvCreditMemo = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_credit_memo, "field 'tvCreditMemo'", TextView.class);
        // Bound as a plain View with no cast, so any widget type with this id is accepted.
        target.vBalanceDue = Utils.findRequiredView(source, R.id.v_create_invoice_balance_due, "field 'vBalanceDue'");

        // Looked up once and shared by a field and a click method. That is why the description
        // names both: a failure here reports that both bindings broke.
        View discountView = Utils.findRequiredView(source, R.id.rl_create_discount, "field 'rlDiscount' and method 'setDiscountDialog'");
        // castView only checks and casts the view already found. It throws if the layout's widget
        // at this id is not a RelativeLayout.
        target.rlDiscount = Utils.castView(discountView, R.id.rl_create_discount, "field 'rlDiscount'", RelativeLayout.class);
        // Saved here because the activity's rlDiscount field is nulled in unbind before the
        // listener is removed. This separate reference is what lets that removal still happen.
        this.discountClickView = discountView;
        // Butter Knife's DebouncingOnClickListener drops a click that comes in before its global
        // enable flag is reset on the main thread. Two quick taps therefore open one discount
        // dialog, not two.
        discountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the final constructor parameter, not this.target. The listener keeps
                // working even after unbind nulls the field, until the listener itself is removed.
                target.setDiscountDialog();
            }
        });

        // Same pattern as the discount row: one lookup serves both the llShippingFee field and the
        // setShippingDialog click. A non-LinearLayout widget at this id throws in castView.
        View shippingView = Utils.findRequiredView(source, R.id.ll_shipping_info, "field 'llShippingFee' and method 'setShippingDialog'");
        target.llShippingFee = Utils.castView(shippingView, R.id.ll_shipping_info, "field 'llShippingFee'", LinearLayout.class);
        this.shippingClickView = shippingView;
        // Debounced so a rapid double tap on the shipping row calls setShippingDialog once.
        shippingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setShippingDialog();
            }
        });

        // These plain lookups sit between the clickable bindings. Order matters only for which
        // error is raised first when several ids are missing.
        target.rlDiscountContainer = Utils.findRequiredViewAsType(source, R.id.rl_create_discount_container, "field 'rlDiscountContainer'", RelativeLayout.class);
        target.rlShippingPrice = Utils.findRequiredViewAsType(source, R.id.rl_shipping_price, "field 'rlShippingPrice'", RelativeLayout.class);

        // The deposit row follows the same find, cast, store and listen sequence. Its listener is
        // removed in unbind through depositClickView.
        View depositView = Utils.findRequiredView(source, R.id.ll_create_deposit, "field 'llCreateDeposit' and method 'setDepositDialog'");
        target.llCreateDeposit = Utils.castView(depositView, R.id.ll_create_deposit, "field 'llCreateDeposit'", LinearLayout.class);
        this.depositClickView = depositView;
        // A debounced click calls the activity's setDepositDialog. The dialog itself and any value
        // it writes back into tvDepositValue are handled by the activity.
        depositView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setDepositDialog();
            }
        });

        target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_balance_due, "field 'tvBalanceDue'", TextView.class);
        target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_tax, "field 'rlTax'", RelativeLayout.class);
        target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_tax_name, "field 'tvTaxName'", TextView.class);
        target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_tax_value, "field 'tvTaxValue'", TextView.class);
        target.rlPaymentReceived = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_payment_received, "field 'rlPaymentReceived'", RelativeLayout.class);
        target.tvPaymentReceived = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_payment_received, "field 'tvPaymentReceived'", TextView.class);

        // The withholding row follows the same sequence. The id, the field and the method name all
        // keep the spelling used in the layout and the activity, so renaming one side alone would
        // break the lookup.
        View witholdingView = Utils.findRequiredView(source, R.id.ll_create_invoice_witholding, "field 'llWitholdingLayout' and method 'setWitholdingDialog'");
        target.llWitholdingLayout = Utils.castView(witholdingView, R.id.ll_create_invoice_witholding, "field 'llWitholdingLayout'", LinearLayout.class);
        this.witholdingClickView = witholdingView;
        // Debounced click that calls setWitholdingDialog on the activity.
        witholdingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setWitholdingDialog();
            }
        });

        // These value labels are separate from the clickable rows above. The activity can update
        // amounts without touching the click targets.
        target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvDepositValue'", TextView.class);
        target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tvDiscountValue'", TextView.class);
        target.tvShippingValue = Utils.findRequiredViewAsType(source, R.id.tv_shipping_value, "field 'tvShippingValue'", TextView.class);
        target.tvWitholdingValue = Utils.findRequiredViewAsType(source, R.id.tv_witholding_value, "field 'tvWitholdingValue'", TextView.class);
        target.rlDiscountLine = Utils.findRequiredViewAsType(source, R.id.rl_create_discount_lines, "field 'rlDiscountLine'", RelativeLayout.class);
        target.tvDiscountLine = Utils.findRequiredViewAsType(source, R.id.tv_discount_line_value, "field 'tvDiscountLine'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotal'", TextView.class);
        target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_discount_title, "field 'tvDiscountTitle'", TextView.class);
        target.rlAddField = Utils.findRequiredViewAsType(source, R.id.rl_add_field, "field 'rlAddField'", RelativeLayout.class);
        target.rlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
        target.tvAddField = Utils.findRequiredViewAsType(source, R.id.tv_add_field, "field 'tvAddField'", TextView.class);
        target.rlInjectField = Utils.findRequiredViewAsType(source, R.id.rl_injected_field, "field 'rlInjectField'", RelativeLayout.class);
        target.rlInjectedInfo = Utils.findRequiredViewAsType(source, R.id.rl_injected_info, "field 'rlInjectedInfo'", RelativeLayout.class);
        target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.llPersonRef = Utils.findRequiredViewAsType(source, R.id.ll_person_ref, "field 'llPersonRef'", LinearLayout.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_messages, "field 'tvMessage'", TextView.class);
        target.tvPersonRef = Utils.findRequiredViewAsType(source, R.id.tv_person_ref, "field 'tvPersonRef'", TextView.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
        target.tvRefNoLabel = Utils.findRequiredViewAsType(source, R.id.tv_person_ref_text, "field 'tvRefNoLabel'", TextView.class);
        target.tvPaymentReceivedTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_payment_received_title, "field 'tvPaymentReceivedTitle'", TextView.class);
        // Both RecyclerViews are only found here. Adapters and layout managers are not set by this
        // class.
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);

        // The attachment icon is the only clickable binding cast to an ImageView instead of a
        // layout. A different widget type at iv_attachment throws.
        View attachmentView = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
        target.ivAttachment = Utils.castView(attachmentView, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
        this.attachmentClickView = attachmentView;
        // Debounced so one tap starts one addAttachment call even if the user taps twice in quick
        // succession.
        attachmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addAttachment();
            }
        });

        // The submit buttons get no listener here. Any click handling for them must be attached
        // elsewhere.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_invoice_submit, "field 'btnSubmit'", Button.class);
        target.btnSubmitNew = Utils.findRequiredViewAsType(source, R.id.btn_create_invoice_create_new, "field 'btnSubmitNew'", Button.class);

        // Resources come from the source view's context, which for an activity binding is the
        // activity itself. The strings therefore follow its current configuration, such as locale,
        // at bind time.
        Resources resources = source.getContext().getResources();
        // Resolved once, during binding. A later configuration change does not update these fields
        // unless binding runs again.
        target.cancelCreateTitle = resources.getString(R.string.cancel_create_activity_title);
        target.cancelCreateDescription = resources.getString(R.string.cancel_create_activity_description);

        // The edit strings are loaded next to the create strings, so both are ready before the
        // activity decides which cancel prompt to show.
        target.cancelEditTitle = resources.getString(R.string.cancel_edit_activity_title);
        target.cancelEditDescription = resources.getString(R.string.cancel_edit_activity_description);
    }

    /**
     * Releases what the constructor attached. The field is read into a local first, so the
     * clearing below can keep using the activity after this.target is set to null.
     */
    @Override
    public void unbind() {
        PurchaseInvoiceCreateActivity target = this.target;
        // A second unbind throws here instead of clearing anything twice. Before it throws, it
        // dereferences the already-null click view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the loop so that a failure part-way through still leaves this binding
        // marked as used.
        this.target = null;

        // Every view field assigned in the constructor is set to null. This includes the five
        // clickable ones, so the activity no longer holds the view tree.
        target.tbCreateInvoice = null;
        target.pbCreateInvoice = null;
        target.btnCreate = null;
        target.atvToolbarTitle = null;
        target.tvCustomerNameLabel = null;
        target.tvCustomerInfoHeader = null;
        target.prlTransactionDate = null;
        target.tvTransactionDate = null;
        target.tvDueDate = null;
        target.tvTerm = null;
        target.prlDueDate = null;
        target.prlCustomerName = null;
        target.rlCustomerName = null;
        target.tvPersonName = null;
        target.etInvoiceNo = null;
        target.etEmail = null;
        target.etBillingAddress = null;
        target.ivCustomer = null;
        target.prlTerm = null;
        target.llOrder = null;
        target.tvOrder = null;
        target.etOrder = null;
        target.rlAddProduct = null;
        target.llWarehouse = null;
        target.tvWarehouse = null;
        target.rvProduct = null;
        target.tvSubtotal = null;
        target.tvAddProduct = null;
        target.rlCreditMemo = null;
        target.tvCreditMemo = null;
        target.vBalanceDue = null;
        target.rlDiscount = null;
        target.llShippingFee = null;
        target.rlDiscountContainer = null;
        target.rlShippingPrice = null;
        target.llCreateDeposit = null;
        target.tvBalanceDue = null;
        target.rlTax = null;
        target.tvTaxName = null;
        target.tvTaxValue = null;
        target.rlPaymentReceived = null;
        target.tvPaymentReceived = null;
        target.llWitholdingLayout = null;
        target.tvDepositValue = null;
        target.tvDiscountValue = null;
        target.tvShippingValue = null;
        target.tvWitholdingValue = null;
        target.rlDiscountLine = null;
        target.tvDiscountLine = null;
        target.tvTotal = null;
        target.tvDiscountTitle = null;
        target.rlAddField = null;
        target.rlAddInfo = null;
        target.tvAddField = null;
        target.rlInjectField = null;
        target.rlInjectedInfo = null;
        target.llMemo = null;
        target.llMessage = null;
        target.llPersonRef = null;
        target.tvMemo = null;
        target.tvMessage = null;
        target.tvPersonRef = null;
        target.llAttachment = null;
        target.tvRefNoLabel = null;
        target.tvPaymentReceivedTitle = null;
        target.rvTags = null;
        target.rvAttachment = null;
        target.llTags = null;
        target.tvAddTags = null;
        target.ivAttachment = null;
        target.btnSubmit = null;
        target.btnSubmitNew = null;

        // Each listener closes over the final target parameter, so the view keeps the activity
        // reachable until the listener is removed. Removing all five and nulling the saved views
        // drops those references.
        this.discountClickView.setOnClickListener(null);
        this.discountClickView = null;
        this.shippingClickView.setOnClickListener(null);
        this.shippingClickView = null;
        this.depositClickView.setOnClickListener(null);
        this.depositClickView = null;
        this.witholdingClickView.setOnClickListener(null);
        this.witholdingClickView = null;
        this.attachmentClickView.setOnClickListener(null);
        this.attachmentClickView = null;
    }
}

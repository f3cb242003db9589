/*
 * Connects an invoice-creation activity to its inflated layout by looking up each view by resource
 * id, casting it to the widget type the activity field expects, and storing it on that field. The
 * constructor does the whole lookup in one pass, wires click handlers on five views to open
 * dialogs or add attachments, and copies four cancel-dialog strings from resources. The binding
 * keeps the activity and those five clickable views as shared state so that unbind can later
 * reverse every step. The intended order is one construction, then at most one unbind call; a
 * second unbind throws.
 */
package id.jurnal.mobile.views.sales.invoice.create;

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
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the activity's view
 * references and click listeners through the single unbind method without knowing the individual
 * fields.
 */
public class SalesInvoiceCreateActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity between construction and unbind; unbind sets it to null, and that null is
     * the only signal that the bindings have already been cleared.
     */
    public SalesInvoiceCreateActivity target;
    /**
     * These five fields keep the raw views that received click listeners, because unbind must
     * reach the same view objects to detach the listeners and the activity's own fields are nulled
     * first.
     */
    public View viewDiscount;
    public View viewShippingInfo;
    public View viewDeposit;
    public View viewWitholding;
    public View viewAttachment;

    /**
     * Every lookup here is required, so the source view tree must contain each listed id with a
     * compatible widget type; Butter Knife's Utils throws IllegalStateException on a missing or
     * mistyped view, and construction then stops partway with only the earlier fields assigned.
     */
    public SalesInvoiceCreateActivity_ViewBinding(final SalesInvoiceCreateActivity target,
                                                  View source) {
        this.target = target;

        // Reused as scratch for each view that needs both a typed field and a click listener, so
        // one lookup feeds the cast, the retained field and the listener.
        View view;
        // findRequiredViewAsType looks up and casts in one call; the quoted text names the target
        // field only so an error message can point to it, and splitting it across a string
        // concatenation does not change its value.
        target.tbCreateInvoice = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field " +
                "'tbCreateInvoice'", Toolbar.class);
        target.pbCreateInvoice = Utils.findRequiredViewAsType(source, R.id.pb_create_invoice, "field " +
                "'pbCreateInvoice'", ProgressBar.class);
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'",
                Button.class);
        target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field " +
                "'atvToolbarTitle'", AutofitTextView.class);
        target.tvCustomerInfoHeader = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_header, "field " +
                "'tvCustomerInfoHeader'", TextView.class);
        target.prlTransactionDate = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_transaction_date, "field " +
                "'prlTransactionDate'", PercentRelativeLayout.class);
        target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_transaction_date, "field" +
                " 'tvTransactionDate'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_due_date, "field " +
                "'tvDueDate'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_term, "field " +
                "'tvTerm'", TextView.class);
        target.prlDueDate = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_due_date, "field " +
                "'prlDueDate'", PercentRelativeLayout.class);
        target.prlCustomerName = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_person_name, "field" +
                " 'prlCustomerName'", PercentRelativeLayout.class);
        target.rlCustomerName = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_person, "field" +
                " 'rlCustomerName'", RelativeLayout.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_person_name,
                "field 'tvPersonName'", TextView.class);
        target.etInvoiceNo = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_no, "field " +
                "'etInvoiceNo'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_email, "field 'etEmail'",
                EditText.class);
        target.etBillingAddress = Utils.findRequiredViewAsType(source, R.id.et_create_billing_address,
                "field 'etBillingAddress'", EditText.class);
        target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_create_invoice_person, "field 'ivCustomer'",
                ImageView.class);
        target.prlTerm = Utils.findRequiredViewAsType(source, R.id.prl_create_invoice_term, "field 'prlTerm'",
                PercentRelativeLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_create_invoice_order, "field 'llOrder'",
                LinearLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_order_text, "field 'tvOrder'",
                TextView.class);
        target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_order, "field 'etOrder'",
                EditText.class);
        target.rlAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_product_add, "field 'rlAddProduct'",
                RelativeLayout.class);
        target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'",
                LinearLayout.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'",
                TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_create_invoice_product, "field 'rvProduct'",
                RecyclerView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_subtotal, "field 'tvSubtotal'",
                TextView.class);
        target.tvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tvAddProduct'",
                TextView.class);
        target.rlCreditMemo = Utils.findRequiredViewAsType(source,
                R.id.rl_credit_memo, "field 'rlCreditMemo'",
                RelativeLayout.class);
        target.tvCreditMemo = Utils.findRequiredViewAsType(source,
                R.id.tv_create_invoice_credit_memo, "field 'tvCreditMemo'",
                TextView.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted for
        // vBalanceDue.
        target.vBalanceDue = Utils.findRequiredView(source, R.id.v_create_invoice_balance_due, "field 'vBalanceDue'");
        // Clickable views follow a four-step pattern: look up as View, cast into the activity
        // field, retain the raw view, then attach the listener; the description names the handler
        // method too, so a failure message mentions both uses of the id.
        view = Utils.findRequiredView(source, R.id.rl_create_discount, "field 'rlDiscount' and method 'setDiscountDialog'");
        target.rlDiscount = Utils.castView(view, R.id.rl_create_discount, "field 'rlDiscount'",
                RelativeLayout.class);
        // Kept here because unbind nulls rlDiscount on the activity before it detaches listeners,
        // and this reference is what it detaches from.
        viewDiscount = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been released, so a quick double tap opens the discount dialog once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter captured by the listener, not this.target,
                // so the call still reaches the activity regardless of this field; unbind detaches
                // the listener so this reference does not keep firing afterwards.
                target.setDiscountDialog();
            }
        });
        // Same find, cast, retain, listen pattern as the discount row, here for the shipping-info
        // layout and its dialog.
        view = Utils.findRequiredView(source, R.id.ll_shipping_info, "field 'llShippingFee' and method 'setShippingDialog'");
        target.llShippingFee = Utils.castView(view, R.id.ll_shipping_info, "field 'llShippingFee'",
                LinearLayout.class);
        viewShippingInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setShippingDialog();
            }
        });
        // The discount container and shipping price rows are separate from the clickable discount
        // and shipping views above and receive no listener here.
        target.rlDiscountContainer = Utils.findRequiredViewAsType(source, R.id.rl_create_discount_container,
                "field 'rlDiscountContainer'", RelativeLayout.class);
        target.rlShippingPrice = Utils.findRequiredViewAsType(source, R.id.rl_shipping_price,
                "field 'rlShippingPrice'", RelativeLayout.class);
        // Deposit layout follows the same four-step pattern; a tap calls setDepositDialog on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_create_deposit, "field 'llCreateDeposit' and method 'setDepositDialog'");
        target.llCreateDeposit = Utils.castView(view, R.id.ll_create_deposit,
                "field 'llCreateDeposit'", LinearLayout.class);
        viewDeposit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setDepositDialog();
            }
        });
        // From here the balance, tax and payment-received views are plain typed lookups with no
        // handlers; the activity fills them in itself.
        target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_balance_due, "field 'tvBalanceDue'",
                TextView.class);
        target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_tax,
                "field 'rlTax'", RelativeLayout.class);
        target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_tax_name,
                "field 'tvTaxName'", TextView.class);
        target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_tax_value,
                "field 'tvTaxValue'", TextView.class);
        target.rlPaymentReceived = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_payment_received,
                "field 'rlPaymentReceived'", RelativeLayout.class);
        target.tvPaymentReceived = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_payment_received,
                "field 'tvPaymentReceived'", TextView.class);
        target.tvPaymentReceivedTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_payment_received_title,
                "field 'tvPaymentReceivedTitle'", TextView.class);
        // Witholding layout follows the same four-step pattern, with the spelling kept to match
        // the id, field and method names.
        view = Utils.findRequiredView(source, R.id.ll_create_invoice_witholding, "field 'llWitholdingLayout' and method 'setWitholdingDialog'");
        target.llWitholdingLayout = Utils.castView(view, R.id.ll_create_invoice_witholding,
                "field 'llWitholdingLayout'", LinearLayout.class);
        viewWitholding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setWitholdingDialog();
            }
        });
        // These value labels sit beside the rows that open dialogs; binding just gives the
        // activity direct handles to write the amounts into.
        target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value,
                "field 'tvDepositValue'", TextView.class);
        target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value,
                "field 'tvDiscountValue'", TextView.class);
        target.tvShippingValue = Utils.findRequiredViewAsType(source, R.id.tv_shipping_value,
                "field 'tvShippingValue'", TextView.class);
        target.tvWitholdingValue = Utils.findRequiredViewAsType(source, R.id.tv_witholding_value,
                "field 'tvWitholdingValue'", TextView.class);
        target.rlDiscountLine = Utils.findRequiredViewAsType(source, R.id.rl_create_discount_lines,
                "field 'rlDiscountLine'", RelativeLayout.class);
        target.tvDiscountLine = Utils.findRequiredViewAsType(source, R.id.tv_discount_line_value,
                "field 'tvDiscountLine'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_value,
                "field 'tvTotal'", TextView.class);
        target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_discount_title,
                "field 'tvDiscountTitle'", TextView.class);
        // The add-field and injected-field rows, together with the memo, message and
        // person-reference rows below, are also bound without listeners.
        target.rlAddField = Utils.findRequiredViewAsType(source, R.id.rl_add_field,
                "field 'rlAddField'", RelativeLayout.class);
        target.rlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info,
                "field 'rlAddInfo'", RelativeLayout.class);
        target.tvAddField = Utils.findRequiredViewAsType(source, R.id.tv_add_field,
                "field 'tvAddField'", TextView.class);
        target.rlInjectField = Utils.findRequiredViewAsType(source, R.id.rl_injected_field,
                "field 'rlInjectField'", RelativeLayout.class);
        target.rlInjectedInfo = Utils.findRequiredViewAsType(source, R.id.rl_injected_info,
                "field 'rlInjectedInfo'", RelativeLayout.class);
        target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo,
                "field 'llMemo'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message,
                "field 'llMessage'", LinearLayout.class);
        target.llPersonRef = Utils.findRequiredViewAsType(source, R.id.ll_person_ref,
                "field 'llPersonRef'", LinearLayout.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo,
                "field 'tvMemo'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_messages,
                "field 'tvMessage'", TextView.class);
        target.tvPersonRef = Utils.findRequiredViewAsType(source, R.id.tv_person_ref,
                "field 'tvPersonRef'", TextView.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment,
                "field 'llAttachment'", LinearLayout.class);
        // Two RecyclerViews are bound here, for tags and attachments; adapters and layout managers
        // are not set in this binding.
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'",
                RecyclerView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_invoice_attachments,
                "field 'rvAttachment'", RecyclerView.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags,
                "field 'llTags'", LinearLayout.class);
        target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags,
                "field 'tvAddTags'", TextView.class);
        // Attachment icon is the fifth and last clickable view; a tap calls addAttachment on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
        target.ivAttachment = Utils.castView(view, R.id.iv_attachment,
                "field 'ivAttachment'", ImageView.class);
        viewAttachment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAttachment();
            }
        });
        // Both submit buttons are bound as typed fields only, with no listener attached in this
        // binding.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_invoice_submit,
                "field 'btnSubmit'", Button.class);
        target.btnSubmitNew = Utils.findRequiredViewAsType(source, R.id.btn_create_invoice_create_new,
                "field 'btnSubmitNew'", Button.class);

        // Strings are read from the resources of the source view's context, so they follow that
        // context's locale and configuration at bind time.
        Resources res = source.getContext().getResources();
        // Stored as plain strings, so later configuration changes do not update them unless a new
        // binding is created.
        target.cancelCreateTitle = res.getString(R.string.cancel_create_activity_title);
        target.cancelCreateDescription = res.getString(R.string.cancel_create_activity_description);
        target.cancelEditTitle = res.getString(R.string.cancel_edit_activity_title);
        target.cancelEditDescription = res.getString(R.string.cancel_edit_activity_description);
    }

    /**
     * Reverses the constructor: clears the target link, nulls every bound field on the activity,
     * then removes the five click listeners and drops the retained views.
     */
    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the activity's fields are
        // nulled through this local.
        SalesInvoiceCreateActivity target = this.target;
        // A second unbind, or one after the target was already cleared, fails fast here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding is marked as released as soon as the
        // check passes.
        this.target = null;

        // After these assignments, activity code that reads any of these view fields sees null;
        // the four resource strings are left in place.
        target.tbCreateInvoice = null;
        target.pbCreateInvoice = null;
        target.btnCreate = null;
        target.atvToolbarTitle = null;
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
        target.tvPaymentReceivedTitle = null;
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
        target.rvTags = null;
        target.rvAttachment = null;
        target.llTags = null;
        target.tvAddTags = null;
        target.ivAttachment = null;
        target.btnSubmit = null;
        target.btnSubmitNew = null;

        // Listeners are removed from the retained views because each anonymous listener holds the
        // activity, and a view that outlives this call would otherwise keep it reachable.
        viewDiscount.setOnClickListener(null);
        viewDiscount = null;
        viewShippingInfo.setOnClickListener(null);
        viewShippingInfo = null;
        viewDeposit.setOnClickListener(null);
        viewDeposit = null;
        viewWitholding.setOnClickListener(null);
        viewWitholding = null;
        viewAttachment.setOnClickListener(null);
        // Once this runs the binding holds no references to the activity or its views; it is not
        // built to be reused, so a new binding must be constructed to bind again.
        viewAttachment = null;
    }
}

/*
 * Binds the expense-creation screen's views and six dialog strings into the activity's fields.
 * Each view is looked up by id in the given root, and the lookup throws if a required view is
 * missing or has the wrong type. Two views also get debounced click listeners: the attachment icon
 * calls addAttachment and the withholding row calls setWitholdingDialog. Those two views are kept
 * in fields so unbind can detach their listeners. unbind clears the target reference first, then
 * the view fields, then the listeners, and a second call throws IllegalStateException. The strings
 * are copied once at construction and unbind leaves them set.
 */
package id.jurnal.mobile.views.expense.create;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

public class ExpenseCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public ExpenseCreateActivity target;

    /**
     * Same view as the activity's ivAttachment, held here only so unbind can remove its click
     * listener after the activity field is cleared.
     */
    public View attachmentView;

    /**
     * The withholding row has no field on the activity, so this is the only reference unbind has
     * for removing its listener.
     */
    public View witholdingView;

    /**
     * source must be the root containing every id below; the quoted field description in each call
     * ends up in the exception message, so a missing view names the field it was meant for.
     */
    public ExpenseCreateActivity_ViewBinding(ExpenseCreateActivity target, View source) {
        this.target = target;

        target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
        target.tbCreateExpense = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbCreateExpense'", Toolbar.class);
        target.pbCreateExpense = Utils.findRequiredViewAsType(source, R.id.pb_create_expense, "field 'pbCreateExpense'", ProgressBar.class);
        target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_transaction_date, "field 'tvTransactionDate'", TextView.class);
        target.rlTransactionDate = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_transaction_date, "field 'rlTransactionDate'", RelativeLayout.class);
        target.rlTransactionDateIcon = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_transaction_date_icon, "field 'rlTransactionDateIcon'", RelativeLayout.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_term, "field 'tvTerm'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_due_date, "field 'tvDueDate'", TextView.class);
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_payment_method, "field 'tvPaymentMethod'", TextView.class);
        target.tvPayFrom = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_pay_from, "field 'tvPayFrom'", TextView.class);
        target.prlDueDate = Utils.findRequiredViewAsType(source, R.id.prl_create_expense_due_date, "field 'prlDueDate'", PercentRelativeLayout.class);
        target.rlDueDate = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_due_date, "field 'rlDueDate'", RelativeLayout.class);
        target.sPayLater = Utils.findRequiredViewAsType(source, R.id.s_create_expense_pay_later, "field 'sPayLater'", SwitchCompat.class);
        target.sDummyPayLater = Utils.findRequiredViewAsType(source, R.id.s_dummy_create_expense_pay_later, "field 'sDummyPayLater'", SwitchCompat.class);
        target.prlPayFrom = Utils.findRequiredViewAsType(source, R.id.prl_create_expense_pay_from, "field 'prlPayFrom'", PercentRelativeLayout.class);
        target.prlTerm = Utils.findRequiredViewAsType(source, R.id.prl_create_expense_term, "field 'prlTerm'", PercentRelativeLayout.class);
        target.rlTerm = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_term, "field 'rlTerm'", RelativeLayout.class);
        target.ivVendor = Utils.findRequiredViewAsType(source, R.id.iv_create_expense_vendor, "field 'ivVendor'", ImageView.class);
        target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_vendor_name, "field 'tvVendorName'", TextView.class);
        target.prlVendorName = Utils.findRequiredViewAsType(source, R.id.prl_create_expense_vendor_name, "field 'prlVendorName'", PercentRelativeLayout.class);
        target.prlPaymentMethod = Utils.findRequiredViewAsType(source, R.id.prl_create_expense_payment_method, "field 'prlPaymentMethod'", PercentRelativeLayout.class);
        target.etBillingAddress = Utils.findRequiredViewAsType(source, R.id.et_create_billing_address, "field 'etBillingAddress'", EditText.class);
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_expense_submit, "field 'btnSubmit'", Button.class);
        target.btnSubmitNew = Utils.findRequiredViewAsType(source, R.id.btn_create_expense_create_new, "field 'btnSubmitNew'", Button.class);
        target.etExpenseNo = Utils.findRequiredViewAsType(source, R.id.et_create_expense_no, "field 'etExpenseNo'", EditText.class);
        target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_create_expense_product, "field 'rvAccount'", RecyclerView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_subtotal, "field 'tvSubtotal'", TextView.class);
        target.rlAddExpense = Utils.findRequiredViewAsType(source, R.id.rl_expense_add, "field 'rlAddExpense'", RelativeLayout.class);
        target.tvAddExpense = Utils.findRequiredViewAsType(source, R.id.tv_add_expense, "field 'tvAddExpense'", TextView.class);
        target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_balance_due, "field 'tvBalanceDue'", TextView.class);
        target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_tax, "field 'rlTax'", RelativeLayout.class);
        target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_tax_name, "field 'tvTaxName'", TextView.class);
        target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_tax_value, "field 'tvTaxValue'", TextView.class);
        target.tvWitholdingValue = Utils.findRequiredViewAsType(source, R.id.tv_witholding_value, "field 'tvWitholdingValue'", TextView.class);
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        target.rlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info, "field 'rlAddInfo'", RelativeLayout.class);
        target.rlInjectField = Utils.findRequiredViewAsType(source, R.id.rl_injected_info, "field 'rlInjectField'", RelativeLayout.class);
        target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_invoice_attachments, "field 'rvAttachment'", RecyclerView.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
        // Looked up untyped once and then cast, so one View instance serves both the ivAttachment
        // field and the click binding; the description names both uses.
        View view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'addAttachment'");
        target.ivAttachment = Utils.castView(view, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
        attachmentView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been reset
        // on the main thread, so a quick double tap calls addAttachment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's target parameter, not the field; unbind removes this
                // listener so it cannot reach the activity after the binding is cleared.
                target.addAttachment();
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotal'", TextView.class);
        target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_create_expense_payment_paid, "field 'tvPaymentPaid'", TextView.class);
        target.rlPaymentPaid = Utils.findRequiredViewAsType(source, R.id.rl_create_expense_payment_paid, "field 'rlPaymentPaid'", RelativeLayout.class);
        // Method-only binding: the row is not stored on the activity, which is why the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.ll_create_expense_witholding, "method 'setWitholdingDialog'");
        witholdingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setWitholdingDialog();
            }
        });

        // Resolved through the source view's context; the values are copied into plain String
        // fields, so a later configuration change is not reflected until a new binding is made.
        Resources resources = source.getContext().getResources();
        target.cancelCreateTitle = resources.getString(R.string.cancel_create_expense_title);
        target.cancelCreateDescription = resources.getString(R.string.cancel_create_expense_description);
        target.cancelEditTitle = resources.getString(R.string.cancel_edit_expense_title);
        target.cancelEditDescription = resources.getString(R.string.cancel_edit_expense_description);
        target.deleteExpenseTitle = resources.getString(R.string.delete_expense_title);
        target.deleteExpenseMessage = resources.getString(R.string.delete_expense_message);
    }

    @Override
    public void unbind() {
        // Local copy lets the fields be cleared after this.target is already null.
        ExpenseCreateActivity target = this.target;
        // Guards against double unbind; the first call leaves target null, so any second call
        // throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before touching the views so the guard above trips on any later call.
        this.target = null;

        // Only view fields are nulled here; cancelCreateTitle and the other resource strings stay
        // on the activity.
        target.atvToolbarTitle = null;
        target.tbCreateExpense = null;
        target.pbCreateExpense = null;
        target.tvTransactionDate = null;
        target.rlTransactionDate = null;
        target.rlTransactionDateIcon = null;
        target.tvTerm = null;
        target.tvDueDate = null;
        target.tvPaymentMethod = null;
        target.tvPayFrom = null;
        target.prlDueDate = null;
        target.rlDueDate = null;
        target.sPayLater = null;
        target.sDummyPayLater = null;
        target.prlPayFrom = null;
        target.prlTerm = null;
        target.rlTerm = null;
        target.ivVendor = null;
        target.tvVendorName = null;
        target.prlVendorName = null;
        target.prlPaymentMethod = null;
        target.etBillingAddress = null;
        target.btnCreate = null;
        target.btnSubmit = null;
        target.btnSubmitNew = null;
        target.etExpenseNo = null;
        target.rvAccount = null;
        target.tvSubtotal = null;
        target.rlAddExpense = null;
        target.tvAddExpense = null;
        target.tvBalanceDue = null;
        target.rlTax = null;
        target.tvTaxName = null;
        target.tvTaxValue = null;
        target.tvWitholdingValue = null;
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
        target.tvTotal = null;
        target.tvPaymentPaid = null;
        target.rlPaymentPaid = null;

        // Removing the listeners drops the views' references to the activity captured in the
        // anonymous classes; both references are then released.
        attachmentView.setOnClickListener(null);
        attachmentView = null;
        witholdingView.setOnClickListener(null);
        witholdingView = null;
    }
}

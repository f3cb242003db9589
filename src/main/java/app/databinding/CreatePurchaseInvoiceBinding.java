/*
 * Holds direct references to the views of the purchase-invoice creation layout, including four
 * included sub-layouts typed as their own binding classes, plus a reference to the activity the
 * layout works with. setActivity is left abstract for a subclass, and the two static inflate
 * methods build an instance by inflating the layout through the data-binding library and casting
 * the result to this type. Callers normally use the one-argument inflate, which fills in the
 * library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

public abstract class CreatePurchaseInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * The four include fields hold binding objects rather than plain views, so the views inside an
     * included layout are reached through the fields of those bindings.
     */
    @NonNull
    public final CreatePurchaseInvoiceBinding5 includeBottomBar;
    @NonNull
    public final CreatePurchaseInvoiceBinding2 includeDetail;
    @NonNull
    public final PurchaseInvoiceCreateBinding2 includeSummary;
    @NonNull
    public final CreatePurchaseInvoiceBinding4 includeTotals;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final LinearLayout lnFooter;
    @NonNull
    public final LinearLayout lnHeader;
    @NonNull
    public final LinearLayout lnItems;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The constructor does not assign this field, so it stays null until something sets it;
     * setActivity is the declared way to do that.
     */
    public CreatePurchaseInvoiceActivity mActivity;

    /**
     * Arguments are matched to fields by position, and their order here differs from the field
     * order above, so a caller must follow this parameter list rather than the field list; each
     * reference is stored exactly as passed.
     */
    public CreatePurchaseInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CreatePurchaseInvoiceBinding5 includeBottomBar, CreatePurchaseInvoiceBinding2 includeDetail, PurchaseInvoiceCreateBinding2 includeSummary,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView ivAction, android.widget.LinearLayout lnHeader,
        android.widget.LinearLayout lnFooter, android.widget.LinearLayout lnItems, CreatePurchaseInvoiceBinding4 includeTotals, androidx.core.widget.NestedScrollView scrollContent,
        android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvAmount, android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottomBar = includeBottomBar;
        this.includeDetail = includeDetail;
        this.includeSummary = includeSummary;
        this.rootLayout = rootLayout;
        this.ivAction = ivAction;
        this.lnHeader = lnHeader;
        this.lnFooter = lnFooter;
        this.lnItems = lnItems;
        this.includeTotals = includeTotals;
        this.scrollContent = scrollContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
    }
    /**
     * The parameter is marked nullable, so implementations must accept a null activity.
     */
    public abstract void setActivity(@Nullable CreatePurchaseInvoiceActivity Activity);
    @NonNull
    public static CreatePurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreatePurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CreatePurchaseInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_purchase_invoice, null, false, bindingComponent);
    }
}

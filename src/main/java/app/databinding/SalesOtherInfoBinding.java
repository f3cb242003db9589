/*
 * Holds final references to the views of the other-info section: eleven LinearLayout rows, two
 * RecyclerViews and twelve TextViews. SalesDetailBinding2 casts its slot 9 include to this type,
 * registers it as a contained binding and runs its pending bindings within its own pass. A
 * concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SalesOtherInfoBinding extends ViewDataBinding {

    /**
     * Row containers; nothing in this class sets their visibility or content.
     */
    @NonNull
    public final LinearLayout lnSubtotal;
    @NonNull
    public final LinearLayout lnTaxes;
    @NonNull
    public final LinearLayout lnDiscount;
    @NonNull
    public final LinearLayout lnShipping;
    @NonNull
    public final LinearLayout lnPaymentTerms;
    @NonNull
    public final LinearLayout lnDueDate;
    @NonNull
    public final LinearLayout lnNotes;
    @NonNull
    public final LinearLayout lnAttachments;
    @NonNull
    public final LinearLayout lnTags;
    @NonNull
    public final LinearLayout lnRecipient;
    @NonNull
    public final LinearLayout lnSummary;
    /**
     * Both lists are exposed as they are; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final RecyclerView rvAttachments;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvShipping;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvPaid;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvRecipient;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field order exactly. With long runs of same-typed views, a reordered call
     * still compiles but binds the wrong views, so subclasses must keep this order.
     */
    public SalesOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lnSubtotal
            , LinearLayout lnTaxes
            , LinearLayout lnDiscount
            , LinearLayout lnShipping
            , LinearLayout lnPaymentTerms
            , LinearLayout lnDueDate
            , LinearLayout lnNotes
            , LinearLayout lnAttachments
            , LinearLayout lnTags
            , LinearLayout lnRecipient
            , LinearLayout lnSummary
            , RecyclerView rvItems
            , RecyclerView rvAttachments
            , TextView tvTotal
            , TextView tvTax
            , TextView tvDiscount
            , TextView tvShipping
            , TextView tvBalance
            , TextView tvPaid
            , TextView tvDueDate
            , TextView tvTerms
            , TextView tvNotes
            , TextView tvRecipient
            , TextView tvSummary
            , TextView tvTitle) {
        // ViewDataBinding is initialised first with the binding component, root and local field
        // count; each field then takes its parameter unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnSubtotal = lnSubtotal;
        this.lnTaxes = lnTaxes;
        this.lnDiscount = lnDiscount;
        this.lnShipping = lnShipping;
        this.lnPaymentTerms = lnPaymentTerms;
        this.lnDueDate = lnDueDate;
        this.lnNotes = lnNotes;
        this.lnAttachments = lnAttachments;
        this.lnTags = lnTags;
        this.lnRecipient = lnRecipient;
        this.lnSummary = lnSummary;
        this.rvItems = rvItems;
        this.rvAttachments = rvAttachments;
        this.tvTotal = tvTotal;
        this.tvTax = tvTax;
        this.tvDiscount = tvDiscount;
        this.tvShipping = tvShipping;
        this.tvBalance = tvBalance;
        this.tvPaid = tvPaid;
        this.tvDueDate = tvDueDate;
        this.tvTerms = tvTerms;
        this.tvNotes = tvNotes;
        this.tvRecipient = tvRecipient;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

}

/*
 * Holds references to the views of the sales-invoice creation layout: rows for transaction number,
 * sales order, customer, dates, term, items, totals, shipping and footer, two recycler lists, and
 * the text views inside those rows. Every view field is final and set once in the constructor;
 * only mActivity can change afterwards. setActivity is left abstract for a subclass to implement.
 * Unlike the purchase binding, this class declares no inflate helper, so an instance can only be
 * created through a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

public abstract class CreateSalesInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnCustomer;
    @NonNull
    public final LinearLayout lnDate;
    @NonNull
    public final LinearLayout lnExpiry;
    @NonNull
    public final LinearLayout lnFooter;
    @NonNull
    public final LinearLayout lnItems;
    @NonNull
    public final LinearLayout shippingContainer;
    @NonNull
    public final LinearLayout lnSalesOrderNo;
    @NonNull
    public final LinearLayout lnTerm;
    @NonNull
    public final LinearLayout lnTotals;
    @NonNull
    public final LinearLayout lnTransactionNo;
    /**
     * tagsList and rvItems are both RecyclerViews; tagsList comes after rvItems in the constructor
     * even though it is declared first here.
     */
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvNotesLabel;
    @NonNull
    public final TextView tvSalesOrderLabel;
    @NonNull
    public final TextView tvSalesOrderNo;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvTransactionDate;
    @NonNull
    public final TextView tvTransactionNo;
    @NonNull
    public final TextView tvTransactionNoLabel;
    /**
     * Not assigned by the constructor, so it is null until set; code that reads it has to allow
     * for null.
     */
    public CreateSalesInvoiceActivity mActivity;

    /**
     * Arguments map to fields by position in this list, which puts the containers first, then the
     * two recycler views, then the text views in row order; swapping two arguments of the same
     * type still compiles but wires the wrong view to a field.
     */
    public CreateSalesInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnTransactionNo, android.widget.LinearLayout lnSalesOrderNo,
        android.widget.LinearLayout lnCustomer, android.widget.LinearLayout lnDate, android.widget.LinearLayout lnExpiry, android.widget.LinearLayout lnTerm, android.widget.LinearLayout lnItems,
        android.widget.LinearLayout lnTotals, android.widget.LinearLayout shippingContainer, android.widget.LinearLayout lnFooter, androidx.recyclerview.widget.RecyclerView rvItems, androidx.recyclerview.widget.RecyclerView tagsList,
        android.widget.TextView tvTransactionNoLabel, android.widget.TextView tvTransactionNo, android.widget.TextView tvSalesOrderLabel, android.widget.TextView tvSalesOrderNo, android.widget.TextView tvCustomerName,
        android.widget.TextView tvEmail, android.widget.TextView tvTransactionDate, android.widget.TextView tvExpiryDate, android.widget.TextView tvTerm, android.widget.TextView tvNotesLabel,
        android.widget.TextView tvNotes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnTransactionNo = lnTransactionNo;
        this.lnSalesOrderNo = lnSalesOrderNo;
        this.lnCustomer = lnCustomer;
        this.lnDate = lnDate;
        this.lnExpiry = lnExpiry;
        this.lnTerm = lnTerm;
        this.lnItems = lnItems;
        this.lnTotals = lnTotals;
        this.shippingContainer = shippingContainer;
        this.lnFooter = lnFooter;
        this.rvItems = rvItems;
        this.tagsList = tagsList;
        this.tvTransactionNoLabel = tvTransactionNoLabel;
        this.tvTransactionNo = tvTransactionNo;
        this.tvSalesOrderLabel = tvSalesOrderLabel;
        this.tvSalesOrderNo = tvSalesOrderNo;
        this.tvCustomerName = tvCustomerName;
        this.tvEmail = tvEmail;
        this.tvTransactionDate = tvTransactionDate;
        this.tvExpiryDate = tvExpiryDate;
        this.tvTerm = tvTerm;
        this.tvNotesLabel = tvNotesLabel;
        this.tvNotes = tvNotes;
    }
    /**
     * The parameter is nullable, so implementations must accept clearing the activity.
     */
    public abstract void setActivity(@Nullable CreateSalesInvoiceActivity Activity);
}

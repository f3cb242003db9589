package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReceivePaymentBaseBinding extends ViewDataBinding {

    @Nullable
    public final LinearLayout invoiceNoLayout;
    @Nullable
    public final RecyclerView attachmentList;
    @Nullable
    public final TextView customerEmailLabel;
    @Nullable
    public final LinearLayout depositLayout;
    @Nullable
    public final LinearLayout transactionNoLayout;
    /**
     * This is the only non-final field. Its value changes after construction, while the view
     * fields do not.
     */
    @Nullable
    public id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity receiveActivity;
    @Nullable
    public final LinearLayout paymentMethodLayout;
    @Nullable
    public final LinearLayout customerLayout;
    @Nullable
    public final TextView paymentDateLabel;
    @Nullable
    public final RecyclerView invoiceList;
    @Nullable
    public final TextView paymentMethodLabel;
    @Nullable
    public final TextView customerNameLabel;

    /**
     * Views are taken in this parameter order. Several LinearLayouts and TextViews share a type,
     * so a positional mix-up compiles silently.
     */
    public ReceivePaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout transactionNoLayout, LinearLayout invoiceNoLayout,
                                        LinearLayout customerLayout, LinearLayout paymentMethodLayout,
                                        LinearLayout depositLayout, RecyclerView invoiceList, RecyclerView attachmentList,
                                        TextView customerNameLabel, TextView customerEmailLabel,
                                        TextView paymentDateLabel, TextView paymentMethodLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionNoLayout = transactionNoLayout;
        this.invoiceNoLayout = invoiceNoLayout;
        this.customerLayout = customerLayout;
        this.paymentMethodLayout = paymentMethodLayout;
        this.depositLayout = depositLayout;
        this.invoiceList = invoiceList;
        this.attachmentList = attachmentList;
        this.customerNameLabel = customerNameLabel;
        this.customerEmailLabel = customerEmailLabel;
        this.paymentDateLabel = paymentDateLabel;
        this.paymentMethodLabel = paymentMethodLabel;
    }

    /**
     * Subclasses store the activity and mark themselves dirty. Passing null is allowed.
     */
    public abstract void setActivity(@Nullable id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity);

}

/*
 * Holds eleven optional view references for a payment form and one mutable activity field. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view once. setActivity is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReceivePaymentBaseBinding extends ViewDataBinding {

    @Nullable
    public final LinearLayout llMemo;
    @Nullable
    public final RecyclerView rvTags;
    @Nullable
    public final TextView customerEmailLabel;
    @Nullable
    public final LinearLayout llTagList;
    @Nullable
    public final LinearLayout llAttachments;
    /**
     * Unlike the views, this field is not final and the constructor does not set it, so it stays
     * null until something assigns it.
     */
    @Nullable
    public id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity receiveActivity;
    @Nullable
    public final LinearLayout paymentMethodLayout;
    @Nullable
    public final LinearLayout llTags;
    @Nullable
    public final TextView tvMemo;
    @Nullable
    public final RecyclerView rvAttachments;
    @Nullable
    public final TextView paymentMethodLabel;
    @Nullable
    public final TextView tvAddTag;

    /**
     * Every view field is Nullable, so a subclass may pass null for a view missing from its
     * layout; no argument is checked.
     */
    public ReceivePaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout llAttachments, LinearLayout llMemo,
                                        LinearLayout llTags, LinearLayout paymentMethodLayout,
                                        LinearLayout llTagList, RecyclerView rvAttachments, RecyclerView rvTags,
                                        TextView tvAddTag, TextView customerEmailLabel,
                                        TextView tvMemo, TextView paymentMethodLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAttachments = llAttachments;
        this.llMemo = llMemo;
        this.llTags = llTags;
        this.paymentMethodLayout = paymentMethodLayout;
        this.llTagList = llTagList;
        this.rvAttachments = rvAttachments;
        this.rvTags = rvTags;
        this.tvAddTag = tvAddTag;
        this.customerEmailLabel = customerEmailLabel;
        this.tvMemo = tvMemo;
        this.paymentMethodLabel = paymentMethodLabel;
    }

    /**
     * Subclasses decide where the activity is stored and how the change is signalled to observers.
     */
    public abstract void setActivity(@Nullable id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity);

}

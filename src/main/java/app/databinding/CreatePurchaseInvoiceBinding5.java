/*
 * Abstract data-binding base for a layout. It stores eight view references passed in by a subclass
 * constructor, among them a ConstraintLayout Group and a RecyclerView. It also has a public
 * activity field and leaves setActivity for the subclass to implement. It defines no behaviour of
 * its own beyond holding these references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreatePurchaseInvoiceBinding5 extends ViewDataBinding {
    // fields
    @NonNull
    public final Group lnWarehouse;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final TextView billingAddressText;
    @NonNull
    public final TextView btnAddProduct;

    @NonNull
    public final TextView tvWarehouse;
    // variables
    public id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity activity;

    @NonNull
    public final LinearLayout lnProducts;
    @NonNull
    public final TextView memoText;
    @NonNull
    public final RecyclerView rvProducts;

    /**
     * Four TextView parameters sit next to each other (btnAddProduct, billingAddressText,
     * tvWarehouse, memoText). A caller that swaps two of them still compiles, and only the
     * argument order ties each view to its field.
     */
    public CreatePurchaseInvoiceBinding5(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull Group lnWarehouse, @NonNull LinearLayout lnProducts, @NonNull RecyclerView rvProducts, @NonNull TextView btnAddProduct, @NonNull TextView billingAddressText, @NonNull TextView tvWarehouse, @NonNull TextView memoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.lnWarehouse = lnWarehouse;
        this.lnProducts = lnProducts;
        this.rvProducts = rvProducts;
        this.btnAddProduct = btnAddProduct;
        this.billingAddressText = billingAddressText;
        this.tvWarehouse = tvWarehouse;
        this.memoText = memoText;

    }

    public abstract void setActivity(@Nullable id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity Activity);

}

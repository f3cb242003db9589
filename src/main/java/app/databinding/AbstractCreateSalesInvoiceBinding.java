/*
 * Holds the views of a sales invoice creation layout: the constructor receives views that have
 * already been located, forwards binding setup to ViewDataBinding and stores each view in a final
 * field, while a subclass must supply setActivity to attach the screen object. The root, a
 * constraint group, an item container, a recycler view and four text views are reachable through
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

public abstract class AbstractCreateSalesInvoiceBinding extends ViewDataBinding {

    /**
     * Not final and null until assigned, so it can change after construction; any code reading it
     * must allow for null.
     */
    public CreateSalesInvoiceActivity mActivity;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.constraintlayout.widget.Group group;

    public final LinearLayout lnItems;

    public final androidx.recyclerview.widget.RecyclerView rvItems;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public AbstractCreateSalesInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group group
        , LinearLayout lnItems
        , androidx.recyclerview.widget.RecyclerView rvItems
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.lnItems = lnItems;
        this.rvItems = rvItems;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

    public abstract void setActivity(CreateSalesInvoiceActivity Activity);

}

/*
 * Holds final references to the twenty-seven views of a sales invoice creation layout, and
 * declares an activity variable that a concrete subclass must bind through setActivity. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * copies each view argument into the field with the same name. Parameter order differs from field
 * order in one place. termLabel is declared among the TextView fields but is the last argument,
 * after the five Views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SalesInvoiceCreateBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    /**
     * Its type is AppCompatEditText, so a plain TextView argument cannot fill this parameter.
     */
    public final androidx.appcompat.widget.AppCompatEditText etInput;
    /**
     * In ConstraintLayout a Group sets the visibility of the views it references, so these three
     * act as visibility switches for sets of views rather than as containers.
     */
    public final androidx.constraintlayout.widget.Group customerContainer;
    public final androidx.constraintlayout.widget.Group referenceContainer;
    public final androidx.constraintlayout.widget.Group customerEmptyView;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final android.widget.LinearLayout lnFirst;
    public final android.widget.LinearLayout lnSecond;
    /**
     * termLayout sits between lnSecond and lnFourth in both the fields and the parameters, so it
     * takes the third LinearLayout position.
     */
    public final android.widget.LinearLayout termLayout;
    public final android.widget.LinearLayout lnFourth;
    public final android.widget.LinearLayout lnFifth;
    public final android.widget.TextView customerEmail;
    public final android.widget.TextView dueDate;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView referenceLabel;
    /**
     * Unlike the other text fields, referenceValue is typed AppCompatTextView, so its argument must be of
     * that type.
     */
    public final androidx.appcompat.widget.AppCompatTextView referenceValue;
    public final android.widget.TextView tvSixth;
    public final android.widget.TextView termName;
    public final android.widget.TextView transactionDate;
    public final android.widget.TextView customerName;
    public final android.widget.TextView termLabel;
    /**
     * Being typed View, each of these five parameters accepts any view, including the TextViews
     * and layouts above.
     */
    public final android.view.View vFirst;
    public final android.view.View vSecond;
    public final android.view.View vThird;
    public final android.view.View vFourth;
    public final android.view.View vFifth;

    /**
     * Public and non-final; this class never writes it, so it stays null unless other code assigns
     * it.
     */
    public id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity mActivity;

    /**
     * Parameters are positional, and most share a type with a neighbour: nine TextViews, five
     * LinearLayouts, five Views and three Groups. A subclass that passes two same-typed views in
     * swapped order compiles and binds the wrong view.
     */
    public SalesInvoiceCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.appcompat.widget.AppCompatEditText etInput
        , androidx.constraintlayout.widget.Group customerContainer
        , androidx.constraintlayout.widget.Group referenceContainer
        , androidx.constraintlayout.widget.Group customerEmptyView
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.LinearLayout lnFirst
        , android.widget.LinearLayout lnSecond
        , android.widget.LinearLayout termLayout
        , android.widget.LinearLayout lnFourth
        , android.widget.LinearLayout lnFifth
        , android.widget.TextView customerEmail
        , android.widget.TextView dueDate
        , android.widget.TextView tvThird
        , android.widget.TextView referenceLabel
        , androidx.appcompat.widget.AppCompatTextView referenceValue
        , android.widget.TextView tvSixth
        , android.widget.TextView termName
        , android.widget.TextView transactionDate
        , android.widget.TextView customerName
        , android.view.View vFirst
        , android.view.View vSecond
        , android.view.View vThird
        , android.view.View vFourth
        , android.view.View vFifth
        , android.widget.TextView termLabel
    ) {
        // Java requires the super call first; until the assignments below run, every view field
        // here is still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clBottom = clBottom;
        this.etInput = etInput;
        this.customerContainer = customerContainer;
        this.referenceContainer = referenceContainer;
        this.customerEmptyView = customerEmptyView;
        this.ivIcon = ivIcon;
        this.lnFirst = lnFirst;
        this.lnSecond = lnSecond;
        this.termLayout = termLayout;
        this.lnFourth = lnFourth;
        this.lnFifth = lnFifth;
        this.customerEmail = customerEmail;
        this.dueDate = dueDate;
        this.tvThird = tvThird;
        this.referenceLabel = referenceLabel;
        this.referenceValue = referenceValue;
        this.tvSixth = tvSixth;
        this.termName = termName;
        this.transactionDate = transactionDate;
        this.customerName = customerName;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
        this.vFourth = vFourth;
        this.vFifth = vFifth;
        this.termLabel = termLabel;
    }

    /**
     * Abstract, so every concrete subclass must implement how the activity is bound.
     */
    public abstract void setActivity(id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity activity);
}

/*
 * Holds the views of an expense creation layout, storing each located view in a final field and
 * leaving setActivity to a subclass, which attaches the screen object that clicks are routed to.
 * Several constructor parameter names differ from the fields they fill, so the positional order of
 * the arguments decides which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

public abstract class AbstractNewExpenseCreateBinding extends ViewDataBinding {

    /**
     * Mutable and null until assigned, unlike the view fields, which are fixed at construction.
     */
    public NewExpenseCreateActivity mActivity;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatImageView detailsToggle;

    public final LinearLayout detailsContainer;

    public final LinearLayout lnSecond;

    public final LinearLayout paymentSection;

    public final LinearLayout lnFourth;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

    public final TextView tvSixth;

    /**
     * Argument position is what matters here: ivIcon becomes detailsToggle, lnFirst becomes
     * detailsContainer and lnThird becomes paymentSection, while the other parameters keep their
     * field names.
     */
    public AbstractNewExpenseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , LinearLayout lnFirst
        , LinearLayout lnSecond
        , LinearLayout lnThird
        , LinearLayout lnFourth
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
        , TextView tvFifth
        , TextView tvSixth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.detailsToggle = ivIcon;
        this.detailsContainer = lnFirst;
        this.lnSecond = lnSecond;
        this.paymentSection = lnThird;
        this.lnFourth = lnFourth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
    }

    public abstract void setActivity(NewExpenseCreateActivity Activity);

}

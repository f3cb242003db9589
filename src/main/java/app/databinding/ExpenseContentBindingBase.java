/*
 * Holds typed references to the 31 views of an expense entry form, plus a bindable reference to
 * the NewExpenseCreateActivity that works with it. The constructor receives views under positional
 * names (etInput, groupOne, lnOne, swOne, tvOne and so on) and stores several of them under
 * descriptive field names instead. Because of this, the argument order, not the parameter name,
 * decides which field each view lands in. Subclasses implement setActivity, the declared way to
 * assign the activity variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

public abstract class ExpenseContentBindingBase extends ViewDataBinding {


    @Bindable
    public NewExpenseCreateActivity activity;



    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;


    @NonNull
    public final AppCompatEditText transactionNo;

    /**
     * A Group draws nothing itself. Changing the visibility of personInfo, payableSection or
     * addPersonButton applies to every view the Group references in the layout.
     */
    @NonNull
    public final Group personInfo;

    @NonNull
    public final Group payableSection;

    @NonNull
    public final Group addPersonButton;


    @NonNull
    public final AppCompatImageView ivIcon;


    @NonNull
    public final LinearLayout dueDateRow;

    @NonNull
    public final LinearLayout payFromContainer;

    @NonNull
    public final LinearLayout lnThree;

    @NonNull
    public final LinearLayout lnFour;


    @NonNull
    public final LinearLayout lnFive;

    @NonNull
    public final LinearLayout lnSix;

    @NonNull
    public final LinearLayout lnSeven;

    @NonNull
    public final SwitchCompat payableSwitch;

    @NonNull
    public final SwitchCompat payableCheckbox;

    @NonNull
    public final TextView dueDate;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView payFrom;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView term;

    @NonNull
    public final TextView transactionDate;

    @NonNull
    public final TextView personName;


    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerSix;

    @NonNull
    public final View dividerSeven;

    /**
     * Renaming, traced through the assignments: the fourth view argument, groupOne, becomes
     * personInfo. Likewise lnOne becomes dueDateRow, swTwo becomes payableCheckbox and tvSix
     * becomes term. lnThree to lnSeven, tvTwo, tvFive and the dividers keep their names.
     */
    public ExpenseContentBindingBase(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, AppCompatEditText etInput, Group groupOne, Group groupTwo, Group groupThree, AppCompatImageView ivIcon, LinearLayout lnOne, LinearLayout lnTwo, LinearLayout lnThree, LinearLayout lnFour, LinearLayout lnFive, LinearLayout lnSix, LinearLayout lnSeven, SwitchCompat swOne, SwitchCompat swTwo, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven, TextView tvEight, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
        super(bindingComponent, rootView, localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.transactionNo = etInput;
        this.personInfo = groupOne;
        this.payableSection = groupTwo;
        this.addPersonButton = groupThree;
        this.ivIcon = ivIcon;
        this.dueDateRow = lnOne;
        this.payFromContainer = lnTwo;
        this.lnThree = lnThree;
        this.lnFour = lnFour;
        this.lnFive = lnFive;
        this.lnSix = lnSix;
        this.lnSeven = lnSeven;
        this.payableSwitch = swOne;
        this.payableCheckbox = swTwo;
        this.dueDate = tvOne;
        this.tvTwo = tvTwo;
        this.payFrom = tvThree;
        this.paymentMethod = tvFour;
        this.tvFive = tvFive;
        this.term = tvSix;
        this.transactionDate = tvSeven;
        this.personName = tvEight;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
    }

    public abstract void setActivity(@Nullable NewExpenseCreateActivity activity);
}

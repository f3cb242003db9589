/*
 * Holds typed references to the 24 views of an approval-status layout: four ConstraintLayout
 * sections, eight icons, eight text views and four dividers. It also offers static inflate
 * helpers. The constructor stores each view argument in the field of the same name, so a subclass
 * must pass them in the listed order. inflate(inflater) fills in the default binding component and
 * delegates to the two-argument form, which inflates R.layout.fragment_new_require_approval with
 * no parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public abstract class ApprovalStatusBindingBase extends ViewDataBinding{
    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final ConstraintLayout layoutFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ImageView iconEight;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;



    /**
     * localFieldCount goes to ViewDataBinding unchanged. The view arguments are positional and
     * share a type within each group, so swapping two ImageView arguments, say iconOne and
     * iconTwo, still compiles but stores each icon under the other's name.
     */
    public ApprovalStatusBindingBase(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight, View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
        super(bindingComponent, rootView, localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @NonNull
    public static ApprovalStatusBindingBase inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns whatever component the app last set as
        // default, or null if none was set, and the two-argument overload takes either.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApprovalStatusBindingBase inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false yields a detached root, so the caller must add
        // getRoot() to a container itself. The cast throws ClassCastException if the binding
        // produced for this layout is not an ApprovalStatusBindingBase.
        return (ApprovalStatusBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_require_approval, null, false,
                component);
    }
}

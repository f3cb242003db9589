/*
 * Holds typed references to 23 views (four edit texts, six image views, eight text views, three
 * linear layouts and two switches) for a layout with no data variables. Only the constructor does
 * work: it copies each argument into the field of the same name. Two fields, shippingAddressInput
 * and shippingDateInput, have descriptive names, while the rest stay numbered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedTagsBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatEditText shippingAddressInput;

    @NonNull
    public final AppCompatEditText etTwo;

    @NonNull
    public final AppCompatEditText etThree;

    @NonNull
    public final AppCompatEditText etFour;


    @NonNull
    public final AppCompatImageView ivOne;


    @NonNull
    public final AppCompatImageView ivTwo;

    @NonNull
    public final AppCompatImageView ivThree;

    @NonNull
    public final AppCompatImageView ivFour;



    @NonNull
    public final AppCompatImageView ivFive;

    @NonNull
    public final AppCompatImageView ivSix;


    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView shippingDateInput;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvEight;

    @NonNull
    public final LinearLayout lnOne;

    @NonNull
    public final LinearLayout lnTwo;

    @NonNull
    public final LinearLayout lnThree;


    @NonNull
    public final SwitchCompat swOne;

    @NonNull
    public final SwitchCompat swTwo;


    /**
     * The argument order differs from the field declaration order. The three LinearLayouts and two
     * SwitchCompats come right after the image views and before the TextViews, so a subclass must
     * follow this signature, not the field list. Within a type the arguments are positional:
     * shippingAddressInput is the first AppCompatEditText and shippingDateInput the second
     * TextView.
     */
    public IncludedTagsBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatEditText shippingAddressInput, AppCompatEditText etTwo, AppCompatEditText etThree, AppCompatEditText etFour, AppCompatImageView ivOne, AppCompatImageView ivTwo, AppCompatImageView ivThree, AppCompatImageView ivFour, AppCompatImageView ivFive, AppCompatImageView ivSix, LinearLayout lnOne, LinearLayout lnTwo, LinearLayout lnThree, SwitchCompat swOne, SwitchCompat swTwo, TextView tvOne, TextView shippingDateInput, TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven, TextView tvEight) {
        // ViewDataBinding sizes its per-field observer slots from localFieldCount.
        super(bindingComponent, rootView, localFieldCount);
        this.shippingAddressInput = shippingAddressInput;
        this.etTwo = etTwo;
        this.etThree = etThree;
        this.etFour = etFour;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.ivFive = ivFive;
        this.ivSix = ivSix;
        this.lnOne = lnOne;
        this.lnTwo = lnTwo;
        this.lnThree = lnThree;
        this.swOne = swOne;
        this.swTwo = swTwo;
        this.tvOne = tvOne;
        this.shippingDateInput = shippingDateInput;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
    }
}

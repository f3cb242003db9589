/*
 * Holds six view references for a billing address layout, each a public final field assigned once
 * by the constructor. The constructor passes the binding component, root and local field count
 * straight to ViewDataBinding. Subclasses such as BillingAddressBinding find the views and supply
 * them in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BillingAddressBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatEditText addressInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView titleLabel;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must follow
     * this signature: the first view becomes rootLayout and the second addressInput. No argument
     * is checked for null.
     */
    public BillingAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, AppCompatEditText addressInput,
                                        AppCompatImageView deleteImage, LinearLayout addressLayout, TextView addressLabel,
                                        TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addressInput = addressInput;
        this.deleteImage = deleteImage;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.titleLabel = titleLabel;
    }

}

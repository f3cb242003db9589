/*
 * Looks up the payment method list view into NewPaymentMethodBottomSheet and clears it again on
 * unbind, which may be called only once.
 */
package id.jurnal.mobile.views.bottomsheet.paymentmethod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewPaymentMethodBottomSheet_ViewBinding implements Unbinder {
    public NewPaymentMethodBottomSheet target;

    public NewPaymentMethodBottomSheet_ViewBinding(final NewPaymentMethodBottomSheet target, final View source) {
        this.target = target;

        target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final NewPaymentMethodBottomSheet target = this.target;

        // A repeated unbind throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvPaymentMethod = null;
    }
}

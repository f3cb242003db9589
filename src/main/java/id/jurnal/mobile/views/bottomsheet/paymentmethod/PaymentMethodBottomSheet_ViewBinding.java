/*
 * Looks up the list and title views into PaymentMethodBottomSheet and reads its title string from
 * resources. unbind may be called only once and clears the two views.
 */
package id.jurnal.mobile.views.bottomsheet.paymentmethod;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PaymentMethodBottomSheet_ViewBinding implements Unbinder {
    public PaymentMethodBottomSheet target;

    public PaymentMethodBottomSheet_ViewBinding(final PaymentMethodBottomSheet target, final View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_create_invoice_term, "field 'mListView'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);
        // The title text is read once from the source view's resources when binding.
        target.selectPaymentMethod = source.getContext().getResources().getString(R.string.select_payment_method);
    }

    @Override
    public void unbind() {
        final PaymentMethodBottomSheet target = this.target;

        // A repeated unbind throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mListView = null;
        // Only the views are released; the title string stays on the sheet.
        target.tvTitle = null;
    }
}

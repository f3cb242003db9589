/*
 * Binds the select-transaction-type sheet's list and title views from the inflated layout into its
 * fields and clears them on unbind. Both lookups fail if the layout lacks the id or the view has
 * another type. A second unbind throws IllegalStateException because target is cleared on the
 * first call.
 */
package id.jurnal.mobile.views.bottomsheet.transactiontype;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class SelectTransactionTypeBottomSheet_ViewBinding implements Unbinder {
    public SelectTransactionTypeBottomSheet target;

    public SelectTransactionTypeBottomSheet_ViewBinding(SelectTransactionTypeBottomSheet target,
                                                        View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectTransactionTypeBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvTitle = null;
    }
}

/*
 * Binds TransactionBottomSheet's term list, title view and title string to a given layout, and
 * unbind clears them. Each view lookup throws when the id is missing or has the wrong type. A
 * second unbind throws IllegalStateException.
 */
package id.jurnal.mobile.views.options.transaction;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class TransactionBottomSheet_ViewBinding implements Unbinder {

    public TransactionBottomSheet target;

    public TransactionBottomSheet_ViewBinding(TransactionBottomSheet target, View source) {
        this.target = target;

        target.lvSalesTerm = Utils.findRequiredViewAsType(source, R.id.lv_create_invoice_term, "field 'lvSalesTerm'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The title string is resolved from the source view's context, not from the sheet itself.
        target.selectTerm = res.getString(R.string.select_term);
    }

    @Override
    public void unbind() {
        TransactionBottomSheet target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail the null check. selectTerm is not
        // nulled.
        this.target = null;

        target.lvSalesTerm = null;
        target.tvTitle = null;
    }
}

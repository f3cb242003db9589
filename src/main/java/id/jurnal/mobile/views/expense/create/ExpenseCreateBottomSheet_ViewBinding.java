/*
 * Fills the bottom sheet's list, container and title fields from the source view by id and copies
 * its two title strings from resources. The container is bound as a plain View, without a type
 * check. unbind nulls the three view fields and leaves the strings set. A second unbind throws
 * IllegalStateException because target is already null.
 */
package id.jurnal.mobile.views.expense.create;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ExpenseCreateBottomSheet_ViewBinding implements Unbinder {
    public ExpenseCreateBottomSheet target;

    public ExpenseCreateBottomSheet_ViewBinding(ExpenseCreateBottomSheet target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_create_invoice_term, "field 'mListView'", ListView.class);
        target.mLinearLayout = Utils.findRequiredView(source, R.id.ll_bottom_sheet_term, "field 'mLinearLayout'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);

        Resources resources = source.getContext().getResources();
        target.selectTerm = resources.getString(R.string.select_term);
        target.selectPaymentMethod = resources.getString(R.string.select_payment_method);
    }

    @Override
    public void unbind() {
        // Local copy lets the three view fields be cleared after target is nulled, which marks the
        // binding as spent.
        ExpenseCreateBottomSheet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListView = null;
        target.mLinearLayout = null;
        target.tvTitle = null;
    }
}

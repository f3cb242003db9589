/*
 * Holds final references to the expense creation layout's views and to the activity that handles
 * it. Several fields receive constructor arguments with different names, so other code must use
 * the field names, not the parameter names. setActivity is left abstract for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

public abstract class NewExpenseCreateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressRow;
    @NonNull
    public final LinearLayout lnDiscount;
    @NonNull
    public final LinearLayout tagSection;
    @NonNull
    public final LinearLayout lnTax;
    @NonNull
    public final LinearLayout attachmentSection;
    @NonNull
    public final LinearLayout memoRow;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final RecyclerView rvExpense;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMoreAmount;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView advanceField;
    @NonNull
    public final TextView tvTax;
    /**
     * Null until something assigns it; the constructor does not set it.
     */
    public NewExpenseCreateActivity mActivity;

    /**
     * Parameters map to fields by position, not by name: lnTop is stored as attachmentSection,
     * lnDetail as addressRow, lnTotals as memoRow, lnFooter as tagSection, rvAttachment as
     * tagList, tvSubtotalTitle as advanceField and tvSubtotal as address, so callers must pass
     * views in this parameter order.
     */
    public NewExpenseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnTop, android.widget.LinearLayout lnDetail, android.widget.LinearLayout lnTotals,
        android.widget.LinearLayout lnTax, android.widget.LinearLayout lnDiscount, android.widget.LinearLayout lnFooter, androidx.recyclerview.widget.RecyclerView rvExpense, androidx.recyclerview.widget.RecyclerView rvAttachment,
        android.widget.TextView tvSubtotalTitle, android.widget.TextView tvSubtotal, android.widget.TextView tvMoreAmount, android.widget.TextView tvDiscount, android.widget.TextView tvTax
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentSection = lnTop;
        this.addressRow = lnDetail;
        this.memoRow = lnTotals;
        this.lnTax = lnTax;
        this.lnDiscount = lnDiscount;
        this.tagSection = lnFooter;
        this.rvExpense = rvExpense;
        this.tagList = rvAttachment;
        this.advanceField = tvSubtotalTitle;
        this.address = tvSubtotal;
        this.tvMoreAmount = tvMoreAmount;
        this.tvDiscount = tvDiscount;
        this.tvTax = tvTax;
    }
    /**
     * The parameter is nullable, so implementations must accept null.
     */
    public abstract void setActivity(@Nullable NewExpenseCreateActivity Activity);
}

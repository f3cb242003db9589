/*
 * Exposes typed references to the views of the purchase payment creation screen and holds the
 * activity that the screen's binding works with. A concrete subclass passes the views to the
 * constructor and implements setActivity to receive the activity instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

/**
 * Binding for CreatePurchasePaymentActivity
 */
public abstract class CreatePurchasePaymentBinding2 extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout itemsLayout;
    public final LinearLayout paymentsLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout footerLayout;

    /**
     * Two lists are exposed as RecyclerView; nothing here sets their adapters or layout managers.
     */
    public final RecyclerView itemsList;
    public final RecyclerView tagList;

    public final TextView totalText;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView numberText;

    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it, and readers must allow for that.
     */
    public CreatePurchasePaymentActivity activity;

    public CreatePurchasePaymentBinding2(
            Object obj, View view, int i,
            LinearLayout headerLayout,
            LinearLayout itemsLayout,
            LinearLayout paymentsLayout,
            LinearLayout summaryLayout,
            LinearLayout footerLayout,
            RecyclerView itemsList,
            RecyclerView tagList,
            TextView totalText,
            TextView balanceText,
            TextView dateText,
            TextView numberText
    ) {
        // The first three arguments go to ViewDataBinding unchanged; the rest are stored one to
        // one in the fields of the same name.
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.itemsLayout = itemsLayout;
        this.paymentsLayout = paymentsLayout;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.itemsList = itemsList;
        this.tagList = tagList;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.numberText = numberText;
    }

    /**
     * Abstract, so the subclass decides how the activity is stored and whether setting it triggers
     * a rebind.
     */
    public abstract void setActivity(CreatePurchasePaymentActivity activity);
}

/*
 * Holds final references to the views of an item summary layout: a root ConstraintLayout, a
 * content LinearLayout, a RecyclerView, and a title/value pair of text views. It declares no
 * variables, setters or inflate helpers; a subclass creates it and passes the views in constructor
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout lnContent;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    /**
     * Views are stored by position without checks: rootLayout comes first and tvValue last.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout lnContent,
        androidx.recyclerview.widget.RecyclerView rvItems, android.widget.TextView tvTitle, android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lnContent = lnContent;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}

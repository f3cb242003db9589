/*
 * Holds typed references to a product list section, its root constraint layout and RecyclerView,
 * with no variables or binding logic; the constructor passes the base arguments up and stores both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewProductListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvProduct;
    public ViewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rvProduct = rvProduct;
    }
}

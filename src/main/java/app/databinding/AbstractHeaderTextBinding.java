/*
 * Holds the root constraint layout and the header text view of a small header layout; the
 * constructor forwards setup to ViewDataBinding and stores both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderTextBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView tvHeader;

    public AbstractHeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvHeader = tvHeader;
    }

}

/*
 * Holds final references to the six views of a search layout: a ConstraintLayout, an edit text, an
 * image view, a LinearLayout and two text views. A subclass supplies them once through the
 * constructor. No binding logic or listeners are defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SalesSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final LinearLayout lnContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * ViewDataBinding takes the component, root and local field count first; the six views are
     * then stored in declaration order.
     */
    public SalesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSearch
            , AppCompatEditText etSearch
            , AppCompatImageView ivClear
            , LinearLayout lnContainer
            , TextView tvTitle
            , TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.lnContainer = lnContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}

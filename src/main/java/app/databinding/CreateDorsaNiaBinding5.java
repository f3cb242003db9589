/*
 * Abstract data-binding base for a layout. It keeps final references to five views that a subclass
 * passes in through the constructor, holds a public activity field, and declares setActivity for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreateDorsaNiaBinding5 extends ViewDataBinding {
    // fields
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final RecyclerView attachmentList;
    // variables
    public id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity activity;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Callers must keep the parameter order exactly. titleText and subtitleText share a type, so
     * swapping them still compiles, and then each field would hold the other view.
     */
    public CreateDorsaNiaBinding5(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull LinearLayout infoLayout, @NonNull RecyclerView attachmentList, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.infoLayout = infoLayout;
        this.attachmentList = attachmentList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    public abstract void setActivity(@Nullable id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity Activity);

}

package lm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixes the item view type in g. Header and footer are enabled only through the longer
 * constructors.
 */
public abstract class c_2 extends a_2 {
    public c_2(int itemViewType) {
        this.g = itemViewType;
    }

    /**
     * Made final so subclasses keep the base holders and the no-op loading and failed binding.
     */
    @Override
    public final RecyclerView.ViewHolder c(View view) {
        return super.c(view);
    }

    @Override
    public final RecyclerView.ViewHolder k(View view) {
        return super.k(view);
    }

    @Override
    public final void r(RecyclerView.ViewHolder holder) {
        super.r(holder);
    }

    @Override
    public final void v(RecyclerView.ViewHolder holder) {
        super.v(holder);
    }

    /**
     * Setting c makes l count one extra item for the header.
     */
    public c_2(int headerLayoutId, int itemViewType) {
        this(itemViewType);
        e = headerLayoutId;
        c = true;
    }

    /**
     * Chains through the header constructor, so a footer always comes with a header here. Example:
     * LOADED with a() = 4 counts 6.
     */
    public c_2(int headerLayoutId, int footerLayoutId, int itemViewType) {
        this(headerLayoutId, itemViewType);
        f = footerLayoutId;
        d_4 = true;
    }
}

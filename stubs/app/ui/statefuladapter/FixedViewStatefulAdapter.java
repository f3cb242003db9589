package app.ui.statefuladapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lm.c_2;

/**
 * Stands for the sectioned list library's section without loading or failed rows ({@link c_2})
 * under its readable member names: {@code getContentCount}, {@code createItemViewHolder} and
 * {@code bindContent} for the items; {@code createFailedViewHolder} (or {@code createHeaderViewHolder}) and {@code onBindHeader}
 * for the header row (so its callers name them); {@code createFooterViewHolder} and {@code onBindFooter} for
 * the footer row.
 */
public abstract class FixedViewStatefulAdapter extends c_2 {

    public FixedViewStatefulAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    public FixedViewStatefulAdapter(int headerLayoutId, int itemLayoutId) {
        super(headerLayoutId, itemLayoutId);
    }

    public FixedViewStatefulAdapter(int headerLayoutId, int footerLayoutId, int itemLayoutId) {
        super(headerLayoutId, footerLayoutId, itemLayoutId);
    }

    public abstract int getContentCount();

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void bindContent(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder createFailedViewHolder(View view) {
        return createHeaderViewHolder(view);
    }

    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return super.g(view);
    }

    public void onBindHeader(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        return super.e(view);
    }

    public void onBindFooter(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final int a() {
        return getContentCount();
    }

    @Override
    public final RecyclerView.ViewHolder i(View view) {
        return createItemViewHolder(view);
    }

    @Override
    public final void u(RecyclerView.ViewHolder holder, int position) {
        bindContent(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder g(View view) {
        return createFailedViewHolder(view);
    }

    @Override
    public final void t(RecyclerView.ViewHolder holder) {
        onBindHeader(holder);
    }

    @Override
    public final RecyclerView.ViewHolder e(View view) {
        return createFooterViewHolder(view);
    }

    @Override
    public final void s(RecyclerView.ViewHolder holder) {
        onBindFooter(holder);
    }
}

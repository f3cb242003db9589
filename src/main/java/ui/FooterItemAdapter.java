/*
 * Section for a sectioned RecyclerView adapter made of a header, one row per item, and a footer.
 * The footer always uses the item_footer_adapter layout and shows either an end-of-page text or a
 * loading bar. Subclasses supply bindHeader and bindItem, and the two factories build the header
 * and item holders. Note the mapping in use: the factory stored as footerFactory builds header
 * holders, and the one stored as headerFactory builds item holders.
 */
package ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;

import java.util.List;

import rx.functions.Func1;

public abstract class FooterItemAdapter<T> extends StatelessSection {

    public String headerTitle;

    public List<T> items;

    /**
     * Takes precedence over showLoading in onBindFooterViewHolder. When both are true, only the
     * end-of-page text is shown.
     */
    public boolean showEndOfPage;
    /**
     * Stays false when the seven-argument constructor is used.
     */
    public boolean showLoading;

    public abstract void bindItem(T item, RecyclerView.ViewHolder holder);
    public abstract void bindHeader(String title, RecyclerView.ViewHolder holder);

    public Func1<View, RecyclerView.ViewHolder> footerFactory;
    public Func1<View, RecyclerView.ViewHolder> headerFactory;

    public FooterItemAdapter(
            int headerLayoutRes,
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            Func1<View, RecyclerView.ViewHolder> headerFactory,
            boolean showEndOfPage
    ) {
        // StatelessSection receives the header layout, the fixed footer layout and the item
        // layout, in that order.
        super(
                headerLayoutRes,
                R.layout.item_footer_adapter,
                itemLayoutRes
        );
        this.headerTitle = headerTitle;
        this.items = items;
        this.footerFactory = footerFactory;
        this.headerFactory = headerFactory;
        this.showEndOfPage = showEndOfPage;
    }

    public FooterItemAdapter(
            int headerLayoutRes,
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            Func1<View, RecyclerView.ViewHolder> headerFactory,
            boolean showEndOfPage,
            boolean showLoading
    ) {
        super(
                headerLayoutRes,
                R.layout.item_footer_adapter,
                itemLayoutRes
        );
        this.headerTitle = headerTitle;
        this.items = items;
        this.footerFactory = footerFactory;
        this.headerFactory = headerFactory;
        this.showEndOfPage = showEndOfPage;
        this.showLoading = showLoading;
    }

    @Override
    public int getContentItemsTotal() {
        return this.items.size();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView endOfPageText;
        public ProgressBar loadingBar;

        public FooterViewHolder(View view) {
            super(view);
            endOfPageText = view.findViewById(R.id.tv_end_of_page);
            loadingBar = view.findViewById(R.id.pb_loading);
        }
    }

    /**
     * The footer is always a FooterViewHolder, which onBindFooterViewHolder relies on when casting.
     */
    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View v) {
        return new FooterViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // The header holder comes from footerFactory, which is the slot subclasses use to pass
        // their header factory.
        return this.footerFactory.call(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View v) {
        // Item holders come from headerFactory, which is the slot that receives a caller's item
        // factory.
        return this.headerFactory.call(v);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        // Views are only ever made VISIBLE here. When both flags are false, the footer's views
        // keep whatever visibility they already had.
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        if (this.showEndOfPage) {
            viewHolder.endOfPageText.setVisibility(View.VISIBLE);
        } else if (this.showLoading) {
            viewHolder.loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        this.bindHeader(this.headerTitle, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is the index into items, valid for 0..getContentItemsTotal()-1.
        this.bindItem(this.items.get(position), holder);
    }
}

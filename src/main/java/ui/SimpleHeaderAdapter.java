/*
 * FooterItemAdapter subclass whose header shows the title in a HeaderViewHolder's tv_header. The
 * constructors differ in which header layout and header factory they pass. bindHeader casts every
 * header holder to HeaderViewHolder, so any header factory supplied here must produce one, and any
 * header layout must contain tv_header.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

import java.util.List;

import rx.functions.Func1;

public abstract class SimpleHeaderAdapter<T> extends FooterItemAdapter <T> {
    public SimpleHeaderAdapter(
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            boolean showEndOfPage
    ) {
        // createHeaderHolder goes into the parent's footerFactory slot, which builds header
        // holders. The caller's footerFactory goes into the headerFactory slot, so it builds the
        // item holders.
        super(
                R.layout.simple_item_header,
                itemLayoutRes,
                headerTitle,
                items,
                SimpleHeaderAdapter::createHeaderHolder,
                footerFactory,
                showEndOfPage
        );
    }

    private static RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void bindHeader(String title, RecyclerView.ViewHolder holder) {
        // Throws ClassCastException when the header holder was built by a factory that returns any
        // other type.
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        viewHolder.headerText.setText(title);
    }

    public SimpleHeaderAdapter(
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            boolean showEndOfPage,
            boolean showLoading
    ) {
        // Uses the same slot mapping as the first constructor, and also forwards showLoading.
        super(R.layout.simple_item_header, itemLayoutRes, headerTitle, items, SimpleHeaderAdapter::createHeaderHolder, footerFactory, showEndOfPage, showLoading);
    }

    public SimpleHeaderAdapter(
            int headerLayoutRes,
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            Func1<View, RecyclerView.ViewHolder> headerFactory,
            boolean showEndOfPage,
            boolean showLoading
    ) {
        // Both factories are passed straight through. The caller's footerFactory builds header
        // holders, so it must return HeaderViewHolder for bindHeader to work.
        super(headerLayoutRes, itemLayoutRes, headerTitle, items, footerFactory, headerFactory, showEndOfPage, showLoading);
    }

    public SimpleHeaderAdapter(
            int headerLayoutRes,
            int itemLayoutRes,
            String headerTitle,
            List<T> items,
            Func1<View, RecyclerView.ViewHolder> footerFactory,
            boolean showEndOfPage,
            boolean showLoading
    ) {
        // Uses a custom header layout with HeaderViewHolder::new. That layout needs tv_header, or
        // headerText is null and bindHeader throws.
        super(
                headerLayoutRes,
                itemLayoutRes,
                headerTitle,
                items,
                HeaderViewHolder::new,
                footerFactory,
                showEndOfPage,
                showLoading
        );
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerText = itemView.findViewById(R.id.tv_header);
        }
    }

}

package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state decides what getSectionItemsTotal counts and what onBindContentViewHolder binds. The
 * header, footer, loading and failed resource ids stay null until a subclass sets them.
 */
public abstract class Section {
    public Integer headerResourceId;
    public Integer footerResourceId;
    public int itemResourceId;
    public Integer loadingResourceId;
    public Integer failedResourceId;
    public State state = State.LOADED;
    public boolean visible = true;
    public boolean hasHeader = false;
    public boolean hasFooter = false;

    public final Integer getFailedResourceId() {
        return failedResourceId;
    }

    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public final Integer getFooterResourceId() {
        return footerResourceId;
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    public final Integer getLoadingResourceId() {
        return loadingResourceId;
    }

    public RecyclerView.ViewHolder getLoadingViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    /**
     * Example: LOADED with getContentItemsTotal() = 5, hasHeader true and hasFooter false gives 6.
     * LOADING with both hasHeader and hasFooter true gives 3.
     */
    public final int getSectionItemsTotal() {
        // Loading and failed states take a single item in place of the content
        int count = 1;
        switch (state) {
            case LOADING:
            case FAILED:
                break;
            case LOADED:
                count = getContentItemsTotal();
                break;
            // Only reached if a constant is added to State without a case here. A null state throws
            // NullPointerException at the switch instead.
            default:
                throw new IllegalStateException("Invalid state");
        }
        // Header and footer each add one item in every state.
        return count + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    public final State getState() {
        return state;
    }

    public final boolean hasFooter() {
        return hasFooter;
    }

    public final boolean hasHeader() {
        return hasHeader;
    }

    public final boolean isVisible() {
        return visible;
    }

    /**
     * The position is passed to onBindItemViewHolder unchanged. Any header offset must be removed
     * by the caller or inside onBindItemViewHolder.
     */
    public final void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (state) {
            case LOADING:
                onBindLoadingViewHolder(holder);
                break;
            case LOADED:
                onBindItemViewHolder(holder, position);
                break;
            case FAILED:
                onBindFailedViewHolder(holder);
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }
    }

    /**
     * Hooks for the failed, loading and other states are no-ops until overridden.
     */
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {}

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {}

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {}

    public void onBindLoadingViewHolder(RecyclerView.ViewHolder holder) {}

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public enum State {
        LOADING,
        LOADED,
        FAILED
    }
}

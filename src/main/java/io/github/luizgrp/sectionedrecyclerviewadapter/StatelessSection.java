package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixes the item layout in itemResourceId. Header and footer are enabled only through the longer
 * constructors.
 */
public abstract class StatelessSection extends Section {
    public StatelessSection(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Made final so subclasses keep the base holders and the no-op loading and failed binding.
     */
    @Override
    public final RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return super.getFailedViewHolder(view);
    }

    @Override
    public final RecyclerView.ViewHolder getLoadingViewHolder(View view) {
        return super.getLoadingViewHolder(view);
    }

    @Override
    public final void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindFailedViewHolder(holder);
    }

    @Override
    public final void onBindLoadingViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindLoadingViewHolder(holder);
    }

    /**
     * Setting hasHeader makes getSectionItemsTotal count one extra item for the header.
     */
    public StatelessSection(int headerLayoutId, int itemResourceId) {
        this(itemResourceId);
        headerResourceId = headerLayoutId;
        hasHeader = true;
    }

    /**
     * Chains through the header constructor, so a footer always comes with a header here. Example:
     * LOADED with getContentItemsTotal() = 4 counts 6.
     */
    public StatelessSection(int headerLayoutId, int footerLayoutId, int itemResourceId) {
        this(headerLayoutId, itemResourceId);
        footerResourceId = footerLayoutId;
        hasFooter = true;
    }
}

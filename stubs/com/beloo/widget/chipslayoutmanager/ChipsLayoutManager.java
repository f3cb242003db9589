// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): lays items out one after
// another in rows (HORIZONTAL) or columns (VERTICAL), starting a new one when the next item does
// not fit. All items are laid out; the list does not scroll.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    final int orientation;

    ChipsLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        int orientation = HORIZONTAL;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(orientation);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        boolean rows = orientation != VERTICAL;
        int limit = rows ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        int start = rows ? getPaddingLeft() : getPaddingTop();
        int along = start;
        int across = rows ? getPaddingTop() : getPaddingLeft();
        int lineSize = 0;
        // Every item is fetched, bound and placed on each layout pass, none left out or recycled,
        // while the library lays out only the items in view.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            int length = rows ? w : h;
            int thickness = rows ? h : w;
            if (along > start && along + length > limit && limit > start) {
                along = start;
                across += lineSize;
                lineSize = 0;
            }
            int left = rows ? along : across;
            int top = rows ? across : along;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            along += length;
            lineSize = Math.max(lineSize, thickness);
        }
    }
}

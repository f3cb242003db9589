/*
 * Packs a section and a row kind into each view type: every added section gets a base that is a
 * multiple of TYPES, and the row kind is added to that base. For example, the second section added
 * gets base 5, so its footer type is 5 + 1 = 6, and onCreateViewHolder finds that section again
 * from 6 - 6 % 5 = 5. Rows are located by walking the visible sections in order and subtracting
 * each one's row total from the position.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the SectionedRecyclerViewAdapter library's adapter (not served here; its sections,
 * {@link Section} and {@link StatelessSection}, are in the code): it lists the visible sections one
 * after another, each with its optional header and footer and its items, or its loading or failed
 * row.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int FOOTER = 1;
    private static final int ITEM = 2;
    private static final int LOADING = 3;
    private static final int FAILED = 4;
    private static final int TYPES = 5;

    private final List<Section> sections = new ArrayList<>();
    private final Map<Section, Integer> typeBases = new HashMap<>();
    private final Map<Integer, Section> sectionsByBase = new HashMap<>();
    private int nextBase;

    public void addSection(Section section) {
        sections.add(section);
        typeBases.put(section, nextBase);
        sectionsByBase.put(nextBase, section);
        nextBase += TYPES;
    }

    public void removeAllSections() {
        sections.clear();
        typeBases.clear();
        sectionsByBase.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Section section : sections) {
            if (!section.isVisible()) {
                continue;
            }
            int size = section.getSectionItemsTotal();
            if (position < size) {
                return typeBases.get(section) + typeIn(section, position, size);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sectionsByBase.get(viewType - viewType % TYPES);
        switch (viewType % TYPES) {
            case HEADER:
                return section.getHeaderViewHolder(inflate(parent, section.getHeaderResourceId()));
            case FOOTER:
                return section.getFooterViewHolder(inflate(parent, section.getFooterResourceId()));
            case LOADING:
                return section.getLoadingViewHolder(inflate(parent, section.getLoadingResourceId()));
            case FAILED:
                return section.getFailedViewHolder(inflate(parent, section.getFailedResourceId()));
            default:
                return section.getItemViewHolder(inflate(parent, section.getItemResourceId()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            if (!section.isVisible()) {
                continue;
            }
            int size = section.getSectionItemsTotal();
            if (position < size) {
                int type = typeIn(section, position, size);
                if (type == HEADER) {
                    section.onBindHeaderViewHolder(holder);
                } else if (type == FOOTER) {
                    section.onBindFooterViewHolder(holder);
                } else {
                    section.onBindContentViewHolder(holder, position - (section.hasHeader() ? 1 : 0));
                }
                return;
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    private static int typeIn(Section section, int offset, int size) {
        if (section.hasHeader() && offset == 0) {
            return HEADER;
        }
        if (section.hasFooter() && offset == size - 1) {
            return FOOTER;
        }
        switch (section.getState()) {
            case LOADING:
                return LOADING;
            case FAILED:
                return FAILED;
            default:
                return ITEM;
        }
    }

    private static View inflate(ViewGroup parent, Integer layoutId) {
        if (layoutId == null) {
            throw new IllegalStateException("The section has no layout for this row");
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /** A holder for a row the section draws nothing into. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

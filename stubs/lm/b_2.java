package lm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the sectioned list library's adapter (not served here; its sections, {@link a_2} and
 * {@link c_2}, are in the code): it lists the visible sections one after another, each with its
 * optional header and footer and its items, or its loading or failed row. {@code B} adds a section,
 * {@code F} removes them all, {@code h} redraws the list.
 */
public class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int FOOTER = 1;
    private static final int ITEM = 2;
    private static final int LOADING = 3;
    private static final int FAILED = 4;
    private static final int TYPES = 5;

    private final List<a_2> sections = new ArrayList<>();
    private final Map<a_2, Integer> typeBases = new HashMap<>();
    private final Map<Integer, a_2> sectionsByBase = new HashMap<>();
    private int nextBase;

    public void B(a_2 section) {
        sections.add(section);
        typeBases.put(section, nextBase);
        sectionsByBase.put(nextBase, section);
        nextBase += TYPES;
    }

    public void F() {
        sections.clear();
        typeBases.clear();
        sectionsByBase.clear();
    }

    public void h() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (a_2 section : sections) {
            if (section.p()) {
                count += section.l();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (a_2 section : sections) {
            if (!section.p()) {
                continue;
            }
            int size = section.l();
            if (position < size) {
                return typeBases.get(section) + typeIn(section, position, size);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a_2 section = sectionsByBase.get(viewType - viewType % TYPES);
        switch (viewType % TYPES) {
            case HEADER:
                return section.g(inflate(parent, section.f()));
            case FOOTER:
                return section.e(inflate(parent, section.d()));
            case LOADING:
                return section.k(inflate(parent, section.j()));
            case FAILED:
                return section.c(inflate(parent, section.b()));
            default:
                return section.i(inflate(parent, section.h()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (a_2 section : sections) {
            if (!section.p()) {
                continue;
            }
            int size = section.l();
            if (position < size) {
                int type = typeIn(section, position, size);
                if (type == HEADER) {
                    section.t(holder);
                } else if (type == FOOTER) {
                    section.s(holder);
                } else {
                    section.q(holder, position - (section.o() ? 1 : 0));
                }
                return;
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    private static int typeIn(a_2 section, int offset, int size) {
        if (section.o() && offset == 0) {
            return HEADER;
        }
        if (section.n() && offset == size - 1) {
            return FOOTER;
        }
        switch (section.m()) {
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
    public static class b_3 extends RecyclerView.ViewHolder {
        public b_3(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Generic RecyclerView adapter that inflates one item layout for every row, turns it into a holder
 * through a caller-supplied factory, and passes items.get(position) to the subclass's bindItem.
 * The item count is read live from the shared list, so the list must not be null.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback3.Transformer;

public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> items;
    public int itemLayoutRes;
    public int footerLayoutRes;

    public Transformer<View, VH> viewHolder;

    public BaseItemAdapter(
            int itemLayoutRes,
            List<T> items,
            int footerLayoutRes,
            Transformer<View, VH> factory
    ) {
        this.itemLayoutRes = itemLayoutRes;
        this.items = items;
        this.footerLayoutRes = footerLayoutRes;
        this.viewHolder = factory;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        this.bindItem(this.items.get(position), holder);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses itemLayoutRes. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutRes, parent, false);
        return this.viewHolder.apply(v);
    }

    /**
     * Called for each bind with the item at that position. Implementations must set every view,
     * because holders are reused across positions.
     */
    public abstract void bindItem(T item, VH holder);
}

/*
 * Shows tags as chips in a RecyclerView and reports a tapped chip to the TagRemoveListener taken
 * from the context. Rows read the live tags list, and nothing here notifies the adapter, so the
 * caller must do that after changing the list.
 */
package app.tags2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tags;

import java.util.List;

public class TagChipAdapter extends RecyclerView.Adapter<TagChipAdapter.ChipViewHolder> {

    public List<Tags> tags;
    public TagRemoveListener listener;

    public TagChipAdapter(List<Tags> tags, Context context) {
        this.tags = tags;
        // The context must implement TagRemoveListener; otherwise this cast throws
        // ClassCastException.
        this.listener = (TagRemoveListener) context;
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public ImageView removeIcon;
        public View chipView;

        public ChipViewHolder(View view) {
            super(view);
            chipView = view;
            tagText = view.findViewById(R.id.tv_chips);
            removeIcon = view.findViewById(R.id.iv_remove);
        }
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        Tags currentTag = tags.get(position);
        holder.tagText.setText(currentTag.getName());
        // The whole chip is the click target, not only the remove icon.
        holder.chipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time rather than the bound one, so a moved row
                // removes the tag now shown there; a holder with no position (-1) or an index past
                // the list end is ignored.
                if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < tags.size()) {
                    listener.onTagRemoved(tags.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chips, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

}

/*
 * Lists tags in a RecyclerView and, when addable is true, appends one extra row that asks the
 * listener to add a tag. getItemCount, getItemViewType and onBindViewHolder all treat the last
 * position as that add row, so the holder type created in onCreateViewHolder matches the cast in
 * onBindViewHolder. The listener is taken from the context only when the context implements
 * TagListListener; otherwise it stays null and clicks do nothing.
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

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public TagListListener listener;
    public List<Tags> tags;
    public final boolean addable;

    public TagListAdapter(List<Tags> tags, Context context, boolean addable) {
        this.tags = tags;
        this.addable = addable;
        if (context instanceof TagListListener) {
            this.listener = (TagListListener) context;
        }
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagText;
        public ImageView deleteIcon;
        public View tagView;

        public TagViewHolder(View view) {
            super(view);
            tagView = view;
            tagText = view.findViewById(R.id.tvTag);
            deleteIcon = view.findViewById(R.id.ivDelete);
        }
    }

    /**
     * Replaces the list reference and rebinds every row, including the add row.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public static class AddTagViewHolder extends RecyclerView.ViewHolder {

        public View addTagView;

        public AddTagViewHolder(View view) {
            super(view);
            addTagView = view;
        }

    }

    @Override
    public int getItemCount() {
        if (addable) {
            // One extra row holds the add button: 3 tags give 4 rows with the add row at position
            // 3, and no tags give a single add row at position 0.
            return tags.size() + 1;
        } else {
            return tags.size();
        }
    }

    // When tags can be added, the last row is the "add tag" button (view type 1).
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1 && addable) {
            return 1;
        }
        return 0;
    }

    private void onAddClicked(View view) {
        if (listener != null) {
            listener.onAddTagRequested();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Mirrors getItemViewType, so a position that reaches the else branch is always below
        // tags.size().
        if (addable && position == getItemCount() - 1) {
            ((AddTagViewHolder) holder).addTagView.setOnClickListener(this::onAddClicked);
        } else {
            Tags currentTag = tags.get(position);
            final TagViewHolder tagViewHolder = (TagViewHolder) holder;
            tagViewHolder.tagText.setText(currentTag.name);
            // Only addable lists show the delete icon and make a tag row removable on tap.
            if (addable) {
                tagViewHolder.deleteIcon.setVisibility(View.VISIBLE);
                tagViewHolder.tagView.setOnClickListener(res -> onRemoveClicked(holder, res));
            } else {
                tagViewHolder.deleteIcon.setVisibility(View.GONE);
            }
        }
    }

    private void onRemoveClicked(RecyclerView.ViewHolder holder, View v) {
        // Uses the holder's current position, so the removed tag is the one now on that row; taps
        // with NO_POSITION are ignored.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onTagRemoved(tags.get(holder.getAdapterPosition()));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the add-row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_tag, parent, false);
            return new TagViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_quote_tag, parent, false);
            return new AddTagViewHolder(view);
        }
    }

}

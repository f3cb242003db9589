/*
 * Shows a journal entry's attachments in a RecyclerView, one card each, with the attachment's name
 * and an image that Glide fetches from its link_url. Tapping the image hands that same URL to
 * FileDownloader. The list is the one passed in, so its size drives getItemCount and each bind
 * reads the row at the given position.
 */
package journalentry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FileDownloader;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.JournalEntryDetailsResponse;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    public List<JournalEntryDetailsResponse.Attachment> attachments;

    public AttachmentAdapter(final List<JournalEntryDetailsResponse.Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void onBindViewHolder(final AttachmentViewHolder holder, final int position) {
        holder.nameView.setText(attachments.get(position).name);

        // The memory category is set on the shared Glide instance, so it applies to all Glide
        // loads, not only this row, and it is set again on every bind.
        com.bumptech.glide.Glide.get(holder.imageView.getContext()).setMemoryCategory(com.bumptech.glide.MemoryCategory.HIGH);
        // The same ic_books icon stands in while loading and when loading fails. dontAnimate skips
        // Glide's fade, so a recycled row switches straight to the new image.
        com.bumptech.glide.Glide.with(holder.imageView.getContext())
                .load(attachments.get(position).link_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .dontAnimate()
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The URL is read when the image is tapped, from the list at the position captured
                // at bind time.
                FileDownloader.downloadFile(holder.imageView.getContext(), attachments.get(position).link_url);
            }
        });
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_entry_details_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;
        public TextView nameView;

        public AttachmentViewHolder(final View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_journal_entry_details_attachment);
            imageView = itemView.findViewById(R.id.iv_journal_entry_details_attachment);
            nameView = itemView.findViewById(R.id.tv_journal_entry_details_attachment_name);
        }
    }
}

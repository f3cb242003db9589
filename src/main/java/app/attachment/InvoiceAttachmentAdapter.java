/*
 * Binds uploaded attachments to rows of the attachment layout, one row per list entry and no add
 * row, and loads each thumbnail from its link. A delete tap passes the row's position at tap time
 * to the DeleteListener. The adapter keeps the list by reference and sends no change notices
 * itself, so whoever removes an entry must also notify it.
 */
package app.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;

import java.util.List;

/**
 * Attachments uploaded on a create form: thumbnail and name, with a delete control that reports
 * the row's position to the listener, which asks for confirmation and removes it.
 */
public class InvoiceAttachmentAdapter extends RecyclerView.Adapter<InvoiceAttachmentAdapter.AttachmentViewHolder> {

    /**
     * Null counts as zero rows.
     */
    public List<Attachment> attachments;
    public DeleteListener listener;

    public InvoiceAttachmentAdapter(List<Attachment> attachments, DeleteListener listener) {
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sales_invoice_upload_attachment, parent, false);
        return new AttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        holder.nameText.setText(attachment.getName());
        // The icon shows while the thumbnail loads and replaces one that fails to load.
        Glide.with(holder.imageView.getContext())
                .load(attachment.getLinkUrl())
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .into(holder.imageView);

        holder.deleteButton.setOnClickListener(v -> {
            // The adapter position is read when the tap happens, so it stays right after earlier
            // rows were removed. A holder with no position ignores the tap.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDeleteClicked(holder.getAdapterPosition());
        });
    }

    /**
     * Looks up its three views once, when the row is inflated.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView deleteButton;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_sales_invoice_attachment);
            nameText = itemView.findViewById(R.id.tv_sales_invoice_attachment_name);
            deleteButton = itemView.findViewById(R.id.tv_delete_attachment);
        }
    }
}

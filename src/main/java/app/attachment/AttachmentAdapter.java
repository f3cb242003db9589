/*
 * Turns a list of Attachment records into rows of one shared layout and, when the list is
 * editable, adds a final add row. getItemCount and getItemViewType agree that the add row sits
 * just past the attachments, and onBindViewHolder uses that to choose how a reused holder is
 * bound. Taps on a thumbnail, the add row or a delete control go to the listener, which owns every
 * change to the list. The adapter keeps the list by reference, so after a change the caller must
 * call refresh or setAttachments for the rows to follow.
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
 * Attachment list of a transaction: each row shows the file's thumbnail and name, and a tap on
 * the thumbnail reports its link. An editable list also shows a delete control on each row and
 * ends with a row that asks for a new attachment.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    /**
     * View type of a row that shows one attachment; both types inflate the same layout.
     */
    public static final int TYPE_ATTACHMENT = 0;
    public static final int TYPE_ADD = 1;

    /**
     * May be null, which counts as an empty list.
     */
    public List<Attachment> attachments;
    public boolean editable;
    public AttachmentListener listener;

    public AttachmentAdapter(List<Attachment> attachments, boolean editable, AttachmentListener listener) {
        this.attachments = attachments;
        this.editable = editable;
        this.listener = listener;
    }

    /**
     * Redraws every row, since no finer change notice is sent.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: three attachments in an editable list give four rows, with the add row at
        // position 3. A null list that is editable still gives one row, the add row alone.
        int count = attachments == null ? 0 : attachments.size();
        return editable ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return editable && position == getItemCount() - 1 ? TYPE_ADD : TYPE_ATTACHMENT;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sales_invoice_upload_attachment, parent, false);
        return new AttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        // The add row is bound before any list lookup, because its position equals the list size
        // and get would reject it.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.nameText.setText(R.string.attachment);
            holder.imageView.setImageResource(R.mipmap.ic_books);
            // Hidden here because a holder last used for an attachment may come back as the add
            // row.
            holder.deleteButton.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(v -> {
                if (listener != null) listener.onAddClicked();
            });
            return;
        }

        Attachment attachment = attachments.get(position);
        holder.nameText.setText(attachment.getName());
        // The same icon stands in while the thumbnail loads and when it fails to load.
        Glide.with(holder.imageView.getContext())
                .load(attachment.getLinkUrl())
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .into(holder.imageView);

        holder.imageView.setOnClickListener(v -> {
            if (listener != null) listener.onLinkClicked(attachment.getLinkUrl());
        });

        // The position is read at tap time, so a row moved by an earlier removal reports its
        // current place.
        holder.deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.deleteButton.setOnClickListener(v -> {
            // A tap is dropped when the holder has no adapter position, as while its row is being
            // removed.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDeleteClicked(holder.getAdapterPosition());
        });
    }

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

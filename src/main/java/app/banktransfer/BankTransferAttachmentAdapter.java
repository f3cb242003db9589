/*
 * Shows each bank-transfer attachment as a list row with its name and a preview image that Glide
 * fetches from the attachment's link URL. RecyclerView calls onCreateViewHolder to inflate the
 * item layout, and AttachmentViewHolder looks up the row's two views once. onBindViewHolder then
 * fills a row for a position from the shared attachments list. Tapping a preview shows a short
 * toast, using the activity passed to the constructor, and hands the link URL to FileDownloader.
 */
package app.banktransfer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.BankTransferDetailsResponse;
import id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity;

import java.util.List;

import app.core.FileDownloader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BankTransferAttachmentAdapter extends RecyclerView.Adapter<BankTransferAttachmentAdapter.AttachmentViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor keeps the caller's
     * reference rather than a copy, so a null list makes getItemCount throw.
     */
    public List<BankTransferDetailsResponse.Attachment> attachments;
    public BankTransferDetailsActivity activity;

    public BankTransferAttachmentAdapter(List<BankTransferDetailsResponse.Attachment> attachmentList, BankTransferDetailsActivity activity) {
        this.attachments = attachmentList;
        this.activity = activity;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        boolean shouldAttachToParentImmediately = false;

        // The row is not attached here because RecyclerView attaches it itself; passing parent
        // still lets the layout's params be resolved against it.
        View view = layoutInflater.inflate(R.layout.item_bank_transfer_details_attachment, parent, shouldAttachToParentImmediately);

        return new AttachmentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        holder.nameView.setText(attachments.get(position).name);
        // Glide.get returns the app-wide Glide instance, so each bind sets the memory category to
        // HIGH for every Glide load, not just this row.
        Glide.get(holder.imageView.getContext()).setMemoryCategory(MemoryCategory.HIGH);
        // RESOURCE keeps the decoded, resized image on disk rather than the original download; the
        // book icon shows while loading and on failure, and dontAnimate swaps the image in without
        // a fade.
        RequestBuilder<Drawable> glideRequest = Glide.with(holder.imageView.getContext())
                .load(attachments.get(position).link_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .dontAnimate();
        glideRequest.into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, activity.getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                // The same link_url used for the preview is passed to FileDownloader with the
                // image view's context.
                FileDownloader.downloadFile(holder.imageView.getContext(), attachments.get(position).link_url);
            }
        });
    }

    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            // Both lookups run once per holder, so later binds reuse these views instead of
            // searching the row again.
            this.imageView = itemView.findViewById(R.id.iv_bank_transfer_details_attachment);
            this.nameView = itemView.findViewById(R.id.tv_bank_transfer_details_attachment_name);
        }
    }

}

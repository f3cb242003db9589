/*
 * Shows a payment's attachments in a RecyclerView, one row per list entry, each with its name and
 * a thumbnail loaded by Glide from the attachment's link. Tapping the thumbnail starts a file
 * download of that same link. Rows are inflated from one layout, and their views are looked up
 * once in the view holder. The list is held by reference, so RecyclerView shows changes to it only
 * after the adapter is notified.
 */
package payment.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import java.util.List;

import app.core.FileDownloader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AttachmentListAdapter extends RecyclerView.Adapter<AttachmentListAdapter.AttachmentViewHolder> {
    public List<PaymentResponse.Attachment> attachments;

    public AttachmentListAdapter(List<PaymentResponse.Attachment> attachments) { this.attachments = attachments; }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, final int position) {
        holder.nameText.setText(attachments.get(position).name);
        // Raises Glide's memory category to HIGH on every bind; this setting applies to the shared
        // Glide instance, not to this one request.
        Glide.get(holder.thumbnail.getContext()).setMemoryCategory(MemoryCategory.HIGH);
        // Uses RESOURCE disk caching and the same books icon as both placeholder and error image;
        // dontAnimate turns off the transition when a recycled row gets a new image.
        Glide.with(holder.thumbnail.getContext()).load(attachments.get(position).linkUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_books).error(R.mipmap.ic_books).dontAnimate().into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads attachments.get(position) at tap time using the position
                // captured at bind, so it assumes the list has not shifted since this row was
                // bound.
                FileDownloader.downloadFile(holder.thumbnail.getContext(), attachments.get(position).linkUrl);
            }
        });
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sales_invoice_attachment, parent, false);
        return new AttachmentViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView nameText;

        /**
         * Looks the two views up once per holder, so each bind only sets values.
         */
        public AttachmentViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_sales_invoice_attachment);
            nameText = (TextView) itemView.findViewById(R.id.tv_sales_invoice_attachment_name);
        }
    }
}

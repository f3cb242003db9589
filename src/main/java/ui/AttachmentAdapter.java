/*
 * Binds each Attachment to a card that shows the attachment's name and a thumbnail loaded by Glide
 * from its link URL. Tapping the thumbnail hands the same URL to FileDownloader. Inflation and the
 * mapping from position to item come from BaseItemAdapter, and this class only fills in bindItem.
 * The view holder looks up its views once, when it is created, so each rebind only sets text, the
 * image request and the click listener.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;

import java.util.List;

import app.core.FileDownloader;

import callback3.Transformer;

public class AttachmentAdapter extends BaseItemAdapter<Attachment, AttachmentAdapter.AttachmentViewHolder>{

    public AttachmentAdapter(
            int itemLayoutRes,
            List<Attachment> items,
            int footerLayoutRes,
            Transformer<View, AttachmentViewHolder> factory
    ){
        super(itemLayoutRes, items, footerLayoutRes, factory);
    }

    @Override
    public void bindItem(Attachment attachment, AttachmentViewHolder holder) {
        holder.nameText.setText(attachment.getName());
        // The memory category is set on the shared Glide instance for this context, so it affects
        // every request made through that instance, and it is set again on every bind. The request
        // that follows caches the decoded resource on disk and shows ic_books both while loading
        // and when loading fails.
        Glide.get(holder.imageView.getContext()).setMemoryCategory(MemoryCategory.HIGH);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.imageView.getContext())
                .load(attachment.getLinkUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .placeholder(R.mipmap.ic_books))
                .error(R.mipmap.ic_books))
                .dontAnimate())
                .into(holder.imageView);

        // The listener is replaced on each bind, so a recycled holder downloads the attachment it
        // currently shows rather than an earlier one.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileDownloader.downloadFile(holder.imageView.getContext(), attachment.getLinkUrl());
            }
        });
    }

    /**
     * Each view is looked up once, in the constructor. All three ids must exist in the item layout
     * or the matching field is null.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView nameText;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.cv_attachment);
            this.imageView = itemView.findViewById(R.id.iv_attachment);
            this.nameText = itemView.findViewById(R.id.tv_attachment_name);
        }
    }
}

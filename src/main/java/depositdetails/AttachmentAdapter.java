/*
 * Each bind sets the row's name, asks Glide for the icon with a shared placeholder and error
 * image, and installs a new click listener. The holder keeps the three views it finds once, when
 * it is created, and the activity supplies the toast's context and text.
 */
package depositdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.BankDepositDetailsResponse;
import id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity;

import java.util.List;

import app.core.FileDownloader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Adapter for a bank deposit's attachments. Each row shows the name and an icon loaded from the
 * attachment's link, and a tap on the icon downloads that link.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    // Construction
    public AttachmentAdapter(List<BankDepositDetailsResponse.Attachment> attachments, BankDepositDetailsActivity activity) {
        // The list reference is stored as given, so rows follow changes to that list once the
        // adapter is notified.
        this.attachments = attachments;
        this.activity = activity;
    }
    // Members
    public List<BankDepositDetailsResponse.Attachment> attachments;
    public BankDepositDetailsActivity activity;
    // Methods
    public final BankDepositDetailsActivity getActivity() { return this.activity; }
    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, final int position) {
        holder.nameText.setText(this.attachments.get(position).name);

        // Glide.get returns the app-wide Glide instance, so this raises the memory category for
        // every load, and does so again on each bind.
        Glide.get(holder.iconImage.getContext()).setMemoryCategory(MemoryCategory.HIGH);
        // RESOURCE disk caching keeps only the decoded image; the same book icon stands in while
        // loading and on failure, and dontAnimate shows the result without a transition.
        Glide.with(holder.iconImage.getContext()).load(this.attachments.get(position).link_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .dontAnimate()
                .into(holder.iconImage);

                // The listener is replaced on every bind, so a recycled holder always downloads
                // the attachment at the position it was last bound to.
                holder.iconImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                        // Looks the attachment up again by position at tap time and hands its
                        // link_url, the address the icon came from, to FileDownloader with the
                        // image view's context.
                        FileDownloader.downloadFile(holder.iconImage.getContext(), attachments.get(position).link_url);
                    }
                });
    }
    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_deposit_details_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }
    @Override
    public int getItemCount() { return this.attachments.size(); }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) { super.onAttachedToRecyclerView(recyclerView); }
    // Holder Context
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        // Construction
        public AttachmentViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.cv_bank_deposit_details_account);
            this.nameText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_attachment_name);
            this.iconImage = (ImageView) view.findViewById(R.id.iv_bank_deposit_details_attachment);
        }
        // Members
        public CardView cardView;
        public TextView nameText;
        public ImageView iconImage;
    }
}

/*
 * Shows a list of attachments in a RecyclerView. Each row has an image loaded by Glide from the
 * attachment's linkUrl, the attachment's name and a delete control. Tapping delete opens a
 * confirmation dialog, and its Yes button calls deleteAttachment on the owning
 * TransferFundActivity with the row's position. The adapter keeps the list reference it was given
 * and reads its size on each getItemCount, so whoever changes that list must notify the adapter
 * afterwards.
 */
package app.transferfund;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.views.account.create.transfer.TransferFundActivity;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {


    public List<Attachment> attachments;
    public TransferFundActivity activity;

    public AttachmentAdapter(List<Attachment> attachments, TransferFundActivity activity) {
        this.attachments = attachments;
        this.activity = activity;
    }

    public final TransferFundActivity getActivity() {
        return activity;
    }

    /**
     * Yes dismisses the dialog and then asks the activity to delete the item at position, while No
     * only dismisses it. The dialog cannot be closed by Back or by an outside tap, so the user
     * must press one of the two buttons.
     */
    public AlertDialog createDeleteConfirmDialog(Context context, String title, String ask, int position) {
        AlertDialog.Builder btnBuilder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        btnBuilder.setTitle(title);
        btnBuilder.setMessage(ask);
        btnBuilder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                getActivity().deleteAttachment(position);
            }
        });
        btnBuilder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = btnBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        holder.attachmentName.setText(attachments.get(position).name);
        // Glide.get returns the app-wide Glide instance, so this raises the memory category for
        // every Glide load, and it is set again on each bind.
        Glide.get(holder.attachmentImage.getContext()).setMemoryCategory(MemoryCategory.HIGH);


        // RESOURCE caches only the decoded image on disk. The same icon shows while loading and on
        // failure, and dontAnimate swaps in the image without a transition.
        Glide.with(holder.attachmentImage.getContext())
                .load(attachments.get(position).linkUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_books)
                .error(R.mipmap.ic_books)
                .dontAnimate()
                .into(holder.attachmentImage);

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was bound with. The activity serves both as the
                // dialog's context and as the source of the title and message strings.
                createDeleteConfirmDialog(getActivity(), getActivity().getResources().getString(R.string.remove_attachment_title), getActivity().getResources().getString(R.string.remove_attachment_description), position).show();
            }
        });

    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params come from it.
        View itemView = inflater.inflate(R.layout.item_sales_invoice_upload_attachment, parent, false);
        return new AttachmentViewHolder(itemView);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Looks up the three views once per created row, so binding only has to set their content.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView attachmentImage;
        public TextView deleteButton;
        public TextView attachmentName;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            attachmentImage = itemView.findViewById(R.id.iv_sales_invoice_attachment);
            deleteButton = itemView.findViewById(R.id.tv_delete_attachment);
            attachmentName = itemView.findViewById(R.id.tv_sales_invoice_attachment_name);
        }
    }
}

package app.main.core.ui.sales.invoice.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.attachment.AttachmentListener;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only attachment list of the sales invoice details screen: a tap on a file opens its link.
 */
public class AttachmentAdapter extends app.attachment.AttachmentAdapter {

    public AttachmentAdapter(List<SalesInvoiceDetailsResponse.Attachment> files, Context context) {
        super(toAttachments(files), false, linkOpener(context));
    }

    public static List<Attachment> toAttachments(List<SalesInvoiceDetailsResponse.Attachment> files) {
        List<Attachment> attachments = new ArrayList<>();
        for (SalesInvoiceDetailsResponse.Attachment file : files) {
            attachments.add(attachment(file.id, file.name, file.linkUrl));
        }
        return attachments;
    }

    public static Attachment attachment(int id, String name, String linkUrl) {
        Attachment attachment = new Attachment();
        attachment.setId(id);
        attachment.setName(name);
        attachment.setLinkUrl(linkUrl);
        return attachment;
    }

    /**
     * Opens a tapped file's link in whatever app views it; there is no add row or delete control.
     */
    public static AttachmentListener linkOpener(final Context context) {
        return new AttachmentListener() {
            @Override
            public void onAddClicked() {
            }

            @Override
            public void onLinkClicked(String url) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

            @Override
            public void onDeleteClicked(int position) {
            }
        };
    }
}

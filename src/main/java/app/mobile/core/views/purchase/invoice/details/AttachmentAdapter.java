/*
 * Converts purchase invoice response attachments the same way the order screen does, using static
 * imports of the sales invoice adapter's attachment factory and link opener. toAttachments builds
 * the list before the parent constructor receives it, together with a false flag.
 */
package app.mobile.core.views.purchase.invoice.details;

import android.content.Context;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import static app.main.core.ui.sales.invoice.details.AttachmentAdapter.attachment;
import static app.main.core.ui.sales.invoice.details.AttachmentAdapter.linkOpener;

/**
 * Read-only attachment list of the purchase invoice details screen: a tap on a file opens its link.
 */
public class AttachmentAdapter extends app.attachment.AttachmentAdapter {

    public AttachmentAdapter(List<PurchaseInvoiceDetailsResponse.Attachment> files, Context context) {
        super(toAttachments(files), false, linkOpener(context));
    }

    public static List<Attachment> toAttachments(List<PurchaseInvoiceDetailsResponse.Attachment> files) {
        List<Attachment> attachments = new ArrayList<>();
        for (PurchaseInvoiceDetailsResponse.Attachment file : files) {
            // Each file keeps its response position; an empty list gives an empty list, and a null
            // one throws in the loop.
            attachments.add(attachment(file.id, file.name, file.linkUrl));
        }
        return attachments;
    }
}

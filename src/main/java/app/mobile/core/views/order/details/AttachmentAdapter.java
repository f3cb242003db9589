/*
 * Turns an order's response attachments into the shared attachment list. toAttachments copies each
 * file's id, name and link through the sales invoice adapter's factory. The constructor then
 * passes that list, a false flag and that adapter's link opener for the context to the shared
 * parent.
 */
package app.mobile.core.views.order.details;

import android.content.Context;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only attachment list of the order details screen: a tap on a file opens its link.
 */
public class AttachmentAdapter extends app.attachment.AttachmentAdapter {

    public AttachmentAdapter(List<OrderDetailsResponse.Attachment> files, Context context) {
        // The conversion runs inside the super call because super must be the first statement; a
        // null files list throws in the loop.
        super(toAttachments(files), false,
                app.main.core.ui.sales.invoice.details.AttachmentAdapter.linkOpener(context));
    }

    public static List<Attachment> toAttachments(List<OrderDetailsResponse.Attachment> files) {
        // The result is always a new list in the response's order, so an empty response gives an
        // empty list.
        List<Attachment> attachments = new ArrayList<>();
        for (OrderDetailsResponse.Attachment file : files) {
            attachments.add(app.main.core.ui.sales.invoice.details.AttachmentAdapter.attachment(file.id, file.name, file.linkUrl));
        }
        return attachments;
    }
}

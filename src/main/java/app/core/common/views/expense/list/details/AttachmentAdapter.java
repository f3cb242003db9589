/*
 * Converts the expense response's attachment records into the shared Attachment type and shows
 * them through the base attachment adapter, which gets false and a click handler built from the
 * context.
 */
package app.core.common.views.expense.list.details;

import android.content.Context;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;

import java.util.ArrayList;
import java.util.List;

import static app.main.core.ui.sales.invoice.details.AttachmentAdapter.attachment;
import static app.main.core.ui.sales.invoice.details.AttachmentAdapter.linkOpener;

/**
 * Read-only attachment list of the expense details screen: a tap on a file opens its link.
 */
public class AttachmentAdapter extends app.attachment.AttachmentAdapter {

    public AttachmentAdapter(List<ExpenseDetailResponse.Attachment> files, Context context) {
        super(toAttachments(files), false, linkOpener(context));
    }

    /**
     * Copies each record's id, name and link URL into a new list in the same order; an empty input
     * gives an empty list, and a null list throws NullPointerException.
     */
    public static List<Attachment> toAttachments(List<ExpenseDetailResponse.Attachment> files) {
        List<Attachment> attachments = new ArrayList<>();
        for (ExpenseDetailResponse.Attachment file : files) {
            attachments.add(attachment(file.id, file.name, file.link_url));
        }
        return attachments;
    }
}

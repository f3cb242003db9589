/*
 * Tells the approval ListAdapter that two entries are the same row when their transactionIds
 * match. The row is rebound only if its number, person name, date or total differs.
 */
package app.transactionlist;

import androidx.recyclerview.widget.DiffUtil;

import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;

import java.util.Objects;

public class RequireApprovalDiffCallback extends DiffUtil.ItemCallback<RequireApprovalResponse.RequireApproval> {
    @Override
    public boolean areContentsTheSame(RequireApprovalResponse.RequireApproval oldItem,
                                   RequireApprovalResponse.RequireApproval newItem) {
        // Only transactionDate is compared null-safely; the other three call equals on the old
        // item's field, which throws if that field is null.
        return oldItem.transactionNo.equals(newItem.transactionNo) &&
                oldItem.personName.equals(newItem.personName) &&
                Objects.equals(oldItem.transactionDate, newItem.transactionDate) &&
                oldItem.totalAmount.equals(newItem.totalAmount);
    }

    @Override
    public boolean areItemsTheSame(RequireApprovalResponse.RequireApproval oldItem,
                                       RequireApprovalResponse.RequireApproval newItem) {
        return oldItem.transactionId.equals(newItem.transactionId);
    }
}

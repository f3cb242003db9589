/*
 * Tells DiffUtil when two sales-by-customer rows are the same entry, by equal customerId, and when
 * their shown values are unchanged: name, transaction count and subtotal. An old row with a null
 * customerId, such as the grand-total row, never matches, so DiffUtil treats it as a new item on
 * every diff and never compares its contents.
 */
package salesbycustomer;

import androidx.recyclerview.widget.DiffUtil;

import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;

public class SalesByCustomerDiffCallback extends DiffUtil.ItemCallback<SalesByCustomerReportDetail> {
    @Override
    public boolean areContentsTheSame(SalesByCustomerReportDetail oldItem, SalesByCustomerReportDetail newItem) {
        return oldItem.customerName.equals(newItem.customerName)
                && oldItem.transactionCount.equals(newItem.transactionCount)
                && oldItem.subtotal.equals(newItem.subtotal);
    }

    @Override
    public boolean areItemsTheSame(SalesByCustomerReportDetail oldItem, SalesByCustomerReportDetail newItem) {
        if (oldItem.customerId == null) return false;
        return oldItem.customerId.equals(newItem.customerId);
    }
}

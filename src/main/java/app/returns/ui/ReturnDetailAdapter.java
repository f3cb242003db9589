/*
 * Lists returned products in a RecyclerView through BaseItemAdapter, creating a
 * ReturnDetailViewHolder for each inflated item_return_detail row. Each bound row shows the name,
 * order label, taxable text and returned quantity. Rows with a positive product id send that id to
 * the ProductClickListener when tapped.
 */
package app.returns.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductReturnDetail;

import java.util.List;

import callback3.Transformer;

import ui.BaseItemAdapter;

public class ReturnDetailAdapter extends BaseItemAdapter<ProductReturnDetail, ReturnDetailAdapter.ReturnDetailViewHolder> {
    public ProductClickListener listener;

    /**
     * Looks up the card and its four text views once, so bindItem only sets text.
     */
    public static class ReturnDetailViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public CardView cardView;
        public TextView productNameView;
        public TextView productOrderView;
        public TextView taxableView;
        public TextView returnQuantityView;

        public ReturnDetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cardView = (CardView) itemView.findViewById(R.id.cv_return_detail);
            productNameView = (TextView) itemView.findViewById(R.id.tv_item_product_name);
            productOrderView = (TextView) itemView.findViewById(R.id.tv_item_product_order);
            taxableView = (TextView) itemView.findViewById(R.id.tv_item_taxable);
            returnQuantityView = (TextView) itemView.findViewById(R.id.tv_item_return_quantity);
        }
    }

    /**
     * The Transformer lets the base adapter build a ReturnDetailViewHolder from each inflated row
     * view.
     */
    public ReturnDetailAdapter(List<ProductReturnDetail> returnProducts, int footerLayout,
                               @NonNull ProductClickListener listener) {
        super(R.layout.item_return_detail, returnProducts, footerLayout, new Transformer<View, ReturnDetailViewHolder>() {
            @Override public ReturnDetailViewHolder apply(View view) {
                return new ReturnDetailViewHolder(view);
            }
        });
        this.listener = listener;
    }

    @Override public void bindItem(final ProductReturnDetail item, ReturnDetailViewHolder holder) {
        holder.productNameView.setText(item.getName());
        String index = "Item " + item.getOrder() + "/" + footerLayoutRes;
        holder.productOrderView.setText(index);
        holder.taxableView.setText(item.getTaxable());
        // For example, returnQty 2 and qty 5 give "Returned Qty: 2 of 5".
        String quantity = "Returned Qty: " + item.getReturnQty() + " of " + item.getQty();
        holder.returnQuantityView.setText(quantity);

        // The listener is cleared for ids of zero or less because holders are reused, and a
        // recycled row would otherwise keep the previous item's click action.
        if (item.getProductId() > 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Bundle data = new Bundle();
                    data.putInt("id", item.getProductId());

                    // The listener is read at click time, so changing the public field affects
                    // rows that are already bound.
                    getListener().onProductClick(data);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public ProductClickListener getListener() {
        return listener;
    }
}

/*
 * Binds each Product of the form's list into a row showing its name, a quantity line, its total, a
 * stock warning and a delete control, and passes row taps to a ProductListener by the row's
 * current adapter position. The adapter keeps the caller's list object itself, so the listener and
 * the adapter resolve a position against the same list. The delete control is hidden on every row
 * when any of the payment, return or delivery flags is set.
 */
package shared.mobile.core.view.base.list.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.util.List;

import shared.mobile.core.view.base.callback.ProductListener;

/**
 * Product lines of a transaction form. A tap on a line edits it; its delete control asks to remove
 * it. Lines of a transaction that already has payments, returns or deliveries cannot be removed.
 * A line flagged as short of stock shows the warning.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * May be null: getItemCount then reports no rows.
     */
    public List<Product> products;
    public ProductListener listener;
    /**
     * These three flags are read only in onBindViewHolder, so a change to them shows on a row only
     * after it is bound again.
     */
    public boolean hasPayments;
    public boolean hasReturns;
    public boolean fromOrder;
    public boolean hasDeliveries;
    public String transactionType;

    public ProductAdapter(List<Product> products, ProductListener listener, boolean hasPayments, boolean hasReturns,
                          boolean fromOrder, boolean hasDeliveries, String transactionType) {
        this.products = products;
        this.listener = listener;
        this.hasPayments = hasPayments;
        this.hasReturns = hasReturns;
        this.fromOrder = fromOrder;
        this.hasDeliveries = hasDeliveries;
        this.transactionType = transactionType;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent's layout params apply, and RecyclerView
        // adds the row view itself.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        Product product = products.get(position);
        holder.nameText.setText(product.getName());
        // For a quantity string "2", unit name "pcs" and price text "Rp 10.000" the line reads "2
        // pcs x Rp 10.000"; with no unit name it reads "2 x Rp 10.000", without a double space.
        String unit = product.getUnitName() == null ? "" : " " + product.getUnitName();
        holder.quantityText.setText(product.getQuantityString() + unit + " x " + product.getSellPricePerUnitCurrencyFormat());
        holder.totalText.setText(product.getTotalCurrencyFormat());
        // Both visibilities are set on every bind because holders are recycled; setting only one
        // would leave the previous row's state on the view.
        holder.stockText.setVisibility(product.isNotEnoughStock() ? View.VISIBLE : View.GONE);
        boolean removable = !hasPayments && !hasReturns && !hasDeliveries;
        holder.deleteText.setVisibility(removable ? View.VISIBLE : View.GONE);
        // Positions are read at tap time, so rows moved by an earlier removal report their place.
        holder.itemView.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.editProduct(holder.getAdapterPosition()); });
        // A row whose removal is still being laid out reports NO_POSITION; its tap is dropped
        // rather than sent to the listener as -1.
        holder.deleteText.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) listener.confirmDeleteProduct(holder.getAdapterPosition()); });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Looks up the row's five text views once per inflated row, so binding only sets their values.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView quantityText;
        public TextView totalText;
        public TextView stockText;
        public TextView deleteText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_form_product_name);
            quantityText = itemView.findViewById(R.id.tv_form_product_quantity);
            totalText = itemView.findViewById(R.id.tv_form_product_total);
            stockText = itemView.findViewById(R.id.tv_form_product_stock);
            deleteText = itemView.findViewById(R.id.tv_form_product_delete);
        }
    }
}

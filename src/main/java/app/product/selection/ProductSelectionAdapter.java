/*
 * Lists selected products in a RecyclerView. Each row shows the name, the line total, a
 * quantity-times-unit-price line with an optional discount, an optional description, a tax label,
 * a stock warning and a divider. The adapter keeps its own product list, which replaceProducts
 * refills and clear empties, each followed by a full refresh. The boolean constructor chooses sell
 * or buy price and leaves the listener null, so taps do nothing. The listener constructor keeps
 * sell price and passes tapped product ids to the listener.
 */
package app.product.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.util.ArrayList;
import java.util.List;

import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ValueChecks;

public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ProductViewHolder> {

    /**
     * Separate from the caller's list: replaceProducts copies the entries in, so later changes to
     * the caller's list only show after the next replace.
     */
    public final ArrayList<Product> products = new ArrayList<>();
    /**
     * Selects sellPricePerUnit or buyPricePerUnit for the info line, and the stock warning can
     * appear only while this is true.
     */
    public boolean useSellPrice = true;
    public final SimpleProductSelectListener listener;

    public ProductSelectionAdapter(boolean useSellPrice) {
        listener = null;
        this.useSellPrice = useSellPrice;
    }

    public ProductSelectionAdapter(SimpleProductSelectListener listener) {
        this.listener = listener;
    }

    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Only position 0 is flagged as the first item, so it is the only row that hides its
        // divider.
        holder.bind(products.get(position), position == 0);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_selected_product, parent, false);
        return new ProductViewHolder(view);
    }


    public void replaceProducts(List<Product> products) {
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView productName;
        public final TextView productPrice;
        public final TextView taxLabel;
        public final TextView discountInfo;
        public final TextView description;
        public final View divider;
        public final TextView stockError;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tvProductName);
            productPrice = itemView.findViewById(R.id.tvProductPrice);
            taxLabel = itemView.findViewById(R.id.tvTax);
            discountInfo = itemView.findViewById(R.id.tvDiscountInfo);
            description = itemView.findViewById(R.id.tvDescription);
            stockError = itemView.findViewById(R.id.tvStockError);
            divider = itemView.findViewById(R.id.divider);
        }

        private void onProductClicked(Product product, View v) {
            if (listener != null) {
                listener.onProductSelected(product.id);
            }
        }

        public void bind(final Product product, boolean isFirstItem) {
            final CurrencyFormatter currencyFormatter = new CurrencyFormatter();
            productName.setText(product.name);
            // The quantity is turned to text and its decimal point is swapped for a comma before
            // thousands grouping, so a quantity of 2.5 reaches groupThousands as "2,5".
            String qtyProduct = CurrencyFormatter.groupThousands(String.valueOf(product.quantity).replaceAll("\\.", ","));
            qtyProduct = qtyProduct + " " + product.unitName + " x ";
            String infoStr = qtyProduct;
            if (useSellPrice)
                infoStr = infoStr + currencyFormatter.formatIdrMoney(product.sellPricePerUnit);
            else infoStr = infoStr + currencyFormatter.formatIdrMoney(product.buyPricePerUnit);
            // The discount is appended only when it is non-zero, with its decimal point also
            // turned into a comma and a percent sign added.
            if (ValueChecks.isNonZero(product.discount)) {
                infoStr = infoStr + " - Disc " + DecimalUtils.formatDecimal(product.discount).replaceAll("\\.", ",") + "%";
            }
            // The price view shows the line total, while the info line above shows the per-unit
            // price.
            productPrice.setText(currencyFormatter.formatIdrMoney(product.total));
            discountInfo.setText(infoStr);
            if (ValueChecks.isNotEmpty(product.description)) {
                description.setText(product.description);
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }

            // A tax label appears only when lineTax and its id are both set; otherwise the label
            // becomes INVISIBLE rather than GONE, so it keeps its space in the row.
            if (product.lineTax != null && product.lineTax.id != null) {
                taxLabel.setVisibility(View.VISIBLE);
                String taxStr = product.lineTax.name + " " + currencyFormatter.formatTwoDecimals(product.lineTax.rate) + "%";
                // Every dot in the whole tax string is turned into a comma, the tax name included,
                // not just the rate.
                taxLabel.setText(taxStr.replaceAll("\\.", ","));
            } else {
                taxLabel.setVisibility(View.INVISIBLE);
            }

            // check notEnoughStock for product
            if (product.trackInventory && product.notEnoughStock && useSellPrice) {
                stockError.setVisibility(View.VISIBLE);
            } else {
                stockError.setVisibility(View.GONE);
            }

            // show divider only if not the first item on the list
            if (isFirstItem) {
                divider.setVisibility(View.GONE);
            } else
                divider.setVisibility(View.VISIBLE);

            // The listener is set again on each bind so it captures the product now shown in this
            // recycled row.
            itemView.setOnClickListener((v) -> onProductClicked(product, v));
        }
    }
}

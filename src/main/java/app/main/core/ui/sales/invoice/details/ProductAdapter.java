/*
 * Binds product lines into rows showing name, quantity with unit, price and an optional
 * description. The divider under a row hides only on the final row of a list that holds every line
 * of the transaction, comparing the list's size with totalCount. Every row tap goes to the
 * presenter's view as onNoAction, when a presenter and view are present.
 */
package app.main.core.ui.sales.invoice.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;

import java.util.List;

/**
 * Product lines of a detail screen. Only the first lines may be given; totalCount is the number of
 * lines the transaction has, so the divider under the last row shows while more can be loaded.
 * Without showAmount the price column stays empty.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    public List<SalesProduct> products;
    /**
     * Lines the transaction has in all, which can exceed products.size().
     */
    public int totalCount;
    public SalesInvoicePresenter presenter;
    public boolean showAmount;

    public ProductAdapter(List<SalesProduct> products, int totalCount, SalesInvoicePresenter presenter) {
        // Without the flag the price column is shown.
        this(products, totalCount, presenter, true);
    }

    public ProductAdapter(List<SalesProduct> products, int totalCount, SalesInvoicePresenter presenter, boolean showAmount) {
        this.products = products;
        this.totalCount = totalCount;
        this.presenter = presenter;
        this.showAmount = showAmount;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        SalesProduct product = products.get(position);
        holder.nameText.setText(product.name);
        // Quantity 3 with unit "pcs" shows "3 pcs"; a null unit shows just "3".
        String unit = product.unit == null ? "" : " " + product.unit;
        holder.quantityText.setText(product.quantity + unit);
        holder.priceText.setText(showAmount ? product.total_price : "");
        holder.descriptionText.setText(product.description);
        // Null or empty descriptions hide the field so the row collapses.
        holder.descriptionText.setVisibility(TextUtils.isEmpty(product.description) ? View.GONE : View.VISIBLE);
        // With 5 rows and totalCount 8, row 4 keeps its divider since more lines exist; with
        // totalCount 5 it is hidden.
        boolean last = position == products.size() - 1 && products.size() == totalCount;
        holder.lineView.setVisibility(last ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // A null presenter or a detached view makes the tap do nothing.
            if (presenter != null && presenter.getView() != null) {
                presenter.getView().onNoAction();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts loaded rows only, not totalCount.
        return products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView quantityText;
        public TextView priceText;
        public TextView descriptionText;
        public View lineView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            nameText = itemView.findViewById(R.id.tv_detail_product_name);
            quantityText = itemView.findViewById(R.id.tv_detail_product_quantity);
            priceText = itemView.findViewById(R.id.tv_detail_product_price);
            descriptionText = itemView.findViewById(R.id.tv_detail_product_description);
            lineView = itemView.findViewById(R.id.v_detail_product_line);
        }
    }
}

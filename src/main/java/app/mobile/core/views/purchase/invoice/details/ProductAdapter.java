package app.mobile.core.views.purchase.invoice.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.ui.sales.invoice.details.ProductAdapter.ProductViewHolder;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;

import java.util.List;

/**
 * Product lines of the purchase invoice details screen. Only the first lines may be given;
 * totalCount is the number of lines the invoice has, so the divider under the last row shows while
 * more can be loaded. A tap on a line opens its product.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    public List<SalesProduct> products;
    public int totalCount;
    public PurchaseInvoicePresenter presenter;

    public ProductAdapter(List<SalesProduct> products, int totalCount, PurchaseInvoicePresenter presenter) {
        this.products = products;
        this.totalCount = totalCount;
        this.presenter = presenter;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final SalesProduct product = products.get(position);
        holder.nameText.setText(product.name);
        String unit = product.unit == null ? "" : " " + product.unit;
        holder.quantityText.setText(product.quantity + unit);
        holder.priceText.setText(product.total_price);
        holder.descriptionText.setText(product.description);
        holder.descriptionText.setVisibility(TextUtils.isEmpty(product.description) ? View.GONE : View.VISIBLE);
        boolean last = position == products.size() - 1 && products.size() == totalCount;
        holder.lineView.setVisibility(last ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (presenter != null && presenter.getView() != null) {
                presenter.getView().openTransactionById(product.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}

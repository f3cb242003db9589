/*
 * One section of a sectioned RecyclerView that lists stock per warehouse for a product, inflating
 * item_product_detail_stock_body for each row. getItemViewHolder wraps each row view in a
 * StockViewHolder that looks up four text views once. onBindItemViewHolder then fills them from
 * the ProductDetailStock at the same position. The row count equals the list size, so the list
 * must be non-null.
 */
package ui.productstock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductDetailStock;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class ProductDetailStockAdapter extends StatelessSection {

    public String productId;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up on the next
     * bind.
     */
    public List<ProductDetailStock> warehouseStocks;
    public ProductStockPresenter presenter;
    public ProductDetailStockAdapter(String productId, List<ProductDetailStock> warehouseStocks, ProductStockPresenter presenter) {
        super(R.layout.item_product_detail_stock_body);
        this.productId = productId;
        this.warehouseStocks = warehouseStocks;
        this.presenter = presenter;
    }

    @Override
    public int getContentItemsTotal() {
        return warehouseStocks.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new StockViewHolder(view);
    }

    /**
     * Every holder must be a StockViewHolder made by getItemViewHolder, otherwise the casts
     * throw ClassCastException.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StockViewHolder) holder).nameText.setText(warehouseStocks.get(position).getNameWarehouse());
        ((StockViewHolder) holder).addressText.setText(warehouseStocks.get(position).getAddressWarehouse());
        ((StockViewHolder) holder).quantityText.setText(warehouseStocks.get(position).getQuantityWarehouse());
        ((StockViewHolder) holder).unitText.setText(warehouseStocks.get(position).getUnit());

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The four view
     * lookups happen once per inflated view rather than on every bind.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView addressText;
        public final TextView quantityText;
        public final TextView unitText;

        public StockViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name_warehouse);
            addressText = view.findViewById(R.id.tv_address_warehouse);
            quantityText = view.findViewById(R.id.tv_stock_in_warehouse);
            unitText = view.findViewById(R.id.tv_name_stock_in_warehouse);
        }
    }
}

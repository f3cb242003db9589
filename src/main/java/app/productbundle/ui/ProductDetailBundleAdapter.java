/*
 * Renders the products of one bundle as rows of a sectioned list, each showing the product name,
 * quantity with unit price, and a formatted amount. Rows whose product has an id get a link color
 * and a debounced click that hands the id to the presenter, which asks its view to open that
 * product. Rows without an id get the name's layout colors back and lose their click handler, so a
 * recycled row does not keep a link from an earlier bind.
 */
package app.productbundle.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ClickDebouncer;
import callback3.Action;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductDetail;

import java.util.List;

/**
 * Lists the products of one bundle. getContentItemsTotal reads products.size(), so products must not be
 * null.
 */
public class ProductDetailBundleAdapter extends StatelessSection {
    public String name;
    public List<ProductDetail> products;
    /**
     * Receives onProductSelected for clicks on linked rows.
     */
    public ProductDetailBundlePresenter listener;

    public ProductDetailBundleAdapter(String name, List<ProductDetail> productDetails, ProductDetailBundlePresenter listener) {
        // This layout is inflated for each item row and handed to getItemViewHolder.
        super(R.layout.item_product_detail_bundle_body);
        this.name = name;
        this.products = productDetails;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;

        viewholder.nameView.setText(products.get(position).getProductName());
        if (products.get(position).getProductBundleQuantity() != null) {
            // Quantity and price are joined by string concatenation with a fixed separator, so
            // quantity 2 and price 5000 give "2  x   5000".
            viewholder.quantityView.setText(products.get(position).getProductBundleQuantity() + "  x   " + products.get(position).getPrice());
        }
        // Only products with an id are shown as links
        if (products.get(position).getProductId() != null) {
            viewholder.nameView.setTextColor(Color.parseColor("#009BDE"));
            viewholder.nameView.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    // The product is looked up by the bound position when the click fires, not
                    // when the row is bound.
                    listener.onProductSelected(products.get(position).getProductId());
                }
            }));
        } else {
            viewholder.nameView.setTextColor(viewholder.defaultNameColors);
            viewholder.nameView.setOnClickListener(null);
        }
        viewholder.priceView.setText(products.get(position).getAmountCurrencyFormat());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView quantityView;
        public final TextView nameView;
        public final TextView priceView;
        private final ColorStateList defaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name_product_bundle);
            // Read before any link color is applied, so it holds the layout's own colors for
            // restoring rows without an id.
            this.defaultNameColors = nameView.getTextColors();
            this.priceView = itemView.findViewById(R.id.tv_price_product_bundle);
            this.quantityView = itemView.findViewById(R.id.tv_quantity_and_price);
        }
    }
}

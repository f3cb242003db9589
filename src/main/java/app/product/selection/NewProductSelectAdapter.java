/*
 * A section for a sectioned RecyclerView adapter that shows a titled list of products, with a
 * footer that shows either an end-of-page text or a progress bar. The library calls the
 * get...ViewHolder factories to make header, footer and item holders, and the matching onBind
 * methods cast back to the holder types made here. Each item row shows the name, an optional code,
 * the selling and buying prices and a stock line. bindStockInfo hands off to updateStockText,
 * which picks one of four stock cases and applies the in-stock or out-of-stock style. A tap on a
 * row passes the product at that position to the ProductListPresenter's openProduct.
 */
package app.product.selection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CurrencyFormatter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.util.List;

public class NewProductSelectAdapter extends StatelessSection {
    public final String title;
    public final List<Product> products;
    public final ProductListPresenter listener;
    /**
     * Set from the showHeader argument, but read only by the footer to reveal the end-of-page
     * text.
     */
    public final boolean showFirstHeader;
    /**
     * Set from the showFooter argument, and it shows the footer's progress bar only when
     * showFirstHeader is false.
     */
    public final boolean showSecondHeader;
    public final CurrencyFormatter formatter;
    public final boolean showStock;
    public final boolean showPrice;
    public final boolean showStatus;

    public NewProductSelectAdapter(String headerTitle, List<Product> products, ProductListPresenter listener,
                                   boolean showHeader, boolean showFooter, CurrencyFormatter formatter,
                                   boolean showStock,  boolean showPrice, boolean showStatus) {
        // The layouts are given in header, footer, item order, and each one is inflated into the
        // holder that the matching factory below builds.
        super(R.layout.item_new_product_header, R.layout.item_footer_adapter, R.layout.item_new_product_body);
        this.title = headerTitle;
        // The list is stored as given, so later changes the caller makes to it show up at the next
        // count and bind.
        this.products = products;
        this.listener = listener;
        this.showFirstHeader = showHeader;
        this.showSecondHeader = showFooter;
        this.formatter = formatter;
        this.showStock = showStock;
        this.showPrice = showPrice;
        this.showStatus = showStatus;
    }

    @Override
    public int getContentItemsTotal() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new NewProductProgressViewHolder(view);
    }

    /**
     * This is the only place a NewProductHeaderViewHolder is created, and onBindHeaderViewHolder casts to
     * that type.
     */
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new NewProductHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NewProductViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        NewProductProgressViewHolder progressHolder = (NewProductProgressViewHolder) holder;
        // If both flags are true, only the end-of-page text is made visible; if both are false,
        // neither view is touched here.
        if (showFirstHeader) {
            progressHolder.endOfPageView.setVisibility(View.VISIBLE);
        } else if (showSecondHeader) {
            progressHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((NewProductHeaderViewHolder) holder).headerView.setText(title);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewProductViewHolder productHolder = (NewProductViewHolder) holder;

        final Product product = products.get(position);
        // The code is shown only when it is non-null and non-empty, with a separator in front; for
        // example, code "A1" shows as " | A1".
        if (product.productCode != null && !product.productCode.equals("")) {
            productHolder.codeView.setText(" | " +product.productCode);
            productHolder.codeView.setVisibility(View.VISIBLE);
        } else {
            productHolder.codeView.setVisibility(View.GONE);
        }
        // showStock controls the buying price views, and INVISIBLE keeps their space in the row.
        if(!showStock){
            productHolder.buyingPriceTextView.setVisibility(View.INVISIBLE);
            productHolder.buyingPriceView.setVisibility(View.INVISIBLE);
        }

        if(!showPrice){
            productHolder.sellingPriceTextView.setVisibility(View.INVISIBLE);
            productHolder.sellingPriceView.setVisibility(View.INVISIBLE);
        }
        // GONE removes the stock layout's space entirely when showStatus is false.
        productHolder.stockLayout.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        productHolder.nameView.setText(product.name);
        productHolder.sellingPriceView.setText(formatter.formatIdrMoney(product.sellPricePerUnit));
        productHolder.buyingPriceView.setText(formatter.formatIdrMoney(product.buyPricePerUnit));

        bindStockInfo(productHolder, product);

        // The lambda captures the position given to this bind, and onItemClicked reads the product
        // at that index when the row is tapped.
        productHolder.rootView.setOnClickListener(view -> {
            onItemClicked(position, view);
        });
    }

    private void onItemClicked(int position, View view){
        this.getListener().openProduct(products.get(position));
    }

    public ProductListPresenter getListener() {
        return listener;
    }

    public final void bindStockInfo(NewProductViewHolder holder, Product product){
        updateStockText(holder, product);
    }

    @SuppressLint("SetTextI18n")
    public final void updateStockText(NewProductViewHolder holder, Product product){
        // a tracked product with negative stock is shown as out of stock
        if (product.trackInventory && product.quantity != null && Math.round(product.quantity) < 0){
            // Because of Math.round, a quantity of -0.4 rounds to 0 and falls through to the
            // in-stock case, while -0.6 rounds to -1 and lands here.
            holder.stockView.setText(product.quantityString + " " + product.unitName);
            showOutOfStockStyle(holder);
        }
        else if (product.quantity != null) {
            holder.stockView.setText(product.quantityString + " " + product.unitName);
            showInStockStyle(holder);
        } else if (product.trackInventory) {
            // A tracked product with no quantity shows the literal text "0.0".
            holder.stockView.setText("0.0");
            showInStockStyle(holder);
        } else {
            // An untracked product with no quantity shows "-".
            holder.stockView.setText("-");
            showInStockStyle(holder);
        }
    }

    public final void showInStockStyle(NewProductViewHolder holder) {
        // The status label is set before the context check, so with a null context the label still
        // changes but the colours stay as they were.
        holder.statusView.setText(R.string.stock);
        Context context = holder.context;
        if(context == null){
            return;
        }
        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.grey_77));
        holder.stockView.setTextColor(ContextCompat.getColor(holder.context, R.color.black_21));
    }

    public final void showOutOfStockStyle(NewProductViewHolder holder){
        // As with the in-stock style, the label is written first and the red colours are applied
        // only when the holder has a context.
        holder.statusView.setText(R.string.out_of_stock);
        Context context = holder.context;
        if(context == null){
            return;
        }
        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.red));
        holder.stockView.setTextColor(ContextCompat.getColor(holder.context, R.color.red));
    }

    public static class NewProductHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerView;

        public NewProductHeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.tv_product_header);
        }

    }

    public static class NewProductProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public TextView endOfPageView;

        public NewProductProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_loading);
            endOfPageView = itemView.findViewById(R.id.tv_end_of_page);
        }
    }

    public static class NewProductViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView, codeView, sellingPriceView, buyingPriceView, stockView, statusView, sellingPriceTextView, buyingPriceTextView;
        public final View productServiceView;
        public final View rootView;
        public final RelativeLayout stockLayout;
        /**
         * Captured once from the item view when the holder is built, and later read by the style
         * methods.
         */
        public final Context context;


        public NewProductViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            context = itemView.getContext();
            nameView = itemView.findViewById(R.id.tv_name_product);
            codeView = itemView.findViewById(R.id.tv_product_code);
            sellingPriceView = itemView.findViewById(R.id.tv_selling_prices);
            buyingPriceView = itemView.findViewById(R.id.tv_buying_prices);
            stockView = itemView.findViewById(R.id.tv_stock);
            productServiceView = itemView.findViewById(R.id.v_product_and_service);
            stockLayout = itemView.findViewById(R.id.rl_product_stock);
            statusView = itemView.findViewById(R.id.tv_product_status);
            sellingPriceTextView = itemView.findViewById(R.id.tv_selling_price_text);
            buyingPriceTextView = itemView.findViewById(R.id.tv_buying_price_text);
        }
    }

}

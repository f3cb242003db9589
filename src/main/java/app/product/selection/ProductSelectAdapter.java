/*
 * A section for a sectioned RecyclerView adapter that lists products under a title, with a footer
 * that shows either an end-of-page text or a progress bar. The library builds the header, footer
 * and item holders through the get...ViewHolder factories, and the onBind methods cast back to
 * those types. Each item row puts the product code in front of the name, shows or hides the price
 * views from the flags, fills a stock text and a unit name, and sends a tap to the
 * ProductListPresenter's openProduct. The fields are public and not final, so other code can
 * change flags or the list between binds.
 */
package app.product.selection;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CurrencyFormatter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.util.List;

public class ProductSelectAdapter extends StatelessSection {
    public String title;
    public List<Product> products;
    public ProductListPresenter listener;
    /**
     * Set from showHeader, and it makes the footer's end-of-page text visible.
     */
    public boolean showFirstHeader;
    /**
     * Set from showFooter, and it shows the progress bar only when showFirstHeader is false.
     */
    public boolean showSecondHeader;
    public CurrencyFormatter formatter;
    public boolean showStock;
    public boolean showPrice;
    public boolean showStatus;

    public ProductSelectAdapter(String headerTitle, List<Product> products, ProductListPresenter bodyView,
                                boolean showHeader, boolean showFooter, CurrencyFormatter formatter,
                                boolean showStock,  boolean showPrice, boolean showStatus) {
        super(R.layout.item_product_header, R.layout.item_footer_adapter, R.layout.item_product_body);
        this.title = headerTitle;
        this.products = products;
        this.listener = bodyView;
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
        return new ProductProgressViewHolder(view);
    }

    /**
     * onBindHeaderViewHolder casts to ProductHeaderViewHolder, and that type is only created here.
     */
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ProductHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        ProductProgressViewHolder progressHolder = (ProductProgressViewHolder) holder;
        // With both flags true only the end-of-page text appears; with both false the footer views
        // are left as they are.
        if (showFirstHeader) {
            progressHolder.endOfPageView.setVisibility(View.VISIBLE);
        } else if (showSecondHeader) {
            progressHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ProductHeaderViewHolder) holder).headerView.setText(title);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;

        // A null or empty code adds nothing; otherwise code and name are joined, so code "P-01"
        // and name "Kopi" show as "P-01 | Kopi".
        String productCode = products.get(position).getProductCode() == null ||
                products.get(position).getProductCode().equals("") ?
                "" : products.get(position).getProductCode() + " | ";

        // These lines hide or show the price views, so a reused row follows the current flags.
        if (!showStock) {
            productHolder.buyingPriceTextView.setVisibility(View.INVISIBLE);
            productHolder.buyingPriceView.setVisibility(View.INVISIBLE);
        } else {
            productHolder.buyingPriceTextView.setVisibility(View.VISIBLE);
            productHolder.buyingPriceView.setVisibility(View.VISIBLE);
        }

        if (!showPrice) {
            productHolder.sellingPriceTextView.setVisibility(View.INVISIBLE);
            productHolder.sellingPriceView.setVisibility(View.INVISIBLE);
        } else {
            productHolder.sellingPriceTextView.setVisibility(View.VISIBLE);
            productHolder.sellingPriceView.setVisibility(View.VISIBLE);
        }

        // GONE removes the stock layout's space when showStatus is false.
        productHolder.stockLayout.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        String name = productCode + products.get(position).getName();

        productHolder.nameView.setText(name);
        productHolder.sellingPriceView.setText(formatter.formatIdrMoney(products.get(position).getSellPricePerUnit()));
        productHolder.buyingPriceView.setText(formatter.formatIdrMoney(products.get(position).getBuyPricePerUnit()));

		// Without a quantity, a tracked product shows "0.0" and an untracked one shows "-"; the
		// unit name goes into the status view, not the stock text.
		if (products.get(position).getQuantity() != null) {
			productHolder.stockView.setText(products.get(position).getQuantityString());
		} else if (products.get(position).trackInventory) {
			productHolder.stockView.setText("0.0");
		} else {
			productHolder.stockView.setText("-");
		}
		productHolder.statusView.setText(products.get(position).getUnitName());

        // A new listener replaces the earlier one on each bind, and it captures the position from
        // that bind.
        productHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener().openProduct(products.get(position));
            }
        });
    }

    public ProductListPresenter getListener() {
        return listener;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ProductHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerView;

        public ProductHeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.tv_product_header);
        }

    }

    public class ProductProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public TextView endOfPageView;

        public ProductProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_loading);
            endOfPageView = itemView.findViewById(R.id.tv_end_of_page);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView, sellingPriceView, buyingPriceView, stockView, statusView, sellingPriceTextView, buyingPriceTextView;
        public final RelativeLayout serviceLayout, stockLayout;
        public final View productServiceView;
        public final View rootView;


        public ProductViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_name_product);
            sellingPriceView = itemView.findViewById(R.id.tv_selling_prices);
            buyingPriceView = itemView.findViewById(R.id.tv_buying_prices);
            serviceLayout = itemView.findViewById(R.id.ll_product_service);
            stockView = itemView.findViewById(R.id.tv_stock);
            statusView = itemView.findViewById(R.id.tv_product_status);
            productServiceView = itemView.findViewById(R.id.v_product_and_service);
            stockLayout = itemView.findViewById(R.id.rl_product_stock);
            sellingPriceTextView = itemView.findViewById(R.id.tv_selling_price_text);
            buyingPriceTextView = itemView.findViewById(R.id.tv_buying_price_text);
        }
    }

}

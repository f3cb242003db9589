/*
 * Binds Product items into the rows of a RecyclerView list with a header, built on
 * SimpleHeaderAdapter. The constructor gives the base class the row layout and a factory that
 * makes ProductViewHolder. It also stores three flags that bindItem reads on every bind to hide
 * selling prices, buying prices or the stock block. bindItem fills one row from one product, and
 * tapping a row sends that product's id in a Bundle to the presenter's restoreState.
 */
package app.product3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback3.Transformer;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.util.List;

import ui.SimpleHeaderAdapter;

public class ProductListAdapter extends SimpleHeaderAdapter<Product> {
  /**
   * Used in bindItem to resolve the status strings and colors.
   */
  public Context context;
  
  public ProductPresenter presenter;
  
  public boolean showSellingPrices;
  
  public boolean showBuyingPrices;
  
  public boolean showStockStatus;
  
  /**
   * showEndOfPage and showLoading go only to the base class; the three price and stock flags are
   * kept here for bindItem.
   */
  public ProductListAdapter(Context context, String headerTitle, List<Product> products, ProductPresenter presenter, boolean showEndOfPage, boolean showLoading, boolean showBuyingPrices, boolean showSellingPrices, boolean showStockStatus) {
    // The holder type this factory makes must match the ProductViewHolder cast in bindItem.
    super(R.layout.item_product_body, headerTitle, products, new Transformer<View, RecyclerView.ViewHolder>() {
          @Override
          public RecyclerView.ViewHolder apply(View view) {
            return new ProductListAdapter.ProductViewHolder(view);
          }
        }, showEndOfPage, showLoading);
    this.context = context;
    this.presenter = presenter;
    this.showBuyingPrices = showBuyingPrices;
    this.showSellingPrices = showSellingPrices;
    this.showStockStatus = showStockStatus;
  }
  
  @Override
  public void bindItem(final Product product, RecyclerView.ViewHolder viewHolder) {
    ProductViewHolder productViewHolder = (ProductViewHolder)viewHolder;
    productViewHolder.nameText.setText(product.getName());
    // Stock text takes one of three forms. With a quantity it is the quantity string plus the
    // unit, so "5" and "pcs" give "5 pcs". Without a quantity it is "0.0 pcs" for a tracked item
    // and "- pcs" for an untracked one.
    if (product.getQuantity() != null) {
      productViewHolder.stockText.setText(product.getQuantityString().concat(" ").concat(product.getUnitName()));
    } else if (product.trackInventory) {
      productViewHolder.stockText.setText("0.0 ".concat(product.getUnitName()));
    } else {
      productViewHolder.stockText.setText("- ".concat(product.getUnitName()));
    } 
    // Price rows are hidden here only when their flag is false. Their text is still set below in
    // every case.
    if (!this.showSellingPrices) {
      productViewHolder.sellingPriceText.setVisibility(View.GONE);
      productViewHolder.sellingPriceLabel.setVisibility(View.GONE);
    } 
    if (!this.showBuyingPrices) {
      productViewHolder.buyingPriceText.setVisibility(View.GONE);
      productViewHolder.buyingPriceLabel.setVisibility(View.GONE);
    } 
    productViewHolder.sellingPriceText.setText(product.getSellPricePerUnitCurrencyFormat());
    productViewHolder.buyingPriceText.setText(product.getBuyPricePerUnitCurrencyFormat());
    // A new listener is set on every bind, so a recycled row's click reports the product that row
    // now shows.
    productViewHolder.root.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Bundle bundle = new Bundle();
            // The product id goes into the Bundle under the key "id".
            // ProductPresenter.restoreState forwards the Bundle to its view only while a view is
            // attached.
            bundle.putInt("id", product.getId());
            ProductListAdapter.this.getPresenter().restoreState(bundle);
          }
        });
    if (!this.showStockStatus) {
      productViewHolder.stockLayout.setVisibility(View.GONE);
    } else {
      productViewHolder.stockLayout.setVisibility(View.VISIBLE);
      // A zero or negative quantity counts as out of stock: -2, for example, gives the
      // out-of-stock label and color on both texts. A null quantity takes the in-stock branch.
      if (product.getQuantity() != null && (product.getQuantity().floatValue() == 0.0F || product.getQuantity().floatValue() < 0.0D)) {
        productViewHolder.statusText.setText(this.context.getString(R.string.out_of_stock));
        productViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.out_of_stock));
        productViewHolder.stockText.setTextColor(ContextCompat.getColor(this.context, R.color.out_of_stock));
      } else {
        productViewHolder.statusText.setText(this.context.getString(R.string.stock));
        productViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.stock));
        productViewHolder.stockText.setTextColor(ContextCompat.getColor(this.context, R.color.stock));
      } 
    } 
    // This runs after the stock block, so for an archived product the archive label and orange
    // color replace whatever that block set. The stock text is also hidden, even when stock status
    // is shown.
    if (product.getArchive()) {
      productViewHolder.statusText.setVisibility(View.VISIBLE);
      productViewHolder.statusText.setText(this.context.getString(R.string.archive));
      productViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.orange));
      productViewHolder.stockText.setVisibility(View.GONE);
    } else {
      productViewHolder.stockText.setVisibility(View.VISIBLE);
    } 
    // getBundle is a boxed Boolean, and null is treated the same as false.
    if (product.getBundle() != null && product.getBundle().booleanValue()) {
      productViewHolder.bundleIcon.setVisibility(View.VISIBLE);
    } else {
      productViewHolder.bundleIcon.setVisibility(View.GONE);
    } 
  }
  
  public ProductPresenter getPresenter() {
    return this.presenter;
  }
  
  /**
   * Looks up each row view by id once, when the holder is made, so a bind does not search the
   * layout again.
   */
  public static class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bundleIcon;
    
    public final TextView buyingPriceLabel;
    
    public final TextView buyingPriceText;
    
    public final View divider;
    
    public final TextView nameText;
    
    public final View root;
    
    public final RelativeLayout serviceLayout;
    
    public final TextView sellingPriceLabel;
    
    public final TextView sellingPriceText;
    
    public final TextView statusText;
    
    public final RelativeLayout stockLayout;
    
    public final TextView stockText;
    
    public ProductViewHolder(View view) {
      super(view);
      this.root = view;
      this.nameText = (TextView)view.findViewById(R.id.tv_name_product);
      this.stockText = (TextView)view.findViewById(R.id.tv_stock);
      this.sellingPriceLabel = (TextView)view.findViewById(R.id.tv_selling_price_text);
      this.sellingPriceText = (TextView)view.findViewById(R.id.tv_selling_prices);
      this.buyingPriceLabel = (TextView)view.findViewById(R.id.tv_buying_price_text);
      this.buyingPriceText = (TextView)view.findViewById(R.id.tv_buying_prices);
      this.statusText = (TextView)view.findViewById(R.id.tv_product_status);
      this.bundleIcon = (ImageView)view.findViewById(R.id.iv_product_bundle);
      this.serviceLayout = (RelativeLayout)view.findViewById(R.id.ll_product_service);
      this.divider = view.findViewById(R.id.v_product_and_service);
      this.stockLayout = (RelativeLayout)view.findViewById(R.id.rl_product_stock);
    }
  }
}

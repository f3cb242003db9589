/*
 * Lists sales products, each row showing a name, discount info, an optional price and tax, an
 * optional description and a divider. setProducts copies the given list into the adapter's own
 * list and redraws every row. onBindViewHolder passes each row its product and whether it is the
 * first row. The holder's bind fills the views and sets a click that reports the product id to the
 * listener.
 */
package app.product.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;

import java.util.ArrayList;
import java.util.List;

public class SimpleSelectedProductAdapter extends RecyclerView.Adapter<SimpleSelectedProductAdapter.SimpleSelectedProductViewHolder> {

    /**
     * The adapter owns this list; setProducts replaces its contents rather than keeping the
     * caller's list.
     */
    public final ArrayList<SalesProduct> products = new ArrayList<>();
    public final boolean showPrice;
    public final SimpleProductSelectListener listener;

    public SimpleSelectedProductAdapter(boolean showPrice, SimpleProductSelectListener listener) {
        this.showPrice = showPrice;
        this.listener = listener;
    }

    @Override
    public SimpleSelectedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_simple_selected_product, parent, false);
        return new SimpleSelectedProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleSelectedProductViewHolder holder, int position) {
        // Only the row at position 0 gets hideDivider true, so the first row has no divider and
        // every later row shows one.
        holder.bind(products.get(position), position == 0);
    }

    public void setProducts(List<SalesProduct> products) {
        this.products.clear();
        // The clear comes before addAll, so each call replaces the contents; an empty list leaves
        // the adapter with no rows.
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class SimpleSelectedProductViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView priceView;
        public final TextView taxView;
        public final TextView infoView;
        public final TextView descriptionView;
        public final View dividerView;

        public SimpleSelectedProductViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvProductName);
            priceView = itemView.findViewById(R.id.tvProductPrice);
            infoView = itemView.findViewById(R.id.tvDiscountInfo);
            taxView = itemView.findViewById(R.id.tvTax);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            dividerView = itemView.findViewById(R.id.divider);
        }

        private void onProductClicked(SalesProduct product, View view) {
            // The listener may be null, and a tap then does nothing.
            if(listener != null){
                listener.onProductSelected(product.id);
            }
        }

        public void bind(SalesProduct product, boolean hideDivider){
            nameView.setText(product.name);
            infoView.setText(product.productInfo);
            if(showPrice) {
                // When showPrice is false the price view is GONE and takes no space.
                priceView.setText(product.total_price);
                priceView.setVisibility(View.VISIBLE);
            } else {
                priceView.setVisibility(View.GONE);
            }
            if(ValueChecks.isNotEmpty(product.description)){
                descriptionView.setText(product.description);
                descriptionView.setVisibility(View.VISIBLE);
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            if(product.tax != null && showPrice){
                taxView.setVisibility(View.VISIBLE);
                // Each dot becomes a comma, so "10.5" shows as "10,5".
                String taxText = product.tax.replaceAll("\\.", ",");
                taxView.setText(taxText);
            } else {
                // The tax view is shown only when a tax exists and showPrice is true; INVISIBLE
                // keeps its space.
                taxView.setVisibility(View.INVISIBLE);
            }
            if(hideDivider){
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on each bind, so a tap reports the product bound last.
            itemView.setOnClickListener(view -> {
                onProductClicked(product, view);
            });
        }
    }


}

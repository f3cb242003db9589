/*
 * Fills one section of a sectioned RecyclerView with warehouse rows that a user can tap. The
 * header row shows headerTitle. Each item row shows the name, the code when present, the address
 * and a divider. Tapping a row calls selectWarehouse on the presenter, which forwards the
 * warehouse to its view. The list is kept by reference, so later changes to it change the counts
 * and rows shown.
 */
package aldavel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;

import java.util.List;

/**
 * A header row plus one row per warehouse. getContentItemsTotal calls size() on the list, so warehouses
 * must be non-null.
 */
public class WarehouseListAdapter extends StatelessSection {
    public String headerTitle;
    public List<Warehouse> warehouses;
    public AldaVelPresenter presenter;

    public WarehouseListAdapter(String header, List<Warehouse> warehouses, AldaVelPresenter presenter) {
        // The header layout and the item layout given here are the views inflated for
        // getHeaderViewHolder and getItemViewHolder.
        super(R.layout.item_header, R.layout.item_warehouse_body);
        headerTitle = header;
        this.warehouses = warehouses;
        this.presenter = presenter;
    }

    @Override
    public int getContentItemsTotal() {
        return warehouses.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View items) {
        return new HeaderViewHolder(items);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View items) {
        return new WarehouseViewHolder(items);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).headerView.setText(headerTitle);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WarehouseViewHolder itemHolder = (WarehouseViewHolder) holder;
        // The code is appended only when it is non-null and non-empty. For example, name "Main"
        // with code "WH1" shows "Main (WH1)"; with a null or "" code it shows "Main".
        String name = warehouses.get(position).getName();
        if (warehouses.get(position).getCode() != null && !warehouses.get(position).getCode().equals("")) {
            name += " (" + warehouses.get(position).getCode() + ")";
        }
        itemHolder.nameView.setText(name);
        itemHolder.addressView.setText(warehouses.get(position).getAddress());
        // The listener keeps the position from bind time and reads the list at click time, so it
        // picks whatever warehouse is then at that index.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().selectWarehouse(warehouses.get(position));
            }
        });
        // Only the last row hides its divider; recycled holders get it back.
        if (position == warehouses.size() - 1) itemHolder.dividerView.setVisibility(View.GONE);
        else itemHolder.dividerView.setVisibility(View.VISIBLE);
    }

    public AldaVelPresenter getPresenter() {
        return presenter;
    }

    /**
     * Holds the header's title text view, found under the tv_invoice_header id.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            this.headerView = (TextView) itemView.findViewById(R.id.tv_invoice_header);
        }
    }

    public class WarehouseViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final View dividerView;
        /**
         * This field is set to the same view the base ViewHolder holds as its own itemView.
         */
        public final View itemView;

        public WarehouseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.tv_warehouse_name);
            this.addressView = (TextView) itemView.findViewById(R.id.tv_warehouse_address);
            this.dividerView = itemView.findViewById(R.id.v_warehouse_list);
        }
    }
}

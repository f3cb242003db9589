/*
 * Shows warehouses as list rows under a label via SimpleHeaderAdapter, binding each row's name and
 * address. When clickable is set, names turn blue and tapping a row sends the warehouse id in a
 * Bundle, under the key "id", to the presenter, which forwards it to its view if one is attached.
 */
package warehouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback3.Transformer;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import ui.SimpleHeaderAdapter;

import java.util.List;

public class WarehouseAdapter extends SimpleHeaderAdapter<Warehouse> {

    /**
     * Read at click time through getPresenter, so the value held when a row is tapped is the one
     * used.
     */
    public WarehousePresenter presenter;
    /**
     * Fixed at construction; controls both the blue name color and whether rows get a click
     * listener.
     */
    public boolean clickable;

    public WarehouseAdapter(final String label, final List<Warehouse> warehouses, final WarehousePresenter presenter, final boolean clickable, final boolean hasLabel, final boolean hasOption) {
        // Each inflated body row is wrapped in ViewHolder, which lets bindItem cast the
        // holder back safely.
        super(R.layout.item_warehouse_body, label, warehouses, new Transformer<View, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder apply(final View value) {
                return new ViewHolder(value);
            }
        }, hasLabel, hasOption);

        this.presenter = presenter;
        this.clickable = clickable;
    }

    @Override
    public void bindItem(final Warehouse value, final RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameView.setText(value.getName());
        viewHolder.addressView.setText(value.getAddress());

        // When clickable is false nothing here runs, so rows keep their layout's default color and
        // get no listener.
        if (clickable) {
            Context context = viewHolder.nameView.getContext();
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.blue_medium));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // value is captured per bind, so each listener carries the id of the warehouse
                    // bound at that moment; e.g. binding warehouse 7 makes a tap deliver args with
                    // "id" = 7.
                    Bundle args = new Bundle();
                    args.putInt("id", value.getId());
                    getPresenter().onWarehouseSelected(args);
                }
            });
        }
    }

    public WarehousePresenter getPresenter() {
        return presenter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView nameView;
        public final TextView addressView;

        /**
         * Looks up the name and address views once per inflated row so rebinding does not search
         * the hierarchy again.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.tv_warehouse_name);
            this.addressView = (TextView) itemView.findViewById(R.id.tv_warehouse_address);
        }

    }

}

/*
 * Expandable section showing return information. The constructor passes the header and body
 * layouts, stores the information and listener, and binds once by putting texts and shown or
 * hidden view ids into inherited collections. The header gets an icon when bound. The body's
 * warehouse row opens the warehouse through WarehouseClickListener when the warehouse id is
 * positive.
 */
package app.returns.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionInformation;

import app.core.ValueChecks;

import ui.ExpandableHeaderAdapter;
import ui.ViewUtil;

public class ReturnInfoSection extends ExpandableHeaderAdapter {
    public @NonNull
    TransactionInformation information;
    public @NonNull
    WarehouseClickListener listener;

    public ReturnInfoSection(String groupName, @NonNull TransactionInformation information,
                             @NonNull final WarehouseClickListener listener) {
        super(groupName, R.layout.item_return_info_header, R.id.tv_return_info_header, R.layout.item_return_info_body);
        this.information = information;
        this.listener = listener;

        bindInformation(information);
    }

    /**
     * The drawable is passed as a resource id on the left; the zeros leave the other sides empty.
     */
    @Override public void onGroupBound(@NonNull View headerView) {
        TextView headerTextView = (TextView) ViewUtil.findView(headerView, R.id.tv_return_info_header);
        headerTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_invoice_info, 0, 0, 0);
    }

    /**
     * Returns before attaching a listener when the warehouse id is zero or less, so that row then
     * gets no click action from this method.
     */
    @Override public void onChildBound(@NonNull View detailView) {
        if (information.getWarehouseId() <= 0) {
            return;
        }

        RelativeLayout warehouseView = (RelativeLayout) ViewUtil.findView(detailView, R.id.rl_warehouse);
        warehouseView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bundle data = new Bundle();
                data.putInt("id", information.getWarehouseId());

                // Sends the warehouse id under key "id", read from the stored information at click
                // time.
                getListener().onClick(data);
            }
        });
    }

    public WarehouseClickListener getListener() {
        return listener;
    }

    /**
     * Each row with a value adds its own v_ view to hiddenIds and puts its text. Each empty row
     * hides its rl_ layout and adds the previous row's v_ view to shownIds. For example, an empty
     * currency hides rl_currency and lists v_address for showing. The address row counts as
     * present when either bill-to or ship-to is non-empty, and both texts are then put.
     */
    public final void bindInformation(TransactionInformation information) {
        if (ValueChecks.isNotEmpty(information.getBillTo()) ||
                ValueChecks.isNotEmpty(information.getShipTo())) {
            texts.put(R.id.tv_bill_to, information.getBillTo());
            texts.put(R.id.tv_ship_to, information.getShipTo());
            hiddenIds.add(R.id.v_address);
        } else {
            hiddenIds.add(R.id.rl_address);
        }

        if (ValueChecks.isNotEmpty(information.getCurrency())) {
            hiddenIds.add(R.id.v_currency);
            texts.put(R.id.tv_currency, information.getCurrency());
        } else {
            hiddenIds.add(R.id.rl_currency);
            shownIds.add(R.id.v_address);
        }

        if (ValueChecks.isNotEmpty(information.getWarehouse())) {
            hiddenIds.add(R.id.v_warehouse);
            texts.put(R.id.tv_warehouse, information.getWarehouse());
        } else {
            hiddenIds.add(R.id.rl_warehouse);
            shownIds.add(R.id.v_currency);
        }

        if (ValueChecks.isNotEmpty(information.getTags())) {
            hiddenIds.add(R.id.v_tags);
            texts.put(R.id.tv_tags, information.getTags());
        } else {
            hiddenIds.add(R.id.rl_tags);
            shownIds.add(R.id.v_warehouse);
        }

        if (ValueChecks.isNotEmpty(information.getMessage())) {
            hiddenIds.add(R.id.v_message);
            texts.put(R.id.tv_messages, information.getMessage());
        } else {
            hiddenIds.add(R.id.rl_messages);
            shownIds.add(R.id.v_tags);
        }

        if (ValueChecks.isNotEmpty(information.getMemo())) {
            hiddenIds.add(R.id.v_memo);
            texts.put(R.id.tv_memo, information.getMemo());
        } else {
            hiddenIds.add(R.id.rl_memo);
        }
    }
}

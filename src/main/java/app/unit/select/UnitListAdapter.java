/*
 * One titled section of units in a sectioned RecyclerView, built on StatelessSection with header,
 * footer and item layouts. The header shows the given title, and each item shows a unit name and
 * passes a tap to the presenter's selectUnit. The footer can show an end-of-page text when
 * showEndOfPage is set. The item count and every bind read the same units list, so changing that
 * list without a refresh puts the rows out of step with the data.
 */
package app.unit.select;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Unit;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class UnitListAdapter extends StatelessSection {

    public String header;
    public List<Unit> units;
    public UnitSelectPresenter presenter;
    public boolean showEndOfPage;


    public UnitListAdapter(String header, List<Unit> units, UnitSelectPresenter presenter, boolean showEndOfPage) {
        // Layouts are passed in the order header, footer, item, matching the three view holder
        // factories below.
        super(R.layout.item_product_header, R.layout.item_footer_adapter, R.layout.item_unit_body);
        this.header = header;
        this.units = units;
        this.presenter = presenter;
        this.showEndOfPage = showEndOfPage;
    }

    @Override
    public int getContentItemsTotal() {
        return units.size();
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View v) {
        return new EndOfPageViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View v) {
        return new HeaderViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View v) {
        return new UnitViewHolder(v);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        EndOfPageViewHolder footerVH = (EndOfPageViewHolder) holder;
        // Only the true case is handled; when showEndOfPage is false the text keeps whatever
        // visibility the view already has, which on first bind comes from the layout.
        if (showEndOfPage) {
            footerVH.endOfPageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).headerText.setText(header);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UnitViewHolder UnitViewHolder = (UnitViewHolder) holder;
        UnitViewHolder.unitName.setText(units.get(position).getName());
        // The unit is looked up at click time by this section-relative position, so the tap picks
        // whatever unit sits at that index when it happens.
        UnitViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().selectUnit(units.get(position));
            }
        });
        // The last unit in the section hides its divider: with 3 units, position 2 gets GONE while
        // positions 0 and 1 get VISIBLE.
        if (position == units.size() - 1)
            UnitViewHolder.unitDivider.setVisibility(View.GONE);
        else
            UnitViewHolder.unitDivider.setVisibility(View.VISIBLE);
    }

    public UnitSelectPresenter getPresenter() {
        return presenter;
    }

    public class EndOfPageViewHolder extends RecyclerView.ViewHolder {
        public TextView endOfPageText;

        public EndOfPageViewHolder(View itemView) {
            super(itemView);
            endOfPageText = itemView.findViewById(R.id.tv_end_of_page);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_product_header);
        }
    }

    public class UnitViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView unitName;
        public final RelativeLayout unitRow;
        public final View unitDivider;

        public UnitViewHolder(View view) {
            super(view);
            root = view;
            unitName = view.findViewById(R.id.tv_unit_name);
            unitRow = view.findViewById(R.id.rl_unit);
            unitDivider = view.findViewById(R.id.v_unit_list);

        }
    }
}

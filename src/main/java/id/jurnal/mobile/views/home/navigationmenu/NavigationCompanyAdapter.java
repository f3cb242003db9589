/*
 * Lists companies in the side drawer, highlighting the one whose id equals selectedId, and shows
 * at most maxVisibleItems rows unless expanded. Tapping a row moves the highlight at once,
 * remembers the previous id in pendingSelectedId and asks HomeActivity to switch company.
 * applySelection puts that previous id back as the selection and redraws.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.List;

import app.model.Company2;

public class NavigationCompanyAdapter extends RecyclerView.Adapter<NavigationCompanyAdapter.ViewHolder> {
    public List<Company2> items;
    public Context context;
    /**
     * Compared against each company's getId in onBindViewHolder to pick the highlighted row.
     */
    public long selectedId;
    public boolean expanded = false;
    /**
     * Id that was selected before the latest tap; within this class only applySelection reads it.
     */
    public long pendingSelectedId;
    public int maxVisibleItems;

    public NavigationCompanyAdapter(Context context, List<Company2> data, int selectedId) {
        this.context = context;
        this.items = data;
        this.selectedId = selectedId;

        // The row limit while collapsed comes from the menuThreshold integer resource.
        maxVisibleItems = context.getResources().getInteger(R.integer.menuThreshold);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation_company, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                // A holder whose row is being removed or not yet placed reports NO_POSITION; the
                // tap is then ignored, so items.get is never given -1.
                if (position == RecyclerView.NO_POSITION)
                    return;
                pendingSelectedId = selectedId;
                selectedId = items.get(position)
                        .getId();
                // Redraws every row, so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();

                ((HomeActivity) context).switchCompany(selectedId);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Company2 company = items.get(position);
        holder.tvCompanyName.setText(company.getName());

        // Each branch sets both background and text color, because a recycled holder would
        // otherwise keep the colors of the row it showed before.
        if (selectedId == company.getId()) {
            holder.llMenuCompany.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
            holder.tvCompanyName.setTextColor(Color.WHITE);
        } else {
            holder.llMenuCompany.setBackgroundColor(Color.TRANSPARENT);
            holder.tvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.black_21));
        }

    }

    @Override
    public int getItemCount() {
        // Example: with a threshold of 5, 3 companies give 3 rows, while 8 companies give 5 rows
        // collapsed and 8 expanded. When collapsed, the first rows in list order are the ones
        // shown.
        if (items.size() < maxVisibleItems)
            return items.size();
        else
            return expanded ? items.size() : maxVisibleItems;
    }

    public void applySelection() {
        selectedId = pendingSelectedId;
        notifyDataSetChanged();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Unlike toggleExpanded, this does not notify, so rows on screen stay as drawn until the next
     * redraw.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void toggleExpanded() {
        this.expanded = !this.expanded;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_menu_company)
        LinearLayout llMenuCompany;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

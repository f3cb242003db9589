/*
 * Builds the extra side-menu entries once, in the constructor, from three parallel resource arrays
 * of ids, icons and titles, and shows each entry as a row with icon and title. Tapping a row
 * passes that entry's id to HomeActivity.selectMenuOption when the context is a HomeActivity; with
 * any other context, taps do nothing.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import menu.NavigationMenuItem;

public class NavigationExtraAdapter extends RecyclerView.Adapter<NavigationExtraAdapter.ViewHolder> {
    public Context context;

    public List<NavigationMenuItem> items = new ArrayList<>();

    public NavigationExtraAdapter(Context context) {
        this.context = context;

        // Convert and append menu list to items list
        int[] menuId = context.getResources().getIntArray(R.array.extra_side_menu_id);
        TypedArray menuImage = context.getResources().obtainTypedArray(R.array.extra_side_menu_image);
        String[] menuTitle = context.getResources().getStringArray(R.array.extra_side_menu_title);
        // The title count drives the loop, so the id array must have at least as many entries,
        // matched by position, or indexing it throws. Example: titles A and B pair with menuId[0]
        // and menuId[1] and with image entries 0 and 1.
        for(int i = 0; i < menuTitle.length; i++) {
            // An image entry at position i that is not a resource yields the default resource id
            // 0.
            items.add(new NavigationMenuItem(menuId[i], menuImage.getResourceId(i, 0), menuTitle[i]));
        }

        // Recycle typed array
        menuImage.recycle();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation_menu, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).selectMenuOption(items.get(viewHolder.getAdapterPosition()).getId());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NavigationMenuItem item = items.get(position);
        // Icon and title are set on every bind, so a recycled holder always shows the current
        // entry.
        holder.ivMenuIcon.setImageResource(item.getIconRes());
        holder.tvMenuName.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_icon)
        ImageView ivMenuIcon;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;
        @BindView(R.id.v_separator)
        View vSeparator;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

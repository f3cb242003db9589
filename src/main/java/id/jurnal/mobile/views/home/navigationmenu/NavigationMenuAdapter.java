/*
 * Builds the side navigation list from three parallel resource arrays (ids, icons, titles),
 * keeping only entries whose id is allowed by the given keys plus a fixed set of always-shown ids.
 * Each row renders as either a separator or a menu entry. The highlight is stored as a selected
 * flag on each NavigationMenuItem, and every change to it is followed by notifyDataSetChanged. A
 * row click updates that flag and then passes the item id to HomeActivity.selectMenuOption when
 * the context is that activity.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.MenuKey;

import menu.NavigationMenuItem;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {

    /**
     * Last index set by a click or setSelectedPosition; selectById leaves it untouched, so it can
     * differ from the highlighted row.
     */
    public int selectedPosition = 0;
    public List<NavigationMenuItem> items = new ArrayList<>();
    public Context context;

    public NavigationMenuAdapter(Context context, List<MenuKey> keys) {
        this.context = context;
        // The context must be assigned first because buildMenu reads all its arrays from context
        // resources.
        buildMenu(keys);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        NavigationMenuItem item = items.get(position);
        // Id 0 marks a separator row: the menu entry is hidden and only the divider shows.
        if(item.getId() == 0) {
            holder.llMenu.setVisibility(View.GONE);
            holder.vSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.llMenu.setVisibility(View.VISIBLE);
            holder.vSeparator.setVisibility(View.GONE);
            holder.ivMenuIcon.setImageResource(item.getIconRes());
            holder.tvMenuName.setText(item.getTitle());
            // The background and text colour are set in both branches so a recycled holder does
            // not keep the highlight of a previous item.
            if (item.isSelected()) {
                holder.llMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                holder.tvMenuName.setTextColor(Color.WHITE);
            }else {
                holder.llMenu.setBackgroundColor(Color.TRANSPARENT);
                holder.tvMenuName.setTextColor(ContextCompat.getColor(context, R.color.black_21));
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_menu, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns -1 (NO_POSITION) for a holder that is not bound to a
                // current position, which the checks below guard against.
                selectedPosition = holder.getAdapterPosition();
                try {
                    // entries with id 999 and 1000 are never marked as selected
                    if (selectedPosition < items.size() && selectedPosition != -1 && items.get(selectedPosition).getId() != 999 && items.get(selectedPosition).getId() != 1000) {
                        clearSelections();
                        items.get(selectedPosition).setSelected(true);
                    }
                    // This runs even for ids 999 and 1000, which keep the previous highlight. A
                    // click on such a row still reaches selectMenuOption with 999 or 1000.
                    notifyDataSetChanged();

                    if(context instanceof HomeActivity && selectedPosition != -1 && selectedPosition < items.size()) {
                        ((HomeActivity) context).selectMenuOption(items.get(selectedPosition).getId());
                    }
                }catch (Exception e){
                    // Any exception from the refresh or from the activity callback is logged, so a
                    // failing menu action does not crash the click.
                    Log.e("NavigationMenuAdapter", "Menu option could not be performed", e);
                }
            }
        });
        return holder;
    }

    public final void clearSelections() {
        for (NavigationMenuItem item : items) {
            item.setSelected(false);
        }
    }

    /**
     * The list is cleared first because buildMenu only appends. Rebuilding resets the highlight to
     * the first row.
     */
    public void updateItems(List<MenuKey> keys) {
        items.clear();
        buildMenu(keys);
        notifyDataSetChanged();
    }

    /**
     * Highlights the row at a fixed index of the list.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        clearSelections();
        // An out-of-range position still updates selectedPosition but leaves every row
        // unhighlighted.
        if (position >= 0 && position < items.size()) {
            items.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void selectById(int id) {
        // Only the first row with a matching id is highlighted; with no match, nothing stays
        // highlighted.
        clearSelections();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                items.get(i).setSelected(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The three arrays are matched by index i, and the loop runs over the title count, so the id
     * array must be at least that long. Example: keys {5} and ids [1, 0, 5, 7, 999] keep 1, 0, 5
     * and 999 and drop 7. getResourceId returns 0 when an index has no drawable.
     */
    public final void buildMenu(List<MenuKey> keys) {
        TypedArray mMenuDrawable = context.getResources().obtainTypedArray(R.array.side_menu_image);
        String[] menuItems = context.getResources().getStringArray(R.array.side_menu_title);
        List<Integer> keysData = new ArrayList<>();

        for (MenuKey key : keys) {
            keysData.add(key.readKey());
        }

        int[] menuType = context.getResources().getIntArray(R.array.side_menu_id);

        // separators (id 0) and the ids 1, 999 and 1000 are always listed
        for(int i = 0; i < menuItems.length; i++) {
            if(keysData.contains(menuType[i]) ||
                    menuType[i] == 1 ||
                    menuType[i] == 999 ||
                    menuType[i] == 1000 ||
                    menuType[i] == 0){
                items.add(new NavigationMenuItem(menuType[i], mMenuDrawable.getResourceId(i, 0), menuItems[i]));
            }
        }

        // At least one entry must pass the filter, or get(0) throws IndexOutOfBoundsException. The
        // first kept row starts highlighted, whatever its id.
        items.get(0).setSelected(true);

        // Recycled only after every getResourceId call, since the TypedArray must not be read
        // after recycle().
        mMenuDrawable.recycle();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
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

/*
 * Feeds an options list in which each entry of an ordered title-to-icon map becomes one row.
 * Positions 0, 7 and 11 show as section headers with only their title. Every other position is an
 * option row with a title and an icon, and it collapses to GONE when its position is in
 * hiddenPositions. updateHiddenPositions builds that list from fixed positions plus the
 * presenter's account flags. Taps on option rows go by adapter position to presenter methods, so
 * the map's order must match these hard-coded positions.
 */
package id.jurnal.mobile.views.options;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.options.CompanyPresenter;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The insertion order of this map fixes the row order, and its size is the item count. Each
     * key is both a row's title and the key for that row's icon array.
     */
    public final LinkedHashMap<String, TypedArray> sectionIcons;
    public final CompanyPresenter presenter;
    public List<Integer> hiddenPositions = new ArrayList<>();
    /**
     * Snapshot of the map's keys taken in the constructor. onBindViewHolder indexes it by adapter
     * position.
     */
    public String[] sectionTitles;

    public OptionsAdapter(LinkedHashMap<String, TypedArray> sectionIcons, CompanyPresenter presenter) {
        this.sectionIcons = sectionIcons;
        this.presenter = presenter;
        sectionTitles = sectionIcons.keySet().toArray(new String[sectionIcons.size()]);
        // Called from the constructor, so the presenter must already answer its account checks
        // when the adapter is built.
        updateHiddenPositions();
    }

    public CompanyPresenter getPresenter() {
        return presenter;
    }

    /**
     * Rebuilds the list from scratch on each call. It does not notify the adapter, so rows already
     * bound keep their visibility until they are rebound.
     */
    public void updateHiddenPositions() {
        hiddenPositions.clear();

        // Rows 3, 4 and 6 are hidden whatever the presenter reports.
        hiddenPositions.add(3);
        hiddenPositions.add(4);
        hiddenPositions.add(6);

        // Row 2 shows only with a primary account, and row 5 only with a secondary one. For
        // example, with a primary account but no secondary one, the list ends as 3, 4, 6, 5.
        if (!presenter.hasPrimaryAccount()) {
            hiddenPositions.add(2);
        }
        if (!presenter.hasSecondaryAccount()) {
            hiddenPositions.add(5);
        }
    }

    @Override
    public int getItemCount() {
        // Counts from the live map, while titles come from the constructor's snapshot.
        return sectionIcons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These three positions are headers. Any other position is an option row.
        if (position == 0 || position == 7 || position == 11) {
            // as header
            return 0;
        } else {
            // as options
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the title by raw position, so sectionTitles needs at least getItemCount
        // entries.
        String body = sectionTitles[position];
        if (holder instanceof OptionsHeaderHolder) {
            ((OptionsHeaderHolder) holder).getHeaderView().setText(body);
        } else if (holder instanceof OptionsHolder) {
            // The row's own position is also the index into that title's icon array, so row 9
            // reads item 9 of its array. The drawable is fetched even for rows that end up hidden.
            Drawable drawable = sectionIcons.get(body).getDrawable(position);
            // Hidden rows are collapsed rather than removed, so positions and click routing stay
            // fixed. A recycled holder gets VISIBLE back in the other branch.
            if (hiddenPositions.contains(position)) {
                ((OptionsHolder) holder).getLayoutRoot().setVisibility(View.GONE);
            } else {
                ((OptionsHolder) holder).getLayoutRoot().setVisibility(View.VISIBLE);
                ((OptionsHolder) holder).getBodyView().setText(body);
                ((OptionsHolder) holder).getIconView().setImageDrawable(drawable);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates a header row and type 1 an option row, matching getItemViewType.
        switch (viewType) {
            case 0:
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_options_header, viewGroup, false);
                return new OptionsHeaderHolder(headerView);
            case 1:
                View optionsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_options, viewGroup, false);
                return new OptionsHolder(optionsView);
            default:
                return null;
        }
    }

    public class OptionsHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_options_header)
        TextView tvOptionsHeader;

        public OptionsHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getHeaderView() {
            return tvOptionsHeader;
        }
    }

    public class OptionsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_options_item)
        RelativeLayout rlOptions;
        @BindView(R.id.tv_options_body)
        TextView tvOptionsBody;
        @BindView(R.id.iv_options)
        ImageView ivOptions;

        public OptionsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only option rows get a listener, so taps on headers do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Routes by the current adapter position, which stays stable because hidden
                    // rows keep their place. Positions without a case, such as 4, 6, a header
                    // position, or NO_POSITION (-1), fall through with no action.
                    switch (position) {
                        case 1:
                            // feature
                            getPresenter().showFeatureView();
                            break;
                        case 2:
                            // currency
                            getPresenter().showCurrencyView();
                            break;
                        case 3:
                            // company details
                            getPresenter().showDetailsView();
                            break;
                        // Position 5, the row shown only with a secondary account, opens the
                        // loading dialog rather than a screen.
                        case 5:
                            getPresenter().showLoadingDialog();
                            break;
                        case 8:
                            // term
                            getPresenter().showTermView();
                            break;
                        case 9:
                            // bank
                            getPresenter().showBankView();
                            break;
                        case 10:
                            // settings
                            getPresenter().showSettingsView();
                            break;
                        case 12:
                            getPresenter().showTaxView();
                            break;
                        case 13:
                            getPresenter().showLanguageView();
                            break;
                        case 14:
                            // manage account
                            getPresenter().showAccountView();
                            break;
                        case 15:
                            // billing
                            getPresenter().showBillingView();
                            break;
                    }
                }
            });
        }

        public RelativeLayout getLayoutRoot() {
            return rlOptions;
        }

        public ImageView getIconView() {
            return ivOptions;
        }

        public TextView getBodyView() {
            return tvOptionsBody;
        }
    }
}

/*
 * Shows a full-screen dialog that pages through tour cards in a snapping RecyclerView, with up to
 * five dot indicators. buildTours adds a Tour for each feature whose tour has not been shown, some
 * also gated by permission checks, pairs it with its dot and hides the dots it doesn't use. When
 * scrolling comes to rest, the dot of the first visible card is highlighted. When the adapter
 * reports a dismissed card, the card and its dot are removed, the adapter and spacing are
 * refreshed and the highlight moves; the dialog closes once no cards remain.
 */
package id.jurnal.mobile.views.tour;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ui.tour.TourAdapter;
import ui.tour.TourTypeListener;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tour;

import java.util.ArrayList;

import app.base.BaseDialogFragment;
import app.core.AppPrefs;
import app.core.DeviceUtils;
import app.core.Permissions;
import core.LocalDataStore;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

public class TourFragment extends BaseDialogFragment {

    @BindView(R.id.ivIndicator1) AppCompatImageView ivIndicator1;
    @BindView(R.id.ivIndicator2) AppCompatImageView ivIndicator2;
    @BindView(R.id.ivIndicator3) AppCompatImageView ivIndicator3;
    @BindView(R.id.ivIndicator4) AppCompatImageView ivIndicator4;
    @BindView(R.id.ivIndicator5) AppCompatImageView ivIndicator5;
    @BindView(R.id.rvTour) RecyclerView rvTour;

    /**
     * tours and indicators are kept index-aligned: indicators.get(i) is the dot for tours.get(i),
     * and removeTour drops both at the same index.
     */
    public final ArrayList<Tour> tours = new ArrayList<>();
    public final ArrayList<AppCompatImageView> indicators = new ArrayList<>();

    public TourAdapter adapter;
    /**
     * Stays null when the activity does not implement TourTypeListener, and is passed to the
     * adapter as it is.
     */
    public TourTypeListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_container;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Tours must be built before the RecyclerView is set up, because setupRecyclerView hands
        // the list to the adapter and highlights dot 0.
        setupWindow();
        buildTours();
        setupRecyclerView();
    }

    /**
     * Attach comes before the view is set up, so the listener is already known when
     * setupRecyclerView passes it to the adapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof TourTypeListener) {
            this.listener = (TourTypeListener) getActivity();
        }
    }

    public final void setupRecyclerView() {
        // The adapter receives the screen width, onTourDismissed to call when a single card is
        // removed, and dismissAllowingStateLoss to close the whole dialog.
        adapter = new TourAdapter(
                listener,
                DeviceUtils.getScreenWidth(requireActivity()),
                this::onTourDismissed,
                this::dismissAllowingStateLoss
        );

        rvTour.setAdapter(adapter);

        // PagerSnapHelper makes each fling settle on exactly one card, so the first visible
        // position is the card in view.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rvTour);
        updateItemDecoration();

        // The layout manager comes from the layout file, so it may be null, which the scroll
        // listener checks.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) rvTour.getLayoutManager();

        rvTour.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The dot is updated only once scrolling settles, using the first visible position.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (layoutManager != null) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    selectIndicator(position);
                }
            }
        });

        adapter.setTours(tours);

        // Highlights the first dot; with no tours the indicator list is empty and nothing changes.
        selectIndicator(0);
    }

    /**
     * A null position is ignored. The order matters: the card is removed from the lists first,
     * then the adapter gets the shorter list, then spacing is recomputed (a single remaining card
     * gets none), and the dialog closes once the list is empty.
     */
    public final void onTourDismissed(@Nullable Integer position) {
        if(position == null) return;

        removeTour(position);

        adapter.setTours(tours);

        updateItemDecoration();

        if(tours.isEmpty()) {
            dismiss();
        }
    }

    /**
     * Only a position inside the indicator range removes anything. E.g. with three tours, removing
     * position 1 drops tours[1] and hides and drops its dot, then onTourPositionChanged(1)
     * highlights the dot now at index 1, the former third.
     */
    public final void removeTour(int position) {
        for(int i = 0; i < indicators.size(); i++){
            // remove item with selectedPosition
            if(i == position) {
                tours.remove(tours.get(i));

                indicators.get(i).setVisibility(View.GONE);
                indicators.remove(indicators.get(i));

                onTourPositionChanged(position);
                return;
            }
        }
    }

    public final void updateItemDecoration() {
        // A lone card gets zero spacing; otherwise cards are spaced by the margin_16 dimension in
        // pixels.
        int marginValue = (tours.size() == 1)? 0 : getResources().getDimensionPixelOffset(R.dimen.margin_16);
        // All existing decorations are removed first so repeated calls don't stack spacing.
        while (rvTour.getItemDecorationCount() > 0) {
            rvTour.removeItemDecorationAt(0);
        }
        rvTour.addItemDecoration(new SpacingItemDecoration(marginValue, 0));
    }

    /**
     * E.g. with [A, B], removing B at position 1 leaves size 1; position equals size, so dot 0 is
     * highlighted.
     */
    public final void onTourPositionChanged(int currentPosition) {
        if(currentPosition == 0 && tours.isEmpty()) {
            // no tours left to highlight
            return;
        }

        // Any other position marks the same index, which now holds the tour that moved up into it.
        if(currentPosition == tours.size()) {
            // after the last tour is removed, highlight the one before it
            selectIndicator(currentPosition - 1);
        } else {
            // select indicator
            selectIndicator(currentPosition);
        }
    }

    /**
     * Sets every dot to white except the one at position, which turns blue; a position outside the
     * list leaves all of them white.
     */
    public final void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            if (i == position) {
                indicators.get(i).setImageResource(R.drawable.bg_circle_blue);
            } else {
                indicators.get(i).setImageResource(R.drawable.bg_circle_white);
            }
        }
    }

    /**
     * Checks the four tours in a fixed order, each keyed by the string it passes to Tour and to
     * AppPrefs.isTourShown. A kept tour appends its dot to indicators, so list index i may come
     * from a different dot view when earlier tours are skipped.
     */
    public final void buildTours() {
        LocalDataStore localDataStore = new LocalDataStore();

        // 1. SALES QUOTE
        if (Permissions.canCreateSalesInvoices(localDataStore) && !AppPrefs.isTourShown(getContext(), "sales_quote_tour")) {
            Tour tour = new Tour(
                    R.string.sales_quote, R.string.sales_quote_des_on_boarding,
                    2131230875, "sales_quote_tour");

            tours.add(tour);
            indicators.add(ivIndicator1);
        } else {
            ivIndicator1.setVisibility(View.GONE);
        }

        // 2. SALES BY CUSTOMER
        if (!AppPrefs.isTourShown(getContext(), "sales_by_customer_report_tour")) {
            Tour tour = new Tour(
                    R.string.sales_by_customer, R.string.sales_by_customer_des_tour,
                    2131230872, "sales_by_customer_report_tour");

            tours.add(tour);
            indicators.add(ivIndicator2);
        } else {
            ivIndicator2.setVisibility(View.GONE);
        }

        // 3. SALES APPROVAL
        if (Permissions.canViewDalroVik(localDataStore) && !AppPrefs.isTourShown(getContext(), "sales_approval_tour")) {
            Tour tour = new Tour(
                    R.string.sales_approval, R.string.sales_approval_des_tour,
                    2131230871, "sales_approval_tour");

            tours.add(tour);
            indicators.add(ivIndicator3);
        } else {
            ivIndicator3.setVisibility(View.GONE);
        }

        // 4. SPEND MONEY
        if (Permissions.hasTaxRole(localDataStore) && !AppPrefs.isTourShown(getContext(), "expense_tour")) {
            Tour tour = new Tour(
                    R.string.expense, R.string.expense_tour,
                    2131230843, "expense_tour");

            tours.add(tour);
            indicators.add(ivIndicator4);
        } else {
            ivIndicator4.setVisibility(View.GONE);
        }

        // Only four tours are ever built, so the fifth dot is always hidden.
        ivIndicator5.setVisibility(View.GONE);
    }

    /**
     * Removes the dialog frame, then gives the window the tour background colour and makes it fill
     * the screen in both directions.
     */
    public final void setupWindow() {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

        Window window = getDialog().getWindow();
        if (window != null && getContext() != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_bg_tour)));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}

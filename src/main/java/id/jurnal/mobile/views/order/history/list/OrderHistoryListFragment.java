/*
 * Shows one tab of the order history as a list split into sections by formatted transaction date,
 * or a no-data panel when the list is empty. The host activity pushes data in through
 * showOrderHistory and empties it through clearHistory, the injected click handler is passed to
 * every section, and showPaymentScreen and showInvoiceScreen forward to the host activity's detail
 * screens. The fragment must be hosted by an activity that implements
 * orderhistory.OrderHistoryView, such as OrderHistoryActivity.
 */
package id.jurnal.mobile.views.order.history.list;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OrderHistory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.main.MainApplication;
import app.base.BaseFragment;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import di.FragmentModule;
import ui.orderhistory.OrderHistoryAdapter;
import ui.orderhistory.OrderHistoryClickHandler;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import orderhistory.OrderHistoryView;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class OrderHistoryListFragment extends BaseFragment implements ui.orderhistory.OrderHistoryView {
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoHistory;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;
    @BindView(R.id.rv_transaction_list)
    RecyclerView rvHistoryList;
    @Inject
    public OrderHistoryClickHandler presenter;
    @Inject
    public UiUtils dataStore;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore tabFactory;
    public FragmentInjector component;
    /**
     * Keys keep the order in which each date first appears, which becomes the section order;
     * clearHistory sets it to null until the next non-empty list arrives.
     */
    public LinkedHashMap<String, List<OrderHistory>> groupedHistory = new LinkedHashMap<>();
    /**
     * Created once and kept for the fragment's life; sections are appended to it and removed only
     * by clearHistory.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_history;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must precede attachPresenter, which uses the injected click handler.
        initComponent();
        attachPresenter();
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectOrderHistoryListFragment(this);
    }

    @Override
    public String getScreenName() {
        return "Order History";
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showOrderHistory(List<OrderHistory> orderHistoryList) {
        // An empty list shows the no-data panel and leaves the current sections as they are.
        if (orderHistoryList.isEmpty()) {
            tvNoResultFound.setText(getString(R.string.no_data));
            tvTryAnotherKeyword.setText("");
            rlNoHistory.setVisibility(View.VISIBLE);
        } else {
            // A fresh map replaces the old one or the null that clearHistory leaves.
            groupedHistory = new LinkedHashMap<>();
            for (OrderHistory orderHistory : orderHistoryList) {
                // Entries whose dates format to the same heading share one section; for entries
                // dated on two days, with two on the same day, the map ends with two keys holding
                // 2 and 1 entries.
                String heading = dateFormatter
                        .reformatDate(orderHistory.getTransactionDate());
                List<OrderHistory> currentGroup;
                if (groupedHistory.containsKey(heading)) {
                    currentGroup = groupedHistory.get(heading);
                } else {
                    currentGroup = new ArrayList<>();
                }
                currentGroup.add(orderHistory);
                // Putting a list that is already stored keeps the key in its first-seen position.
                groupedHistory.put(heading, currentGroup);
            }
            for (Map.Entry<String, List<OrderHistory>> entry : groupedHistory.entrySet()) {
                // Sections are added to the existing adapter, so a caller that does not clear
                // first gets the new sections after the old ones.
                adapter.addSection(new OrderHistoryAdapter(entry.getKey(), entry.getValue(), presenter,
                        getContext()));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvHistoryList.setLayoutManager(layoutManager);
            rvHistoryList.setAdapter(adapter);
        }
    }

    public final OrderHistoryView getHostView() {
        // The cast fails with a ClassCastException if the host activity does not implement this
        // view type.
        return (OrderHistoryView) getActivity();
    }

    @Override
    public void clearHistory() {
        if (ValueChecks.isNotNull(adapter)) {
            // Removing sections alone does not redraw the list, so the adapter is told its data
            // changed.
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        // Hides any earlier no-data panel so a reload starts blank.
        rlNoHistory.setVisibility(View.GONE);
        groupedHistory = null;
    }

    @Override
    public UiUtils getUiUtils() {
        return dataStore;
    }

    @Override
    public LocalDataStore getSession() {
        return tabFactory;
    }

    @Override
    public void showPaymentScreen(int orderId) {
        getHostView().showOrderDetail(orderId);
    }

    @Override
    public void showInvoiceScreen(int invoiceId) {
        getHostView().showInvoiceDetail(invoiceId);
    }
}

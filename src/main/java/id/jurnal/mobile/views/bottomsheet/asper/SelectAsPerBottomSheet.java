/*
 * Shows the asper string array as a single-choice list and reports the tapped index to the host
 * activity. initViews injects dependencies and sets the title. It goes on only when the activity
 * is a TransactionTypeListView, which it also treats as the TermSelectListener. restoreSelection
 * turns the "selected_type" index passed to newInstance into the label to mark. setupAdapter hands
 * the list and that label to TermAdapter, whose taps go to onItemSelected.
 */
package id.jurnal.mobile.views.bottomsheet.asper;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import id.jurnal.mobile.R;

import java.util.Arrays;
import java.util.List;

import app.base.BaseBottomSheet;

import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.main.MainApplication;

import term.TermAdapter;
import term.TermSelectListener;

import transactiontype.TransactionTypeListView;

public class SelectAsPerBottomSheet extends BaseBottomSheet {
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public TermSelectListener listener;

    /**
     * Stays empty when there are no arguments or no items.
     */
    public String selectedItem = "";

    public static SelectAsPerBottomSheet newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_type", type);

        SelectAsPerBottomSheet fragment = new SelectAsPerBottomSheet();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void injectDependencies() {
        BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build().injectSelectAsPer(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_select_data;
    }

    @Override
    public void initViews(Bundle bundle) {
        injectDependencies();

        tvTitle.setText(R.string.text_asper_label);

        final Context context = getActivity();
        // For any other host the list gets no adapter and listener stays null.
        if (!(context instanceof TransactionTypeListView)) return;

        // The activity must implement TermSelectListener as well, or this cast throws
        // ClassCastException.
        listener = (TermSelectListener) getActivity();
        final List<String> items = Arrays.asList(getResources().getStringArray(R.array.asper));

        restoreSelection(items);
        setupAdapter(items);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    public final void setupAdapter(List<String> items) {
        TermAdapter termAdapter = new TermAdapter();
        termAdapter.setTerms(items, selectedItem,  position -> onItemSelected((int) position));
        rvData.setAdapter(termAdapter);
    }

    public final void onItemSelected(int positionIndex) {
        // With no listener a tap does nothing, and dismiss() is not reached.
        if (listener == null) return;

        listener.onTermSelected(positionIndex);
        dismiss();
    }

    public final void restoreSelection(List<String> items) {
        // Defaults to the first item, and an index outside the list keeps that default. With three
        // items, type 1 marks the second item, while type 3 or -1 marks the first.
        if (getArguments() == null || items.isEmpty()) return;
        selectedItem = items.get(0);

        // getInt returns 0 when the key is absent, which also selects the first item.
        int selectedType = getArguments().getInt("selected_type");
        for (int i = 0; i < items.size(); i++) {
            if (i == selectedType) {
                selectedItem = items.get(i);
                break;
            }
        }
    }
}

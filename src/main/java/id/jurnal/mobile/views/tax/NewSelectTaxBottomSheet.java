/*
 * Shows a bottom sheet that lists the host activity's taxes in a RecyclerView through TaxAdapter,
 * with the previously chosen tax checked, and reports the user's pick back to the activity.
 * initViews injects dependencies, reads the selected tax id and sell flag from the arguments,
 * takes the activity as a ScreenListener and fills the adapter from its getTaxes(). The adapter
 * calls back into onTaxSelected or onNoneSelected, which pass the choice (null for "None") on to
 * the listener and then dismiss the sheet.
 */
package id.jurnal.mobile.views.tax;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import listener.ScreenListener;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.util.List;

import app.base.BaseBottomSheet;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import app.main.MainApplication;
import di.BottomSheetModule;

public class NewSelectTaxBottomSheet extends BaseBottomSheet implements TaxAdapter.TaxSelectionListener {

    @BindView(R.id.rvSelectTax)
    RecyclerView rvSelectTax;

    public ScreenListener taxListener;
    public BottomSheetInjector component;
    /**
     * Id of the tax to show as checked, compared with Tax.getId() in the adapter; it stays -1 when
     * the sheet has no arguments.
     */
    public int selectedTerm = -1;
    /**
     * Boxed so that null can mean the sheet was given no arguments.
     */
    public Boolean sellTax;

    /**
     * initViews assigns taxListener again from the activity, so that value replaces this one
     * before any selection is handled.
     */
    public NewSelectTaxBottomSheet() {
        this.taxListener = (ScreenListener) getActivity();
    }

    /**
     * Stores the tax id and sell flag under the keys initViews reads back, so a sheet built here
     * has arguments, a non-null sellTax, and routes choices through onTaxChanged.
     */
    public static NewSelectTaxBottomSheet newInstance(int selectedTaxId, boolean isSellTax) {
        Bundle args = new Bundle();
        args.putInt("selected_term", selectedTaxId);
        args.putBoolean("sell_tax", isSellTax);
        NewSelectTaxBottomSheet fragment = new NewSelectTaxBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_select_tax;
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        // The cast throws ClassCastException if the activity does not implement ScreenListener; a
        // null activity leaves the listener null and the list unfilled.
        taxListener = (ScreenListener) getActivity();

        // A null sellTax sends choices through the listener's onTaxSelected; otherwise they go
        // through its onTaxChanged, in both onTaxSelected and onNoneSelected.
        if (getArguments() == null) {
            sellTax = null;
        } else {
            // getInt gives 0 if the key is absent, so arguments without it select the tax whose id
            // is 0.
            selectedTerm = getArguments().getInt("selected_term");
            sellTax = getArguments().getBoolean("sell_tax");
        }

        if (taxListener != null) {
            setupAdapter(taxListener.getTaxes());
        }
    }

    /**
     * Builds the component from the application component and a module wrapping this sheet, keeps
     * it for getComponent, then injects this sheet's fields.
     */
    public void injectDependencies() {
        component = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .module(new BottomSheetModule(this))
                .build();
        getComponent().injectNewSelectTax(this);
    }

    @Override
    public void onTaxSelected(Tax tax) {
        // With no listener the choice is dropped and the sheet stays open.
        if (taxListener == null) {
            return;
        }

        if (sellTax == null) {
            taxListener.onTaxSelected(tax);
        } else {
            taxListener.onTaxChanged(sellTax, tax);
        }

        dismiss();
    }

    @Override
    public void onNoneSelected() {
        if (taxListener == null) {
            return;
        }

        if (sellTax == null) {
            taxListener.onTaxSelected(null);
        } else {
            taxListener.onTaxChanged(sellTax, null);
        }

        dismiss();
    }

    /**
     * Creates a fresh adapter on each call and passes this sheet as its selection listener;
     * rvSelectTax must already be bound, as it is by the time initViews runs.
     */
    public final void setupAdapter(List<Tax> taxes) {
        TaxAdapter adapter = new TaxAdapter();
        rvSelectTax.setAdapter(adapter);
        adapter.setTaxes(taxes, selectedTerm, this);
    }
}

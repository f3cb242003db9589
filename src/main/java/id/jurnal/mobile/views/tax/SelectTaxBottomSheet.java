/*
 * Shows a ListView bottom sheet whose first row is "None", followed by one row for each tax name
 * from the host activity's getTaxes(). A tap maps the row back to the tax list (row 0 to null, row
 * i to taxes[i-1]) and reports it to the activity as a ScreenListener. The call is onTaxChanged
 * when sellTax is set and onTaxSelected when it is null, and the sheet then dismisses.
 */
package id.jurnal.mobile.views.tax;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.util.ArrayList;
import java.util.List;

import listener.ScreenListener;

import app.base.BaseBottomSheet;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import app.main.MainApplication;
import di.BottomSheetModule;

public class SelectTaxBottomSheet extends BaseBottomSheet {
    @BindView(R.id.lv_create_invoice_term) ListView lvTax;
    @BindView(R.id.tv_bottom_sheet_title) TextView tvTitle;

    public BottomSheetInjector component;

    /**
     * Null when the sheet has no arguments; otherwise read from the "isSellTax" key, which is a
     * different key from the "sell_tax" one NewSelectTaxBottomSheet uses, and false when that key
     * is absent.
     */
    public Boolean sellTax;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_invoice;
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();

        tvTitle.setText(getResources().getString(R.string.select_tax));
        // The cast throws ClassCastException if the activity does not implement ScreenListener.
        final ScreenListener taxListener = (ScreenListener) getActivity();

        if (getArguments() == null) {
            sellTax = null;
        }
        else {
            sellTax = getArguments().getBoolean("isSellTax");
        }

        // The taxes list is captured by the click listener, so row indexes stay matched to the
        // names built from the same list.
        setupAdapter(taxListener.getTaxes());
    }

    public void injectDependencies() {
        component = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .module(new BottomSheetModule(this))
                .build();

        getComponent().injectSelectTax(this);
    }

    /**
     * Names are built as "None" plus each tax in order, e.g. taxes [A, B] give rows [None, A, B];
     * tapping row 2 then reports taxes.get(1), which is B.
     */
    public final void setupAdapter(final List<Tax> taxes) {
        List<String> taxNames = new ArrayList<>();

        taxNames.add(getResources().getString(R.string.none));

        for (Tax tax : taxes) {
            taxNames.add(tax.getName());
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(),
                R.layout.item_term, R.id.tv_create_invoice_term, taxNames);

        lvTax.setAdapter(arrayAdapter);

        lvTax.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long systemId) {

                // Looks the activity up again at click time instead of reusing the one read in
                // initViews.
                final ScreenListener taxListener = (ScreenListener) getActivity();

                //if none is selected
                if (i == 0) {

                    if (sellTax == null) {
                        taxListener.onTaxSelected(null);
                    }
                    else {
                        taxListener.onTaxChanged(sellTax, null);
                    }
                }
                else {
                    if (sellTax == null) {
                        taxListener.onTaxSelected(taxes.get(i - 1));
                    }
                    else {
                        taxListener.onTaxChanged(sellTax, taxes.get(i - 1));
                    }
                }
                // Dismisses after every tap, including "None".
                dismiss();
            }
        });
    }
}

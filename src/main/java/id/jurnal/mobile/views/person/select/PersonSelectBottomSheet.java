/*
 * A bottom sheet that lists two person types, customer and vendor. Tapping one reports type 1 or 2
 * to the host activity through onPersonTypeSelected and closes the sheet. The host must implement
 * PersonSelectView, or the cast fails. Injection runs before the title and list are set up.
 */
package id.jurnal.mobile.views.person.select;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import app.main.MainApplication;

import id.jurnal.mobile.R;

import java.util.ArrayList;

import app.di.BottomSheetInjector;
import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import person.PersonSelectView;

import app.base.BaseBottomSheet;

public class PersonSelectBottomSheet extends BaseBottomSheet {

    public BottomSheetInjector personComponent;

    @BindView(R.id.lv_create_invoice_term)
    ListView lvTax;
    @BindView(R.id.tv_bottom_sheet_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_invoice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initPersonComponent();
        tvTitle.setText(getResources().getString(R.string.select_person_type));
        setupTermList();
    }

    public BottomSheetInjector getPersonComponent() {
        return personComponent;
    }

    public void initPersonComponent() {
        // Builds the sheet's injector from the application component and injects this sheet.
        personComponent = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();
        getPersonComponent().injectPersonSelect(this);
    }

    public final void setupTermList() {
        // The insertion order sets the list positions: customer is 0 and vendor is 1.
        ArrayList<String> options = new ArrayList<>();
        options.add(getResources().getString(R.string.customer));
        options.add(getResources().getString(R.string.vendor));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.item_term, R.id.tv_create_invoice_term, options);
        lvTax.setAdapter(adapter);
        lvTax.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 1 = customer, 2 = vendor
                ((PersonSelectView) getActivity()).onPersonTypeSelected(options.get(position).equals(getResources().getString(R.string.customer))
                        ? 1 : 2);
                dismiss();
            }
        });
    }
}

/*
 * Bottom sheet that lists the terms held by TransactionActivity and applies the tapped one to
 * either sales or purchase. It must be shown over a TransactionActivity, because it casts
 * getActivity() both when it builds the list and on click. The side comes from the "isSales"
 * argument set by the activity's term click listener.
 */
package id.jurnal.mobile.views.options.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.main.MainApplication;
import app.base.BaseBottomSheet;
import butterknife.BindString;
import butterknife.BindView;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.ArrayList;
import java.util.List;

import di.BottomSheetModule;

public class TransactionBottomSheet extends BaseBottomSheet {

    @BindView(R.id.lv_create_invoice_term) ListView lvSalesTerm;
    @BindView(R.id.tv_bottom_sheet_title) TextView tvTitle;
    @BindString(R.string.select_term) String selectTerm;

    public BottomSheetInjector presenter;

    /**
     * Defaults to false (purchase) when there are no arguments or the key is absent.
     */
    public boolean isSales;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_invoice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initInjection();
        TransactionActivity activity = (TransactionActivity) getActivity();

        if (getArguments() != null) {
            isSales = getArguments().getBoolean("isSales", false);
        }

        tvTitle.setText(selectTerm);
        // Reads the activity's terms as they are at open time. If none have loaded yet the list is
        // empty, and terms added later do not update a sheet that is already open.
        populateTerms(activity.getTerms());
    }

    public BottomSheetInjector getPresenter() {
        return presenter;
    }

    public void initInjection() {
        presenter = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();

        getPresenter().inject(this);
    }

    public final void populateTerms(final List<Term> terms) {
        // Names are built in the same order as terms, so a list position maps directly to
        // terms.get(position).
        List<String> names = new ArrayList<>();

        for (Term t : terms) {
            names.add(t.getName());
        }

        ArrayAdapter<String> termAdapter = new ArrayAdapter<>(getContext(),
                R.layout.item_term, R.id.tv_create_invoice_term, names);

        lvSalesTerm.setAdapter(termAdapter);
        lvSalesTerm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TransactionActivity) getActivity()).applyPreferredTerm(isSales, terms.get(position));

                // Closes the sheet right after the activity has applied the term and redrawn its
                // field.
                dismiss();
            }
        });
    }
}

/*
 * Shows a titled list of transaction types taken from the hosting activity and reports the picked
 * type back to it. initViews requires the activity to implement TransactionTypeListView. It then
 * reads the preselected type from the arguments and hands the list, that selection and
 * onTypeSelected to a fresh TransactionTypeAdapter. A tap on a row calls back into the activity
 * and dismisses the sheet.
 */
package id.jurnal.mobile.views.bottomsheet.transactiontype;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.MainApplication;

import app.base.BaseBottomSheet;

import butterknife.BindView;

import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionType;

import java.util.List;

import transactiontype.TransactionTypeAdapter;
import transactiontype.TransactionTypeListView;

public class SelectTransactionTypeBottomSheet extends BaseBottomSheet {

    /**
     * putInt unboxes the Integer, so passing null throws NullPointerException here.
     */
    public static SelectTransactionTypeBottomSheet newInstanceWithSelectedType(Integer selectedTransactionType) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_transaction_type", selectedTransactionType);
        SelectTransactionTypeBottomSheet selectTransactionTypeBottomSheet = new SelectTransactionTypeBottomSheet();
        selectTransactionTypeBottomSheet.setArguments(bundle);
        return selectTransactionTypeBottomSheet;
    }

    /**
     * Stays -1 as the selection handed to the adapter when the sheet has no arguments.
     */
    public Integer selectedType = -1;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public TransactionTypeListView callback;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_select_data;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        tvTitle.setText(R.string.transaction_type);
        // When the host is not a TransactionTypeListView, the list stays empty and callback stays
        // null, which turns onTypeSelected into a no-op.
        if (!(getActivity() instanceof TransactionTypeListView)) {
            return;
        }
        callback = (TransactionTypeListView) getActivity();
        if (getArguments() != null) {
            selectedType = getArguments().getInt("selected_transaction_type");
        }
        populateTypes(callback.getTransactionTypes());
    }

    public void injectDependencies() {
        BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build()
                .injectSelectTransactionType(this);
    }


    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    public final void onTypeSelected(TransactionType type) {
        if (callback == null) return;

        callback.selectTransactionType(type);
        // The sheet closes only after the activity has received the chosen type.
        dismiss();
    }

    public final void populateTypes(List<TransactionType> types) {
        // A new adapter is built on each call, so calling this again replaces the shown list
        // rather than appending to it.
        TransactionTypeAdapter transactionTypeAdapter = new TransactionTypeAdapter();
        transactionTypeAdapter.setData(types, selectedType, this::onTypeSelected);
        rvData.setAdapter(transactionTypeAdapter);
    }
}

/*
 * Shows a bottom sheet of contact types and reports the tapped type to the hosting activity as an
 * integer code, then closes. newInstance stores in the arguments whether the customer option is
 * allowed. initViews builds the dependency component, injects this sheet and uses that flag to
 * show or hide the customer row. Each option handler goes through closeWithResult, while cancel
 * only dismisses.
 */
package id.jurnal.mobile.views.bottomsheet.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.MainApplication;

import app.base.BaseBottomSheet;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import di.BottomSheetModule;

import app.listener.ItemSelectionListener;

import id.jurnal.mobile.R;

public class ContactSelectBottomSheet extends BaseBottomSheet {
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.tvVendor)
    TextView tvVendor;
    @BindView(R.id.tvEmployee)
    TextView tvEmployee;
    @BindView(R.id.tvOther)
    TextView tvOther;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    public BottomSheetInjector component;
    public boolean customer = false;

    /**
     * Use this instead of the constructor so the flag is held in the arguments bundle; false makes
     * initInjection hide the customer row.
     */
    public static ContactSelectBottomSheet newInstance(boolean isCustomer) {
        ContactSelectBottomSheet contactSelectBottomSheet = new ContactSelectBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_CUSTOMER", isCustomer);
        contactSelectBottomSheet.setArguments(bundle);
        return contactSelectBottomSheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_contact_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initInjection();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    /**
     * Reads tvCustomer, so the views must already be bound when this runs. With no arguments the
     * flag stays false and the customer row keeps its layout visibility.
     */
    public void initInjection() {
        component = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent()).bottomSheetModule(new BottomSheetModule(this)).build();
        getComponent().injectContactSelect(this);
        if (getArguments() != null) {
            customer = getArguments().getBoolean("IS_CUSTOMER");
            tvCustomer.setVisibility(customer ? View.VISIBLE : View.GONE);
        }
    }

    // Contact type passed to the host: 1 customer, 2 vendor, 3 employee, 4 other.
    public final void closeWithResult(int resultCode) {
        // The cast throws ClassCastException if the host activity does not implement
        // ItemSelectionListener. When the sheet is detached, getActivity returns null and the
        // sheet stays open without reporting anything.
        ItemSelectionListener itemSelectionListener = (ItemSelectionListener) getActivity();
        if (itemSelectionListener == null) {
            return;
        }
        itemSelectionListener.onItemSelected(resultCode);
        // Dismisses only after the host has received the code; the state-loss variant avoids an
        // exception if the host's state is already saved.
        dismissAllowingStateLoss();
    }


    @OnClick
    public void cancel() {
        dismissAllowingStateLoss();
    }

    @OnClick
    public void openCustomer() {
        closeWithResult(1);
    }

    @OnClick
    public void openVendor() {
        closeWithResult(2);
    }

    @OnClick
    public void openEmployee() {
        closeWithResult(3);
    }

    @OnClick
    public void openOther() {
        closeWithResult(4);
    }
}

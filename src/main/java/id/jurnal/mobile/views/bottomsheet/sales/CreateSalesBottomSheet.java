/*
 * Shows a bottom sheet of create actions for a sales document. The create row is labelled with the
 * sales type passed in, and the create-and-send row and its divider appear only when the factory
 * asked for them. Each action hands an index to the hosting activity through IndexCallback and
 * then closes the sheet, while cancel just closes it. Arguments are set by one of the two
 * factories before the sheet is shown, and initViews reads them after building its injector.
 */
package id.jurnal.mobile.views.bottomsheet.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.main.MainApplication;

import app.base.BaseBottomSheet;

import butterknife.BindView;
import butterknife.OnClick;

import callback2.IndexCallback;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import di.BottomSheetModule;

import id.jurnal.mobile.R;

public class CreateSalesBottomSheet extends BaseBottomSheet {

    /**
     * Null until injectDependencies runs in initViews; getSalesComponent returns this same
     * reference, so calling it earlier yields null.
     */
    public BottomSheetInjector salesComponent;

    /**
     * The two factories differ only in has_send_option, which initViews reads to show or hide the
     * send row together with its divider.
     */
    public static CreateSalesBottomSheet newInstanceWithSendOption(String salesType) {
        CreateSalesBottomSheet dialog = new CreateSalesBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("sales_type", salesType);
        bundle.putBoolean("has_send_option", true);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static CreateSalesBottomSheet newInstanceWithoutSendOption(String salesType) {
        CreateSalesBottomSheet dialog = new CreateSalesBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("sales_type", salesType);
        bundle.putBoolean("has_send_option", false);
        dialog.setArguments(bundle);
        return dialog;
    }

    @BindView(R.id.tvCreate)
    TextView tvCreate;
    @BindView(R.id.tvCreateAndSend)
    TextView tvCreateAndSend;
    @BindView(R.id.dividerSend)
    View dividerSend;

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_sales;
    }

    public BottomSheetInjector getSalesComponent() {
        return salesComponent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs before the arguments check so the component exists even when no arguments
        // were set; without arguments the views keep their layout defaults.
        injectDependencies();
        if (getArguments() == null) return;

        String salesType = getArguments().getString("sales_type");
        // The create row's text is the sales type string itself, so callers pass a label they want
        // shown here.
        tvCreate.setText(salesType);

        // getBoolean returns false when the key is absent, so the send row and divider are hidden
        // unless a factory set the flag to true.
        if (getArguments().getBoolean("has_send_option")) {
            tvCreateAndSend.setVisibility(View.VISIBLE);
            dividerSend.setVisibility(View.VISIBLE);
        } else {
            tvCreateAndSend.setVisibility(View.GONE);
            dividerSend.setVisibility(View.GONE);
        }
    }

    public void injectDependencies() {
        salesComponent = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();
        getSalesComponent().injectCreateSales(this);
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws once the
     * host's state has been saved, and the same call closes the sheet after each create action.
     */
    @OnClick
    public void cancel() {
        dismissAllowingStateLoss();
    }

    /**
     * Each create action reports a fixed index: create 2, create and send 1, create and new 0. If
     * the activity does not implement IndexCallback, nothing is reported and dismissAllowingStateLoss() is skipped too.
     */
    @OnClick
    public void create() {
        if (!(getActivity() instanceof IndexCallback)) return;
        ((IndexCallback) getActivity()).onIndexChanged(2);
        dismissAllowingStateLoss();
    }

    @OnClick
    public void createAndSend() {
        if (!(getActivity() instanceof IndexCallback)) return;
        ((IndexCallback) getActivity()).onIndexChanged(1);
        dismissAllowingStateLoss();
    }

    @OnClick
    public void createAndNew() {
        if (!(getActivity() instanceof IndexCallback)) return;

        ((IndexCallback) getActivity()).onIndexChanged(0);
        dismissAllowingStateLoss();
    }
}

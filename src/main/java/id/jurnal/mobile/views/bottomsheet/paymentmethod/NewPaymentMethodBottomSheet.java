/*
 * Shows the payment methods held by the hosting activity, which must implement PaymentMethodStore,
 * in a RecyclerView with the current choice ticked. A tap saves the chosen method back through the
 * activity and closes the sheet. The selected id travels in through arguments set by newInstance.
 */
package id.jurnal.mobile.views.bottomsheet.paymentmethod;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseBottomSheet;
import app.di.BottomSheetComponents;
import app.main.MainApplication;
import app.payment.PaymentMethodStore;

import di.BottomSheetModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;

import java.util.List;

public class NewPaymentMethodBottomSheet extends BaseBottomSheet implements PaymentMethodAdapter.PaymentMethodSelectListener {

    @BindView(R.id.rvPaymentMethod)
    RecyclerView rvPaymentMethod;

    /**
     * Stays -1 until initViews reads the argument.
     */
    public Integer selectedMethodId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_select_payment_method;
    }

    public void injectDependencies() {
        BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build()
                .injectNewPaymentMethod(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs before anything else, and before the activity check that may return
        // early.
        injectDependencies();
        PaymentMethodStore activity = (PaymentMethodStore) getActivity();
        if (activity == null) return;

        Bundle bundle = getArguments();
        // newInstance always sets this key; the bundle itself is not null-checked.
        selectedMethodId = bundle.getInt("selected_method");

        showPaymentMethods(activity.getPaymentMethods());
    }

    public final void showPaymentMethods(List<PaymentMethod> methods) {
        final PaymentMethodAdapter adapter = new PaymentMethodAdapter();
        // The sheet passes itself as listener, so adapter taps come back to
        // onPaymentMethodSelected.
        adapter.setData(methods, selectedMethodId, this);
        rvPaymentMethod.setAdapter(adapter);
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod method) {
        PaymentMethodStore activity = (PaymentMethodStore) getActivity();
        // If the sheet is detached, the tap is ignored and the sheet stays open.
        if (activity == null) return;

        activity.savePaymentMethod(method);
        dismiss();
    }

    public static NewPaymentMethodBottomSheet newInstance(int paymentMethodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_method", paymentMethodId);

        NewPaymentMethodBottomSheet fragment = new NewPaymentMethodBottomSheet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }
}

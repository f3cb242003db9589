/*
 * Lists payment method names in a plain ListView and stores the tapped method through the hosting
 * activity, which must implement PaymentMethodCache, then closes. initViews builds and injects the
 * component, sets the title, and fills the list from the activity's loadPaymentMethods.
 */
package id.jurnal.mobile.views.bottomsheet.paymentmethod;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import app.base.BaseBottomSheet;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import app.main.MainApplication;
import app.payment.PaymentMethodCache;

import di.BottomSheetModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodBottomSheet extends BaseBottomSheet {
    /**
     * Holds the component built in initPresenter, so getPresenter returns null until initViews has
     * run.
     */
    public BottomSheetInjector presenter;

    @BindView(R.id.lv_create_invoice_term)
    ListView mListView;

    @BindView(R.id.tv_bottom_sheet_title)
    TextView tvTitle;

    @BindString(R.string.select_payment_method)
    String selectPaymentMethod;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_invoice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initPresenter();
        // There is no null check, so the sheet must be attached to an activity implementing
        // PaymentMethodCache when its views are set up.
        PaymentMethodCache activity = (PaymentMethodCache) getActivity();
        tvTitle.setText(selectPaymentMethod);
        populateList(activity.loadPaymentMethods());
    }

    public void initPresenter() {
        presenter = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();
        getPresenter().injectPaymentMethod(this);
    }

    public BottomSheetInjector getPresenter() {
        return presenter;
    }

    /**
     * Rows are built in the same order as methods, so a list position indexes straight back into
     * methods; for example, a tap on row 2 stores methods.get(2).
     */
    public final void populateList(List<PaymentMethod> methods) {
        ArrayList<CharSequence> contents = new ArrayList<>();

        for(PaymentMethod paymentMethod: methods) {
            contents.add(paymentMethod.getName());
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), R.layout.item_term, R.id.tv_create_invoice_term, contents);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((PaymentMethodCache) getActivity()).storePaymentMethod(methods.get(position));
                dismiss();
            }
        });
    }
}

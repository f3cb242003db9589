/*
 * Bottom sheet that lists either payment terms or payment methods of the hosting
 * ExpenseCreateActivity, chosen by the boolean "isTerm" argument. initViews first injects
 * dependencies through a component built from the application component, then sets the title and
 * fills the list from the activity's data. Tapping a row hands the matching object back to the
 * activity and dismisses the sheet. The sheet only works inside ExpenseCreateActivity with
 * arguments set, since it casts getActivity() and reads getArguments() directly.
 */
package id.jurnal.mobile.views.expense.create;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import app.main.MainApplication;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.BottomSheetInjector;
import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.core.IntentLauncher;

import app.restriction.ApiService;

import app.base.BaseBottomSheet;

public class ExpenseCreateBottomSheet extends BaseBottomSheet {
    @BindView(R.id.ll_bottom_sheet_term)
    View mLinearLayout;
    @BindView(R.id.lv_create_invoice_term)
    ListView mListView;
    @BindView(R.id.tv_bottom_sheet_title)
    TextView tvTitle;

    @BindString(R.string.select_term)
    String selectTerm;
    @BindString(R.string.select_payment_method)
    String selectPaymentMethod;

    /**
     * Null until injectComponent runs; getComponent returns it unchanged, so calling it earlier
     * yields null.
     */
    public BottomSheetInjector component;


    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_create_invoice;
    }

    public BottomSheetInjector getComponent (){
        return component;
    }

    /**
     * getArguments() must be non-null; a missing "isTerm" key reads as false, so the sheet then
     * shows payment methods.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs first so apiService and intentLauncher are set before any list is built.
        injectComponent();
        // Throws ClassCastException if the sheet is shown from any other activity.
        final ExpenseCreateActivity activity = ((ExpenseCreateActivity) getActivity());
        boolean isTerm = getArguments().getBoolean("isTerm");
        if (isTerm){
            tvTitle.setText(selectTerm);
            showTerms(activity.getTerms());
        }
        else {
            tvTitle.setText(selectPaymentMethod);
            showPaymentMethods(activity.getPaymentMethods());
        }
    }

    @Inject
    public ApiService apiService;
    @Inject
    public IntentLauncher intentLauncher;

    public void injectComponent() {
        component = BottomSheetComponents.builder()
                .applicationComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();
        getComponent().injectExpenseCreate(this);
    }

    /**
     * Names are added in list order, so row i maps to paymentMethods.get(i); for example, tapping
     * the third row passes paymentMethods.get(2) to the activity.
     */
    public final void showPaymentMethods(final List<PaymentMethod> paymentMethods) {
        List<String> paymentMethodsString = new ArrayList<>();
        for (PaymentMethod pm: paymentMethods) {
            paymentMethodsString.add(pm.getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_term,
                R.id.tv_create_invoice_term, paymentMethodsString);
        mListView.setAdapter(arrayAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((ExpenseCreateActivity) getActivity()).setPaymentMethod(paymentMethods.get(position));
                // Dismissed only after the activity has received the selection.
                dismiss();
            }
        });
    }

    /**
     * Same position mapping as showPaymentMethods, applied to terms; the list handed in is
     * captured and indexed on each tap.
     */
    public final void showTerms(final List<Term> terms) {
        List<String> termsString = new ArrayList<>();
        for (Term t: terms) {
            termsString.add(t.getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_term,
                R.id.tv_create_invoice_term, termsString);
        mListView.setAdapter(arrayAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((ExpenseCreateActivity) getActivity()).setSelectedTerm(terms.get(position));
                // Closes the sheet once setSelectedTerm has returned.
                dismiss();
            }
        });
    }


}

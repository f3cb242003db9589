/*
 * Bottom sheet for entering a paid amount. initViews runs injectDependencies, the empty
 * onAttachView hook, readArguments and then populateAmount, which attaches the currency watcher
 * before setting any text, so the restored amount is reformatted by the watcher too. The add
 * action turns the shown text into dot-decimal form, checks that it parses as a number and passes
 * it to the host activity's showError before closing. Any failure along that path shows the error
 * label instead.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.MainApplication;

import id.jurnal.mobile.R;

import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.base.BaseBottomSheet;

import app.base.DetachableView;

import app.core.CurrencyFormatter;

import app.transferfund.accountpicker.TransferAccountView;

import ui.CurrencyTextWatcher;

public class PaymentAmountBottomSheet extends BaseBottomSheet implements DetachableView {
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Dot-decimal amount exchanged with the host; readArguments leaves it null when no arguments
     * were set.
     */
    public String paidAmount;

    public static PaymentAmountBottomSheet newInstance(String paidAmount) {
        Bundle args = new Bundle();
        args.putString("paid_amount", paidAmount);

        PaymentAmountBottomSheet fragment = new PaymentAmountBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_add_payment_amount;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        onAttachView();
        readArguments();
        populateAmount();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;

        paidAmount = args.getString("paid_amount");
    }

    /**
     * Any edit hides the error label after CurrencyTextWatcher has reformatted the text.
     */
    public final void setupAmountWatcher() {
        edtAmount.addTextChangedListener(new CurrencyTextWatcher(edtAmount) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvError.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the sheet's component from the application component and a module wrapping this
     * sheet, then injects into it.
     */
    public void injectDependencies() {
        BottomSheetComponents
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Strips dots as thousand separators and turns commas into a decimal point, e.g. "1.500,75"
     * becomes "1500.75". An empty or non-numeric box throws in parseFloat and shows tvError. The
     * keyboard is dismissed before parsing, even when parsing fails.
     */
    @OnClick
    public void addPaidAmount() {
        try {
            dismissKeyboard();
            paidAmount = edtAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");
            // Throws for input that is not a number
            Float.parseFloat(paidAmount);
            TransferAccountView view = (TransferAccountView) getActivity();
            // With no host the method returns quietly and the sheet stays open.
            if (view == null) return;
            view.showError(paidAmount);
            dismiss();
        } catch (Exception ex) {
            tvError.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void populateAmount() {
        setupAmountWatcher();
        // A null or empty amount leaves the box blank; otherwise the dot decimal becomes a comma
        // before grouping.
        if (paidAmount != null && !paidAmount.isEmpty()) {
            edtAmount.setText(CurrencyFormatter.groupThousands(paidAmount.replaceAll("\\.",  ",")));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // ADJUST_PAN on the host window shifts the content rather than resizing it when the
            // keyboard opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDestroyView() {
        // onDetach is invoked here as part of tearing down the view, before the base class
        // destroys it.
        onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empty hook called from initViews.
     */
    public void onAttachView() {

    }
}

/*
 * Shows the code and name of a cash-flow item, read from the argument bundle, in a dialog with a
 * transparent background and a close icon that dismisses it. The base class supplies the layout id
 * and calls initViews. initViews fills the text views through bindArguments. When the view is torn
 * down, onDetach clears the injected holder.
 */
package id.jurnal.mobile.views.reports.cashflow.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;

import app.base.BaseDialogFragment;

import app.cashflow2.CashFlowDialogCallback;
import app.cashflow2.CashFlowDialogHolder;

import javax.inject.Inject;

public class CashFlowDialog extends BaseDialogFragment implements
        CashFlowDialogCallback {
    @BindView(R.id.tv_cashflow_code_key)
    TextView tvCashflowCodeKey;

    @BindView(R.id.tv_cashflow_code_value)
    TextView tvCashflowCodeValue;

    @BindView(R.id.tv_cashflow_name_value)
    TextView tvCashflowNameValue;

    @Inject
    public CashFlowDialogHolder presenter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cashflow;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindArguments(getArguments(), tvCashflowCodeValue, tvCashflowNameValue);
        // getDialog() or its window may be null at this point; the NullPointerException is caught
        // and printed so view setup still finishes.
        try {
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Reads the "code" and "name" strings from args, and "code" must be present. A code of "0"
     * hides both the code label and the code value, though the text is still set.
     */
    public void bindArguments(Bundle args, TextView code, TextView name) {
        String cashflowCodeValue = args.getString("code");
        String cashflowNameValue = args.getString("name");
        if (cashflowCodeValue.equals("0")) {
            tvCashflowCodeKey.setVisibility(View.GONE);
            tvCashflowCodeValue.setVisibility(View.GONE);
        }
        code.setText(cashflowCodeValue);
        name.setText(cashflowNameValue);
    }

    @OnClick(R.id.iv_cashflow_close)
    public void onIvCashflowCloseClick() {
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        // Calls onDetach first so the holder is cleared whenever the view is destroyed, before the
        // base class runs its own teardown.
        onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.clear();
    }
}

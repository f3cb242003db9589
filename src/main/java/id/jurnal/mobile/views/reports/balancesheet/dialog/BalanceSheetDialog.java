/*
 * Shows one balance sheet entry's code and name in a dialog and closes it when the close icon is
 * tapped. The text comes from the fragment arguments under the keys "code" and "name", and is
 * applied in initViews once the layout from getLayoutId is in place. The dialog window is given a
 * transparent background. The public presenter is never assigned here; if something sets it, it is
 * told to detach when this dialog's view is destroyed or the fragment detaches.
 */
package id.jurnal.mobile.views.reports.balancesheet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;

import app.base.BaseDialogFragment;

import app.core.ValueChecks;

import app.dialog.BalanceSheetDialogPresenter;
import balancesheetdialog.BalanceSheetDialogView;

public class BalanceSheetDialog extends BaseDialogFragment
                                implements BalanceSheetDialogView {

    /**
     * Filled by BalanceSheetDialog_ViewBinding and set back to null by its unbind, so these are
     * only usable between those two calls.
     */
    @BindView(R.id.tv_balancesheet_code_key)  TextView tvBalancesheetCodeKey;
    @BindView(R.id.tv_balancesheet_code_value)  TextView tvBalancesheetCodeValue;
    @BindView(R.id.tv_balancesheet_name_value)  TextView tvBalancesheetNameValue;
    @BindView(R.id.tv_balancesheet_detail)  TextView tvBalancesheetDetail;
    @BindView(R.id.tv_balancesheet_name_key)  TextView tvBalancesheetNameKey;

    /**
     * Can be null, because nothing in this class assigns it; onDetach checks for null before using
     * it.
     */
    public BalanceSheetDialogPresenter presenter;

    /**
     * args must not be null, or getString throws. The visibility and header changes always act on
     * this dialog's own fields, while the two text values go to whichever views are passed in.
     */
    public void fillFields(Bundle args, TextView tvCode, TextView tvName) {

        String code = args.getString("code");
        // A missing code becomes an empty string, so the equals check below cannot throw; name is
        // passed to setText as it is.
        if (code == null) code = "";

        String name = args.getString("name");

        // code "0" marks an entry without an account code: show only the name
        if(code.equals("0")){
            tvBalancesheetCodeKey.setVisibility(View.GONE);
            tvBalancesheetCodeValue.setVisibility(View.GONE);
            tvBalancesheetNameKey.setVisibility(View.GONE);
            // The name value row stays visible and the header text is replaced with a fixed
            // literal.
            tvBalancesheetDetail.setText("Information");
        }

        tvCode.setText(code);
        tvName.setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_balancesheet;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        fillFields(getArguments(), tvBalancesheetCodeValue, tvBalancesheetNameValue);

        // Either getDialog() or its window can be null here. The NullPointerException is caught
        // and logged, so the dialog still shows, with its default background.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter when the view goes away, before the base class tears the view
        // down.
        onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (ValueChecks.isNotNull(presenter)) {
            presenter.onDetach();
        }
    }

    @OnClick(R.id.iv_balancesheet_close)
    public void onIvBalancesheetCloseClick() {
        // The same close path the binding wires to the close icon.
        getDialog().dismiss();
    }

}

/*
 * Menu sheet offering the other fields that can be added: discount, deposit and withholding. The
 * arguments say which fields already exist, and updateVisibility hides the rows for those. Tapping
 * a visible row sends a fixed code to the host activity's showErrorCode (0 for discount, 1 for
 * deposit, 2 for withholding) and closes the sheet.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.transferfund.accountpicker.TransferAccountView;

import app.base.BaseBottomSheet;

import id.jurnal.mobile.R;

public class OtherFieldSelectBottomSheet extends BaseBottomSheet {

    @BindView(R.id.lnDiscount)
    LinearLayout lnDiscount;

    @BindView(R.id.lnDeposit)
    LinearLayout lnDeposit;

    @BindView(R.id.lnWithholding)
    LinearLayout lnWithholding;


    /**
     * Defaults of true mean every row is hidden when the sheet is built without arguments.
     */
    public boolean hasDiscount = true;
    public boolean hasDeposit = true;
    public boolean hasWithholding = true;

    public static OtherFieldSelectBottomSheet newInstance(boolean hasDiscount, boolean hasDeposit, boolean hasWithholding) {
        Bundle args = new Bundle();
        args.putBoolean("has_discount", hasDiscount);
        args.putBoolean("has_deposit", hasDeposit);
        args.putBoolean("has_withholding", hasWithholding);

        OtherFieldSelectBottomSheet fragment = new OtherFieldSelectBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_other_field;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        readArguments();
        updateVisibility();
    }

    /**
     * true sets GONE, so the row takes no space, and false sets VISIBLE.
     */
    public final void setViewHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Sends code 0; the host tells the rows apart only by this number.
     */
    @OnClick
    public void onDiscountClick() {
        TransferAccountView view = (TransferAccountView) getActivity();
        // With no host activity the sheet stays open.
        if (view == null) return;
        view.showErrorCode(0);
        dismiss();
    }

    /**
     * Sends code 1.
     */
    @OnClick
    public void onDepositClick() {
        TransferAccountView view = (TransferAccountView) getActivity();
        if (view == null) return;
        view.showErrorCode(1);
        dismiss();
    }

    /**
     * Sends code 2.
     */
    @OnClick
    public void onWithholdingClick() {
        TransferAccountView view = (TransferAccountView) getActivity();
        if (view == null) return;
        view.showErrorCode(2);
        dismiss();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // Missing arguments leave the true defaults, hiding all three rows.
        if (args == null) return;

        hasDiscount = args.getBoolean("has_discount");
        hasDeposit = args.getBoolean("has_deposit");
        hasWithholding = args.getBoolean("has_withholding");
    }

    // Fields that are already present are hidden from the selection
    public final void updateVisibility() {
        setViewHidden(lnDiscount, hasDiscount);
        setViewHidden(lnDeposit, hasDeposit);
        setViewHidden(lnWithholding, hasWithholding);
    }
}

/*
 * Shows a code and a name from the fragment arguments in a dialog with a transparent window
 * background, and dismisses itself when the close icon is tapped. When the code is "0", its label
 * and value are hidden. The optional presenter holder is cleared when the view is destroyed and
 * again when the fragment detaches.
 */
package id.jurnal.mobile.views.reports.profitloss.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.profitloss2.ProfitLossPresenter;
import app.profitloss2.ProfitLossPresenterHolder;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;

import app.base.BaseDialogFragment;

public class ProfitLossDialog extends BaseDialogFragment implements ProfitLossPresenter {

	@BindView(R.id.tv_profitloss_code_key)
	TextView tvProfitlossCodeKey;
	@BindView(R.id.tv_profitloss_code_value)
	TextView tvProfitlossCodeValue;
	@BindView(R.id.tv_profitloss_name_value)
	TextView tvProfitlossNameValue;

	public ProfitLossPresenterHolder presenter;

	@Override
	public int getLayoutId() {
		return R.layout.dialog_profitloss;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		showCodeAndName(getArguments(), tvProfitlossCodeValue, tvProfitlossNameValue);
		// If the dialog or its window is null, the NullPointerException is caught and printed, and
		// the default background stays.
		try {
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires a non-null "code" argument, because equals is called on it. The hide step always
	 * acts on this dialog's own code views, while the text goes to the views passed in; initViews
	 * passes the same views.
	 */
	public void showCodeAndName(Bundle bundle, TextView tvCodeValue, TextView tvNameValue) {
		String code = bundle.getString("code");
		String name = bundle.getString("name");

		if (code.equals("0")) {
			tvProfitlossCodeKey.setVisibility(View.GONE);
			tvProfitlossCodeValue.setVisibility(View.GONE);
		}

		tvCodeValue.setText(code);
		tvNameValue.setText(name);
	}

	@OnClick(R.id.iv_profitloss_close)
	public void onIvProfitlossCloseClick() {
		getDialog().dismiss();
	}

	/**
	 * Calling onDetach here makes presenter.clear run at view teardown and again at the real
	 * detach, so clear must tolerate repeat calls.
	 */
	@Override public void onDestroyView() {
		onDetach();
		super.onDestroyView();
	}

	@Override public void onDetach() {
		super.onDetach();
		if (presenter != null) {
			presenter.clear();
		}
	}
}

package depositdetails;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.BankDepositDetailsResponse;

/** A bank deposit's detail screen as its presenter drives it. */
public interface BankDepositDetailsView extends DetachableView {
    void showProgress();

    void hideProgress();

    void showError(String message, Boolean isError);

    void showDetails(BankDepositDetailsResponse response);

    void onDeleteSuccess();
}

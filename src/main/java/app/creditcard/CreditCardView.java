/*
 * Methods the presenter drives: showing and hiding progress around requests, delivering register
 * and credit card results, reporting errors with a flag for a retry button, and restoring state
 * from the Bundle built when a list row is tapped.
 */
package app.creditcard;

import android.os.Bundle;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountCreditCardResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;

public interface CreditCardView extends DetachableView {

    void showProgress();

    void hideProgress();

    @Deprecated
    void showCreditCardResult(AccountCreditCardResponse response);

    void showRegisterResult(AccountRegisterResponse response);

    void showError(String message, Boolean retryButton);

    void restoreState(Bundle state);

}

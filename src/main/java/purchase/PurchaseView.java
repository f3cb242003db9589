/*
 * Callbacks the purchase presenter drives: loading toggles, the GalnoVik result and errors, plus
 * openers for the purchase detail and form screens.
 */
package purchase;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;

import app.base.DetachableView;

public interface PurchaseView extends DetachableView {
    void showLoading();

    void hideLoading();

    void showGalnoVik(GalnoVikResponse galnoVikResponse);

    void openPurchaseDetail(Bundle bundle, int purchaseId);

    void openPurchaseForm(Bundle bundle, int purchaseId);

    void showError(String errorMessage, Boolean isNotEmpty);
}

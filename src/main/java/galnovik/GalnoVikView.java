package galnovik;

import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;

import app.base.DetachableView;

/**
 * Overview contract. The isError flag reaches showMessage as received.
 */
public interface GalnoVikView extends DetachableView {

    void showOverview(GalnoVikResponse response);

    void showError(String message, Boolean isError);

    void showLoading();

    void hideLoading();
}

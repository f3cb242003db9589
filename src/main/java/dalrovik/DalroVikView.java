/*
 * Defines the calls DalroVikPresenter makes on its screen: the loaded response, an error message
 * with its flag, and showing or hiding the loading state.
 */
package dalrovik;

import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;

import app.base.DetachableView;

public interface DalroVikView extends DetachableView {

    void showOverview(DalroVikResponse response);

    void showError(String message, Boolean isError);

    void showLoading();

    void hideLoading();
}

/*
 * Callbacks that UnitSelectPresenter calls: first and later result pages, the chosen unit, loading
 * start and end, and errors that carry a recoverable flag.
 */
package app.unit.select;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.local.pojo.Unit;
import id.jurnal.mobile.internal.data.remote.response.UnitResponse;

public interface UnitSelectView extends DetachableView {

    void onFirstPageLoaded(UnitResponse response);

    void onNextPageLoaded(UnitResponse response);

    void onUnitSelected(Unit unit);

    void showLoading();

    void hideLoading();

    void showError(String message, Boolean recoverable);
}

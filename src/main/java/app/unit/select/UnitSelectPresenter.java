/*
 * Loads pages of units from ApiService for a keyword and entity type and passes the results to an
 * attached UnitSelectView. attach stores the view and builds the RequestHandler with loading,
 * dismiss, error and success callbacks, so it must come before loadUnits. detach disposes the
 * handler and clears the view. The callbacks call getView() without a null check, so the view must
 * stay attached while a request is in flight.
 */
package app.unit.select;

import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

import id.jurnal.mobile.internal.data.local.pojo.Unit;
import id.jurnal.mobile.internal.data.remote.response.UnitResponse;

public class UnitSelectPresenter {

  public RequestHandler<UnitResponse> unitRequest;
  public UnitSelectView view;
  public ApiService apiService;

      public final Action createLoadingCallback() {
      return new Action() {
          @Override
          public void call() {
              getView().showLoading();
          }
      };
  }

          public final Action createDismissAction() {
      return new Action() {
          @Override
          public void call() {
              getView().hideLoading();
          }
      };
  }

          public final PairCallback<String, Boolean> createErrorCallback() {
      return new PairCallback<String, Boolean>() {

          @Override
          public void call(String message, Boolean recoverable) {
              getView().showError(message, recoverable);
          }

      };
  }

  /**
   * Unit request
   */
  public void loadUnits(final String keyword, final int page, final String entityType) {
    unitRequest.load(new RequestSupplier<Observable<Response<UnitResponse>>>() {
      @Override
      public Observable<Response<UnitResponse>> call() {
        return apiService.getSelect2OtherUnits(keyword, page, entityType);
      }
    });
  }

  public final Consumer<UnitResponse> createUnitSuccessCallback() {
    return new Consumer<UnitResponse>() {
      @Override
      public void accept(final UnitResponse response) {
        // A currentPage of 1 or less counts as the first page, so 0 also goes to onFirstPageLoaded
        // while 2 goes to onNextPageLoaded.
        if (response.currentPage <= 1) {
          getView().onFirstPageLoaded(response);
        } else {
          getView().onNextPageLoaded(response);
        }
      }
    };
  }

  public UnitSelectView getView() {
    return view;
  }

  public void selectUnit(Unit item) {
    // The selection goes straight to the view; the presenter keeps no selected unit of its own.
    getView().onUnitSelected(item);
  }

  public void attach(UnitSelectView view) {
      this.view = view;

      // create proper call callback
      unitRequest = new RequestHandler<UnitResponse>(
              createLoadingCallback(),
              createDismissAction(),
              createErrorCallback(),
              createUnitSuccessCallback());

  }

  public void detach() {
    // Needs a prior attach, since unitRequest is only created there.
    unitRequest.dispose();
    view = null;
  }
}

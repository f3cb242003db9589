/*
 * Loads either one tax by id or a company's tax list for a date range, and passes loading, error
 * and result events to an attached TaxView. attachView creates two RequestHandlers, one per
 * response type, each with its own freshly built callbacks, and detachView disposes both before
 * clearing the view. loadSingleTax and loadCompanyTax must run after attachView, since they call
 * load on those handlers.
 */
package app.tax.presenter;

import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class TaxPresenter {
  public TaxView view;

  /**
   * Kept apart from companyTaxSubscriber so each response type reaches its own delivery method.
   */
  public RequestHandler<SingleTaxResponse> singleTaxSubscriber;

  public RequestHandler<CompanyTaxResponse> companyTaxSubscriber;

  public ApiService apiService;

  public TaxView getView() {
    return view;
  }

  public void attachView(TaxView view) {
    this.view = view;
    // Both handlers get new Action and callback instances from the same factory methods, and only
    // the success consumer differs.
    this.companyTaxSubscriber = new RequestHandler<>(
        createShowLoadingAction(),
        hideLoading(),
        createShowErrorAction(),
        createCompanyTaxCallback()
    );
    this.singleTaxSubscriber = new RequestHandler<>(
        createShowLoadingAction(),
        hideLoading(),
        createShowErrorAction(),
        createSingleTaxCallback()
    );
  }

  public void detachView() {
    companyTaxSubscriber.dispose();
    singleTaxSubscriber.dispose();
    view = null;
  }

  public final Action hideLoading() {
    return new Action() {
      @Override
      public void call() {
        // getView is read at call time, so this reaches whichever view is attached when the
        // handler fires.
        getView().hideLoading();
      }
    };
  }

  public final PairCallback<String, Boolean> createShowErrorAction() {
    return new PairCallback<String, Boolean>() {
      @Override
      public void call(String message, Boolean retry) {
        getView().showError(message, retry);
      }
    };
  }

  public final Action createShowLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        getView().showLoading();
      }
    };
  }

  public final Consumer<CompanyTaxResponse> createCompanyTaxCallback() {
    return new Consumer<CompanyTaxResponse>() {
      @Override
      public void accept(CompanyTaxResponse response) {
        deliverCompanyTax(response);
      }
    };
  }

  public final Consumer<SingleTaxResponse> createSingleTaxCallback() {
    return new Consumer<SingleTaxResponse>() {
      @Override
      public void accept(SingleTaxResponse response) {
        deliverSingleTax(response);
      }
    };
  }

  /**
   * taxID is captured now, but apiService is read only when the handler invokes the supplier, so apiService
   * must be injected by then.
   */
  public void loadSingleTax(final int taxID) {
    singleTaxSubscriber.load(new RequestSupplier<Observable<Response<SingleTaxResponse>>>() {
      @Override
      public Observable<Response<SingleTaxResponse>> call() {
        return apiService.getTax(taxID);
      }
    });
  }

  /**
   * All three arguments are captured as given, and the date strings go to getTaxIndex without
   * being parsed or checked here.
   */
  public void loadCompanyTax(final int companyID, final String startDate, final String endDate) {
    companyTaxSubscriber.load(new RequestSupplier<Observable<Response<CompanyTaxResponse>>>() {
      @Override
      public Observable<Response<CompanyTaxResponse>> call() {
        return apiService.getTaxIndex(companyID, startDate, endDate);
      }
    });
  }

  public final void deliverSingleTax(SingleTaxResponse singleTaxResponse) {
    // Called from the single-tax handler's consumer, it reads the view field at that moment.
    view.onSingleTaxLoaded(singleTaxResponse);
  }

  public final void deliverCompanyTax(CompanyTaxResponse companyTaxResponse) {
    view.onCompanyTaxLoaded(companyTaxResponse);
  }
}

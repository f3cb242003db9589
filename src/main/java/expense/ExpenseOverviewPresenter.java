/*
 * Presenter that loads the expense overview from ApiService and pushes it to an
 * ExpenseOverviewView. attachView stores the view and builds one RequestHandler from four
 * callbacks; fetchOverview then hands that handler a supplier for the API call, and the handler
 * reports through those callbacks. detachView cancels the held subscription, disposes the handler
 * and clears the view, so fetchOverview needs attachView to have run first.
 */
package expense;

import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;

import app.core.CancelUtils;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public class ExpenseOverviewPresenter {

  public ApiService apiService;

  public ExpenseOverviewView view;

  public CancelUtils cancelUtils;
  public Subscription subscription;

  public RequestHandler<ExpenseOverviewResponse> overviewRequest;

  public void fetchOverview() {
    overviewRequest.load(new RequestSupplier<Observable<Response<ExpenseOverviewResponse>>>() {
      @Override public Observable<Response<ExpenseOverviewResponse>> call() {
        return apiService.getExpenseOverview();
      }
    });
  }

  /**
   * These callbacks call getView() with no null check, so they require a view to be attached when
   * they fire.
   */
  public final Action showLoadingAction() {
    return new Action() {
      @Override public void call() {
        getView().showLoading();
      }
    };
  }

  public final PairCallback<String, Boolean> showMessageAction() {
    return new PairCallback<String, Boolean>() {
      @Override public void call(String message, Boolean showLogout) {
        getView().showError(message, showLogout);
      }
    };
  }

  public final Action hideLoadingAction() {
    return new Action() {
      @Override public void call() {
        getView().hideLoading();
      }
    };
  }

  public final Consumer<ExpenseOverviewResponse> successAction() {
    return new Consumer<ExpenseOverviewResponse>() {
      @Override public void accept(ExpenseOverviewResponse response) {
        showOverview(response);
      }
    };
  }

  public ExpenseOverviewView getView() {
    return view;
  }

  public void attachView(ExpenseOverviewView attachedView) {
    this.view = attachedView;
    overviewRequest = new RequestHandler<>(
        hideLoadingAction(),
        showLoadingAction(),
        showMessageAction(),
        successAction()
    );
  }

  /**
   * The handler is disposed while the view is still set; cancelUtils must have been injected, or
   * this throws a NullPointerException.
   */
  public void detachView() {
    cancelUtils.cancelIfNotDone(subscription);
    overviewRequest.dispose();
    this.view = null;
  }

  /**
   * Also the success path: successAction routes each response here.
   */
  public void showOverview(ExpenseOverviewResponse response) {
    view.showOverview(response);
  }

}

/*
 * Loads a company's bank-withdrawal expense history and forwards loading, error and result events
 * to an attached ExpenseHistoryView. attachView builds a RequestHandler around four callbacks,
 * loadExpenseHistory hands it a supplier for the API call, and detachView clears the view and
 * disposes the handler. Each callback looks the view up again when it fires and skips a null view,
 * so events arriving after detach are dropped.
 */
package app.expense.presenter;

import id.jurnal.mobile.internal.data.remote.response.ExpenseHistoryResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class ExpenseHistoryPresenter {
  public ExpenseHistoryView view;

  public ApiService apiService;

  /**
   * Rebuilt on every attachView, so it is null until the first attach, and calling detachView or
   * loadExpenseHistory before then would fail.
   */
  public RequestHandler<ExpenseHistoryResponse> requestHandler;

  public final ExpenseHistoryView getView() {
    return view;
  }

  public void attachView(ExpenseHistoryView view) {
    this.view = view;
    this.requestHandler = new RequestHandler<>(
        createShowLoadingAction(),
        createHideLoadingAction(),
        createShowErrorAction(),
        createSuccessCallback()
    );
  }

  public void detachView() {
    // The view is cleared before disposal, so a callback that still fires finds null and does
    // nothing.
    this.view = null;
    requestHandler.dispose();
  }

  public void loadExpenseHistory(final int companyId) {
    // companyId is captured now, but apiService is read only when the handler calls the supplier,
    // so it must be injected by then.
    requestHandler.load(new RequestSupplier<Observable<Response<ExpenseHistoryResponse>>>() {
      @Override
      public Observable<Response<ExpenseHistoryResponse>> call() {
        return apiService.getExpenseBankWithdrawals(companyId);
      }
    });
  }

  public final Consumer<ExpenseHistoryResponse> createSuccessCallback() {
    return new Consumer<ExpenseHistoryResponse>() {
      @Override
      public void accept(ExpenseHistoryResponse expenseHistoryResponse) {
        if (getViewOf(ExpenseHistoryPresenter.this) != null) {
          getViewOf(ExpenseHistoryPresenter.this)
              .onExpenseHistoryLoaded(expenseHistoryResponse);
        }
      }
    };
  }

  public final PairCallback<String, Boolean> createShowErrorAction() {
    return new PairCallback<String, Boolean>() {
      @Override
      public void call(String message, Boolean retry) {
        if (getViewOf(ExpenseHistoryPresenter.this) != null) {
          getViewOf(ExpenseHistoryPresenter.this).showError(message, retry);
        }
      }
    };
  }

  public final Action createShowLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        if (getViewOf(ExpenseHistoryPresenter.this) != null) {
          getViewOf(ExpenseHistoryPresenter.this).showLoading();
        }
      }
    };
  }

  public final Action createHideLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        if (getViewOf(ExpenseHistoryPresenter.this) != null) {
          getViewOf(ExpenseHistoryPresenter.this).hideLoading();
        }
      }
    };
  }

  /**
   * Static accessor the anonymous callbacks use to reach the current view through getView at the
   * moment they fire.
   */
  public static ExpenseHistoryView getViewOf(ExpenseHistoryPresenter expenseHistoryPresenter) {
    return expenseHistoryPresenter.getView();
  }
}

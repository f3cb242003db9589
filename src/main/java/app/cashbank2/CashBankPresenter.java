/*
 * Loads the account register through ApiService and passes the result, messages and loading state
 * to a CashBankView. attachView stores the view and builds two RequestHandlers from the loading,
 * message and result callbacks. loadAccounts uses the register handler, and detachView disposes
 * both handlers and clears the view. The callbacks read the view through getView, so they reach
 * whichever view is set when they run.
 */
package app.cashbank2;

import android.os.Bundle;

import app.restriction.ApiService;
import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountsCashBankResponse;

import presenter.RequestHandler;

public class CashBankPresenter {
  @Deprecated
  public RequestHandler<AccountsCashBankResponse> accountsCashBankRequest;
  
  public RequestHandler<AccountRegisterResponse> accountRegisterRequest;
  
  public ApiService apiService;
  
  /**
   * Builds the account-register request that loadAccounts hands to its handler.
   */
  private Observable getCashBankObservable() {
    return this.apiService.getAccountRegister();
  }
  
  private void handleAccountRegister(AccountRegisterResponse response) {
    getView().showRegisterSuccess(response);
  }
  
  public void loadAccounts() {
    // Needs attachView first, because that is where accountRegisterRequest is created. The lambda
    // does not build the request here; whoever calls the supplier builds it.
    this.accountRegisterRequest.load(() -> getCashBankObservable());
  }
  
  public final Action createHideLoadingAction() {
    return new Action() {
        @Override
        public void call() {
          CashBankPresenter.this.getView().hideLoading();
        }
      };
  }
  
  public final PairCallback<String, Boolean> createShowMessageAction() {
    return new PairCallback<String, Boolean>() {
        @Override
        public void call(String errorMessage, Boolean isSuccess) {
          CashBankPresenter.this.getView().showError(errorMessage, isSuccess);
        }
      };
  }
  
  public final Action createShowLoadingAction() {
    return new Action() {
        @Override
        public void call() {
          CashBankPresenter.this.getView().showLoading();
        }
      };
  }
  
  @Deprecated
  public final Consumer<AccountsCashBankResponse> createOnAccountsLoaded() {
    return new Consumer<AccountsCashBankResponse>() {
        @Override
        public void accept(AccountsCashBankResponse response) {
          CashBankPresenter.this.onAccountsCashBankLoaded(response);
        }
      };
  }
  
  public LocalDataStore session;
  
  public CashBankView view;
  
  public CashBankView getView() {
    return this.view;
  }
  
  public void restoreState(Bundle bundle) {
    getView().restoreState(bundle);
  }
  
  public void attachView(CashBankView view) {
    this.view = view;
    // Both handlers share the same loading and message callbacks and differ only in the result
    // callback: accounts go to showAccountsCashBank, and register responses go to
    // showRegisterSuccess.
    this.accountsCashBankRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createShowMessageAction(), createOnAccountsLoaded());
    this.accountRegisterRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createShowMessageAction(), createOnRegisterResponse());
  }
  
  public void detachView() {
    // Requires an earlier attachView, since both handlers are created there. The view is cleared
    // only after both are disposed.
    this.accountsCashBankRequest.dispose();
    this.accountRegisterRequest.dispose();
    this.view = null;
  }
  
  public final Consumer<AccountRegisterResponse> createOnRegisterResponse() {
    // Each register response goes through handleAccountRegister to the view's showRegisterSuccess.
    return response -> handleAccountRegister(response);
  }
  
  @Deprecated
  public void onAccountsCashBankLoaded(AccountsCashBankResponse response) {
    getView().showAccountsCashBank(response);
  }
}

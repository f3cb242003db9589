/*
 * Callbacks that a cash-bank screen implements for CashBankPresenter. They cover restoring state
 * from a Bundle, showing the register result or the cash-bank accounts, showing a message with a
 * success flag, and showing or hiding loading.
 */
package app.cashbank2;

import android.os.Bundle;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountsCashBankResponse;

public abstract interface CashBankView extends DetachableView {
  public abstract void restoreState(Bundle bundle);
  
  public abstract void showRegisterSuccess(AccountRegisterResponse response);
  
  @Deprecated
  public abstract void showAccountsCashBank(AccountsCashBankResponse response);
  
  public abstract void showError(String errorMessage, Boolean isSuccess);
  
  public abstract void hideLoading();
  
  public abstract void showLoading();
}

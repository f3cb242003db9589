/*
 * Returns a new CashBankPresenter on each call, with no fields set.
 */
package app.cashbank2;

import app.di.Provider;

public final class CashBankPresenterFactory implements Provider {
  public static CashBankPresenter createPresenter() {
    return new CashBankPresenter();
  }
}

/*
 * Sets the ApiService that the presenter reads when its account request supplier runs.
 */
package app.account.select;

import app.restriction.ApiService;

public final class AccountSelectPresenterSetters {

  public static void setAccountApi(AccountSelectPresenter instance, ApiService accountApi) {
    instance.accountApi = accountApi;
  }
}

/*
 * Writes the API service and cancel helper into an AccountPresenter. Both must be set before
 * refresh or detachView use them.
 */
package account;

import app.restriction.ApiService;

import app.core.CancelUtils;

public final class AccountPresenterInjector {
    public static void injectApiService(AccountPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCancelUtils(AccountPresenter instance, CancelUtils cancelUtils) {
        instance.cancelUtils = cancelUtils;
    }
}

/*
 * Gives a ProductCreatePresenter the ApiService that its load methods call.
 */
package product;

import app.restriction.ApiService;

public final class ProductPresenterInjector {

    public static void injectApiService(ProductCreatePresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}

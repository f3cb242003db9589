/*
 * Static setters that put the ApiService and LocalDataStore into a ProductStockPresenter. The
 * repository must be set before loadStock runs.
 */
package ui.productstock;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class ProductStockPresenterInjector {

    public static void injectRepository(ProductStockPresenter $this, ApiService repository) {
        $this.repository = repository;
    }


    public static void injectPreferences(ProductStockPresenter $this, LocalDataStore preferencesHelper) {
        $this.preferences = preferencesHelper;
    }
}

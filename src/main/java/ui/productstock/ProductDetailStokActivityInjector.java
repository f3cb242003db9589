/*
 * Static setters that give a ProductDetailStokActivity its collaborators: a UiUtils, an
 * IntentLauncher, a ConnectionChecker, the ProductStockPresenter and a LocalDataStore. Each method
 * writes one field directly and none depends on another, so they can run in any order before the
 * activity reads those fields.
 */
package ui.productstock;

import id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ProductDetailStokActivityInjector {

    public static void injectStockUseCase(ProductDetailStokActivity $this, UiUtils injector) {
        $this.injector = injector;
    }

    public static void injectSettings(ProductDetailStokActivity $this, IntentLauncher delegate) {
        $this.delegate = delegate;
    }

    public static void injectAnalytics(ProductDetailStokActivity $this, ConnectionChecker networkUtil) {
        $this.networkUtil = networkUtil;
    }

    public static void injectStockPresenter(ProductDetailStokActivity $this, ProductStockPresenter presenter) {
        $this.presenter = presenter;
    }
    public static void injectPreferences(ProductDetailStokActivity $this, LocalDataStore imageLoader) {
        $this.imageLoader = imageLoader;
    }
}

/*
 * Static setters that give a SalesByCustomerPresenter its ApiService repository and CancelUtils
 * exporter, each written straight into a public field.
 */
package ui.salesbycustomer;

import app.restriction.ApiService;

import app.core.CancelUtils;

public final class SalesByCustomerPresenterInjector {

    public static void injectRepository(SalesByCustomerPresenter $this, ApiService repository) {
        $this.repository = repository;
    }

    public static void injectExporter(SalesByCustomerPresenter $this, CancelUtils exporter) {
        $this.exporter = exporter;
    }
}

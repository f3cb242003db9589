/*
 * Sets a PurchasePaymentPresenter's ApiService, FileDownloadManager and LocalDataStore fields. api
 * backs every request method, and downloader and preferences are read only by downloadPdf.
 */
package purchasepayment2;

import core.LocalDataStore;

import app.restriction.ApiService;

import app.core.FileDownloadManager;

public final class PurchasePaymentPresenterInjector {
    public static void injectApi(PurchasePaymentPresenter instance, ApiService api) {
        instance.api = api;
    }

    public static void injectDownloader(PurchasePaymentPresenter instance,
            FileDownloadManager downloader) {
        instance.downloader = downloader;
    }

    public static void injectPreferences(PurchasePaymentPresenter instance,
            LocalDataStore preferences) {
        instance.preferences = preferences;
    }
}

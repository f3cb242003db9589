package app.receivepayment;

import app.restriction.ApiService;

import core.LocalDataStore;

import app.core.FileDownloadManager;

/**
 * Sets the three dependencies directly. analytics must be set before downloadPdf, which reads the
 * access token from it.
 */
public final class ReceivePaymentDetailsPresenterInjector {
  public static void injectDownloader(ReceivePaymentDetailsPresenter instance,
      FileDownloadManager downloader) {
    instance.downloader = downloader;
  }

  public static void injectComponent(ReceivePaymentDetailsPresenter instance, ApiService component) {
    instance.apiService = component;
  }

  public static void injectAnalytics(ReceivePaymentDetailsPresenter instance,
      LocalDataStore analytics) {
    instance.localDataStore = analytics;
  }
}

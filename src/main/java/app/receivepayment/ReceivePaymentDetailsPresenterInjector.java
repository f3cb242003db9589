/*
 * Assigns the three dependencies of a ReceivePaymentDetailsPresenter: downloadPdf reads downloader
 * and localDataStore, and the loaders' suppliers call apiService. Each setter overwrites its field
 * without a null check.
 */
package app.receivepayment;

import app.restriction.ApiService;

import core.LocalDataStore;

import app.core.FileDownloadManager;

public final class ReceivePaymentDetailsPresenterInjector {
  public static void injectDownloader(ReceivePaymentDetailsPresenter instance,
      FileDownloadManager downloader) {
    instance.downloader = downloader;
  }

  public static void injectApiService(ReceivePaymentDetailsPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLocalDataStore(ReceivePaymentDetailsPresenter instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}

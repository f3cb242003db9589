/*
 * Static setters that write dependencies straight into the export PDF activity's fields. They do
 * no checks, return nothing and may run in any order. Each simply overwrites the field it targets.
 */
package app.exportpdf;

import core.LocalDataStore;

import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.exportPDF.ExportPDFActivity;

/**
 * Each method sets exactly one activity field.
 */
public final class ExportPDFActivityInjector {

  public static void injectUiUtils(ExportPDFActivity target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void injectCurrencyFormatter(ExportPDFActivity target,
      CurrencyFormatter currencyFormatter) {
    target.currencyFormatter = currencyFormatter;
  }

  public static void injectDownloader(ExportPDFActivity target,
      FileDownloadManager downloader) {
    target.downloader = downloader;
  }

  public static void injectIntentLauncher(ExportPDFActivity target, IntentLauncher intentLauncher) {
    target.intentLauncher = intentLauncher;
  }

  public static void injectExportPDFPresenter(ExportPDFActivity target,
      ExportPDFPresenter exportPDFPresenter) {
    target.exportPDFPresenter = exportPDFPresenter;
  }

  /**
   * The LocalDataStore argument is assigned to the activity's router field.
   */
  public static void injectExporter(ExportPDFActivity target,
      LocalDataStore ExportPDFPresenterImpl) {
    target.router = ExportPDFPresenterImpl;
  }
}

package app.exportpdf;

import core.LocalDataStore;

import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.exportPDF.ExportPDFActivity;

/**
 * Each method sets exactly one activity field. The field written follows the parameter type, not
 * the method name.
 */
public final class ExportPDFActivityInjector {

  public static void injectUseCase(ExportPDFActivity target, UiUtils ExportPDFPresenterImpl) {
    target.uiUtils = ExportPDFPresenterImpl;
  }

  public static void injectViewModel(ExportPDFActivity target,
      CurrencyFormatter ExportPDFPresenterImpl) {
    target.currencyFormatter = ExportPDFPresenterImpl;
  }

  public static void injectNavigator(ExportPDFActivity target,
      FileDownloadManager ExportPDFPresenterImpl) {
    target.downloader = ExportPDFPresenterImpl;
  }

  /**
   * Stores the IntentLauncher in presenter. The ExportPDFPresenter goes to interactor via
   * injectPresenter.
   */
  public static void injectRouter(ExportPDFActivity target, IntentLauncher ExportPDFPresenterImpl) {
    target.intentLauncher = ExportPDFPresenterImpl;
  }

  public static void injectPresenter(ExportPDFActivity target,
      ExportPDFPresenter ExportPDFPresenterImpl) {
    target.exportPDFPresenter = ExportPDFPresenterImpl;
  }

  public static void injectExporter(ExportPDFActivity target,
      LocalDataStore ExportPDFPresenterImpl) {
    // Stores the LocalDataStore in router.
    target.router = ExportPDFPresenterImpl;
  }
}

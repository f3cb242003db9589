/*
 * Sets the presenter's api, which exportPdf's supplier reads when it runs.
 */
package app.exportpdf;

import app.restriction.ApiService;

public final class ExportPDFPresenterInjector {

  public static void injectApi(ExportPDFPresenter target, ApiService api) {
    target.api = api;
  }
}

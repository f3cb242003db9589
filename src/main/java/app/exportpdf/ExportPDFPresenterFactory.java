/*
 * Creates a new ExportPDFPresenter on every call; its api starts unset.
 */
package app.exportpdf;

import app.di.Provider;

public final class ExportPDFPresenterFactory implements Provider {

  public static ExportPDFPresenter create() {
    return new ExportPDFPresenter();
  }
}

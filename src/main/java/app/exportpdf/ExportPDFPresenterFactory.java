package app.exportpdf;

public final class ExportPDFPresenterFactory implements af.c_2 {

  /**
   * Returns a new presenter each time. Its api stays null until injectApi runs.
   */
  public static ExportPDFPresenter create() {
    return new ExportPDFPresenter();
  }
}

/*
 * Holds a static method that accepts a view and a template result and does nothing with them.
 */
package app.exportpdf;

import id.jurnal.mobile.internal.data.remote.response.TemplateResponse;

public final class ExportPDFNoOp {

  public static void ignoreTemplate(ExportPDFView ExportPDFPresenterImpl, TemplateResponse result) {
  }
}

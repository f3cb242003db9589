/*
 * Callbacks the export presenter invokes on its screen: template and export results, an error
 * message with a retry flag, and showing or hiding loading.
 */
package app.exportpdf;

import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.TemplateResponse;

import app.base.DetachableView;

public interface ExportPDFView extends DetachableView {

    void showTemplate(TemplateResponse result);
    void showExportResult(ExportResponse result);

    void showError(String message, Boolean isRetry);

    void hideLoading();

    void showLoading();
}

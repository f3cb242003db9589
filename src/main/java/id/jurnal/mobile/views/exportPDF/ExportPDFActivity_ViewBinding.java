/*
 * Connects ExportPDFActivity's three view fields and its download button to the layout, and clears
 * them again. Each lookup fails with an exception naming the field or method when the view is
 * missing. The button gets a DebouncingOnClickListener that calls onDownloadPDF. unbind nulls the
 * fields, removes that listener and drops the target, and a second call fails.
 */
package id.jurnal.mobile.views.exportPDF;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import id.jurnal.mobile.R;

public class ExportPDFActivity_ViewBinding implements Unbinder {
  public ExportPDFActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  public View viewDownloadPdf;

  public ExportPDFActivity_ViewBinding(final ExportPDFActivity target, View source) {
    this.target = target;

    View view;
    target.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_pdf_template, "field 'ivTemplate'", PDFView.class);
    target.tvExportPDF = Utils.findRequiredViewAsType(source, R.id.tb_export_pdf, "field 'tvExportPDF'", Toolbar.class);
    target.pbExportPDF = Utils.findRequiredViewAsType(source, R.id.pb_export_pdf, "field 'pbExportPDF'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_download_pdf, "method 'onDownloadPDF'");
    viewDownloadPdf = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one tap starts one
    // download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadPDF();
      }
    });
  }

  @Override
  public void unbind() {
    ExportPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTemplate = null;
    target.tvExportPDF = null;
    target.pbExportPDF = null;

    // Removing the listener stops taps from reaching an activity whose bindings are gone.
    viewDownloadPdf.setOnClickListener(null);
    viewDownloadPdf = null;
  }
}

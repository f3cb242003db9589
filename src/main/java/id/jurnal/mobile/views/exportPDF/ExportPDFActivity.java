/*
 * Shows a PDF export of one transaction, identified by the type id and number in the intent.
 * initViews sends an export request through the presenter, and the presenter returns the file URL
 * to showExportResult. That method starts a download and keeps its id. The receiver waits for that
 * id to complete, resolves the file and shows it in the PDF viewer. The file is deleted once the
 * viewer calls back. A separate button saves another copy of the same URL through
 * FileDownloadManager.
 */
package id.jurnal.mobile.views.exportPDF;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.ExportPDFRequest;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.TemplateResponse;

import java.io.File;

import javax.inject.Inject;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.MimeUtils;
import app.core.UiUtils;
import app.exportpdf.ExportPDFNoOp;
import app.exportpdf.ExportPDFPresenter;
import app.exportpdf.ExportPDFView;
import di.ActivityModule;
import core.LocalDataStore;

public class ExportPDFActivity extends BaseActivity implements ExportPDFView {

    @BindView(R.id.iv_pdf_template)
    PDFView ivTemplate;
    @BindView(R.id.tb_export_pdf)
    Toolbar tvExportPDF;
    @BindView(R.id.pb_export_pdf)
    ProgressBar pbExportPDF;


    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public ExportPDFPresenter exportPDFPresenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public LocalDataStore router;
    @Inject
    public FileDownloadManager downloader;

    public ActivityInjector component;
    /**
     * Transaction type id and number from the intent. Together they form the export request and
     * pick the toolbar title, and the number is also passed to both downloads.
     */
    public int transactionTypeId;
    public String transactionNo;
    /**
     * The export URL from showExportResult; it is null until then, which downloadPdf treats as an
     * error.
     */
    public String pdfUrl;
    /**
     * Local copy of the preview PDF, set by the receiver and cleared once it is deleted.
     */
    public File downloadedFile;
    /**
     * Stays -1 until showExportResult stores the started download's id, so no completion matches
     * before then.
     */
    public long previewDownloadId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_pdf;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Export PDF";
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public LocalDataStore getSession() {
        return router;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection and attachView must both run before requestExportPdf, which calls
        // exportPDFPresenter.
        initComponent();
        attachView();

        // Extras are read after attachView but before requestExportPdf, which sends them.
        Bundle bundle = getIntent().getExtras();

        transactionTypeId = bundle.getInt("transaction_type_id");
        transactionNo = bundle.getString("transaction_no");

        setupToolbar();
        requestExportPdf();
    }

    @Override
    public void onDetach() {
        exportPDFPresenter.detachView();
    }

    @Override
    public void showLoading() {
        // hideLoading does nothing; the bar is hidden in showPdf when the preview download
        // finishes.
        pbExportPDF.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTemplate(TemplateResponse response) {
        ExportPDFNoOp.ignoreTemplate(this, response);
    }

    @Override
    public void showExportResult(ExportResponse response) {
        pdfUrl = response.url;

        // The receiver compares completions against the returned id to pick out the preview
        // download.
        previewDownloadId = FileDownloader.downloadWithCompletionReceiver(
                pdfUrl,
                transactionNo,
                this,
                downloadReceiver
        );
    }

    /**
     * Only ACTION_DOWNLOAD_COMPLETE of the preview's download is handled; the copy the user saves
     * completes unseen here. A missing download id reads as 0.
     */
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                if (downloadId != previewDownloadId) {
                    return;
                }

                // If this yields null, showPdf reports an unknown error instead of loading.
                downloadedFile = MimeUtils.getDownloadedFile(context, downloadId);

                showPdf();

                // The receiver unregisters itself once the preview's download completes, so later
                // completions are not seen.
                context.unregisterReceiver(downloadReceiver);
            }
        }
    };

    public final void deleteDownloadedFile() {
        // The field is cleared only when deletion succeeds, so a failed delete leaves it set for
        // onDestroy to try again.
        if (downloadedFile != null && downloadedFile.exists()) {
            if (downloadedFile.delete()) {
                downloadedFile = null;
            }
        }
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectExportPDF(this);
    }

    public void attachView() {
        exportPDFPresenter.attachView(this);
    }

    public final void requestExportPdf() {
        ExportPDFRequest request = new ExportPDFRequest();

        ExportPDFRequest.Export export = new ExportPDFRequest.Export();
        request.export = export;
        export.transactionNo = transactionNo;
        export.transactionTypeId = transactionTypeId;

        exportPDFPresenter.exportPdf(request);
    }

    public final void showPdf() {
        // The progress bar is hidden whether or not a file was found; each view is null-checked
        // because unbind sets them to null.
        if (pbExportPDF != null) {
            pbExportPDF.setVisibility(View.GONE);
        }

        if (downloadedFile == null) {
            showToast(R.string.error_unknown);
            return;
        }

        if (ivTemplate == null) {
            return;
        }

        ivTemplate.setVisibility(View.VISIBLE);

        // Opens on the first page with vertical swiping and double-tap zoom; the onLoad callback
        // triggers deletion of the file.
        ivTemplate.fromFile(downloadedFile)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onLoad(this::onPageChanged)
                .load();
    }

    // Removes the downloaded file once the viewer calls back
    private void onPageChanged(int page) {
        deleteDownloadedFile();
    }

    @OnClick(R.id.btn_download_pdf)
    public void onDownloadPDF() {
        downloadPdf();
    }

    public final void downloadPdf() {
        // Needs the URL from the export result; tapping before it arrives only shows an error
        // toast.
        if (pdfUrl == null) {
            showToast(R.string.error_unknown);
            return;
        }

        showToast(R.string.downloading);

        // Saves a separate copy that the preview receiver does not track.
        downloader.downloadWithName(pdfUrl, "pdf", transactionNo, this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void setupToolbar() {
        tvExportPDF.setPadding(0, getStatusBarHeight(), 0, 0);
        tvExportPDF.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        // Title by transaction type id, the invoice title for any other type
        if (transactionTypeId == 16 || transactionTypeId == 3) {
            tvExportPDF.setTitle(getString(R.string.order));
        } else if (transactionTypeId == 20) {
            tvExportPDF.setTitle(getString(R.string.quote));
        } else if (transactionTypeId == 12) {
            tvExportPDF.setTitle(getString(R.string.sales_return));
        } else if (transactionTypeId == 4) {
            // This branch passes the resource id straight to setTitle, which resolves it to the
            // same string getString would return.
            tvExportPDF.setTitle(R.string.expense);
        } else {
            tvExportPDF.setTitle(getResources().getString(R.string.invoice));
        }
        setSupportActionBar(tvExportPDF);
    }

    @Override
    public void onDestroy() {
        // Removes the preview file in case the viewer never called back.
        deleteDownloadedFile();

        try {
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException ignored) {
            // Already unregistered after its completed download
        }

        super.onDestroy();
    }
}

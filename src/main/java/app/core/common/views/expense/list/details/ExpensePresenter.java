package app.core.common.views.expense.list.details;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.core.FileDownloadManager;
import app.restriction.ApiService;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;

import presenter.RequestHandler;

/**
 * Presenter of the expense details screen: loads and deletes the expense and downloads its PDF.
 * attachView must run before any request; retry repeats the last load.
 */
public class ExpensePresenter {

    public ExpenseDetailView view;

    public ApiService repository;

    public LocalDataStore session;

    public FileDownloadManager downloader;

    public RequestHandler<ExpenseDetailResponse> detailsLoader;

    public RequestHandler<ExpenseDetailResponse> deleteLoader;

    /**
     * The id of the last expense loaded, loaded again by retry; 0 before the first load.
     */
    public int expenseId;

    public ExpensePresenter(ApiService repository, LocalDataStore session, FileDownloadManager downloader) {
        this.repository = repository;
        this.session = session;
        this.downloader = downloader;
    }

    public void attachView(ExpenseDetailView view) {
        this.view = view;
        detailsLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showProgress(); },
                () -> { if (this.view != null) this.view.hideProgress(); },
                this::showError,
                response -> { if (this.view != null) this.view.showExpenseDetails(response); });
        deleteLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showDeletingDialog(); },
                () -> { if (this.view != null) this.view.dismissProgressDialog(); },
                this::showError,
                response -> { if (this.view != null) this.view.onExpenseDeleted(); });
    }

    public void detachView() {
        if (detailsLoader != null) {
            detailsLoader.dispose();
            deleteLoader.dispose();
        }
        view = null;
    }

    public ExpenseDetailView getView() {
        return view;
    }

    public final void showError(String message, Boolean isSuccess) {
        if (view != null) {
            view.showError(message, isSuccess);
        }
    }

    public void fetchExpenseDetail(int id) {
        expenseId = id;
        detailsLoader.load(() -> repository.getExpense(id));
    }

    public void retry() {
        if (expenseId != 0) {
            fetchExpenseDetail(expenseId);
        }
    }

    public void deleteExpense(int id) {
        deleteLoader.load(() -> repository.deleteExpense(id));
    }

    /**
     * The positive button deletes the expense; the negative one only closes the dialog.
     */
    public AlertDialog createDeleteDialog(Context context, String title, String message, final int id) {
        return new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.delete_label, (DialogInterface dialog, int which) -> deleteExpense(id))
                .setNegativeButton(R.string.cancel_label, null)
                .create();
    }

    /**
     * Builds the download of the expense's PDF, with the user's access token, and hands it to the
     * screen. For example, id 42 gives the file "42.pdf" at "v1/expenses/42.pdf".
     */
    public void downloadPdf(int id, Context context) {
        String filename = id + ".pdf";
        String url = di.NetworkModule.host("https://api.accounting.example/") + "jwt/core/api/v1/expenses/" + filename;
        DownloadManager.Request request = downloader.buildRequest(url, filename, session.getUser().getToken(), "pdf", context);
        if (view != null) {
            view.startDownload(request);
        }
    }
}

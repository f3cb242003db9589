package app.core.common.views.expense.list.details;

import android.app.DownloadManager;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;

/**
 * What the expense details presenter and its lists ask of the screen.
 */
public interface ExpenseDetailView {
    IntentLauncher getRouter();

    LocalDataStore getSession();

    UiUtils getErrorDialogs();

    void showError(String message, Boolean isSuccess);

    void showProgress();

    void hideProgress();

    void showExpenseDetails(ExpenseDetailResponse response);

    void showDeletingDialog();

    void dismissProgressDialog();

    void onExpenseDeleted();

    void startDownload(DownloadManager.Request request);

    /** Opens the cash and bank account the expense was paid from. */
    void openPayFromAccount(int payFromId, String category, String payFromName);

    void retryLoad();
}

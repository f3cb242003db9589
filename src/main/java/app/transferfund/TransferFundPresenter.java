/*
 * Runs the transfer-fund screen's network calls through five RequestHandler instances and passes
 * their outcomes to a TransferFundView. attach stores the view and builds the handlers from the
 * action and callback factories below, so it must run before any load method or detach. The api
 * field is set from outside. Each public request method wraps an ApiService call in a lambda and
 * hands it to its handler's load. Delete results go through a deleteFailed flag that the failure
 * callback sets and onDeleteError reads and clears.
 */
package app.transferfund;

import id.jurnal.mobile.internal.data.remote.request.AddTransferFund;
import id.jurnal.mobile.internal.data.remote.request.EditTransferFund;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.TransferFundResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.math.BigDecimal;
import java.util.List;

import app.restriction.ApiService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

public class TransferFundPresenter {

    public ApiService api;
    public TransferFundView view;

    public RequestHandler<UploadAttachmentResponse> uploadTask;
    public RequestHandler<Void> deleteTask;

    public RequestHandler<TransferFundResponse> transferCreateTask;
    public RequestHandler<TransferFundResponse> transferEditTask;
    public RequestHandler<AccountListResponse> accountListTask;

    // Set when the delete request fails; the stop action, which runs after the error too, reads it.
    private boolean deleteFailed;

    /**
     * Each handler takes two actions, a string-and-flag callback and a result consumer, in that
     * order. For example, upload gets upload loading, upload error, the warning-dialog callback
     * and upload success.
     */
    public void attach(TransferFundView view) {
        this.view = view;
        this.uploadTask = new RequestHandler<>(
                uploadLoadingAction(),
                uploadErrorAction(),
                attachmentResultCallback(),
                uploadSuccessCallback()
        );
        this.deleteTask = new RequestHandler<>(
                deleteLoadingAction(),
                deleteErrorAction(),
                deleteFailedCallback(),
                deleteSuccessCallback()
        );
        // Create and edit share the same four arguments. The first is transferErrorAction, which
        // shows the transfer loading state, and the second is the upload error action.
        this.transferCreateTask = new RequestHandler<>(
                transferErrorAction(),
                uploadErrorAction(),
                attachmentResultCallback(),
                transferSuccessCallback()
        );

        this.transferEditTask = new RequestHandler<>(
                transferErrorAction(),
                uploadErrorAction(),
                attachmentResultCallback(),
                transferSuccessCallback()
        );
        // The account list sends its string-and-flag callback to showError instead of to the
        // warning dialog that the other handlers use.
        this.accountListTask = new RequestHandler<>(
                accountLoadingAction(),
                accountErrorAction(),
                attachmentErrorCallback(),
                accountListCallback()
        );
    }

    /**
     * The view is cleared first. Only callbacks that check getView() for null can run safely after
     * this. accountListTask is disposed here as well.
     */
    public void detach() {
        this.view = null;
        // Calling detach before attach fails here, because the handler fields are still null.
        this.uploadTask.dispose();
        this.deleteTask.dispose();
        this.transferCreateTask.dispose();
        this.transferEditTask.dispose();
        this.accountListTask.dispose();
    }

    public void uploadAttachment(
            RequestBody id,
            RequestBody type,
            MultipartBody.Part file
    ) {
        // The lambda leaves building the upload call to the handler's load.
        uploadTask.load(() -> api.uploadTransactionAttachment(id, type, file));
    }

    public void addTransfer(
            int bankSource,
            int bankDestination,
            String transferFrom,
            String transferDate,
            String memo,
            BigDecimal amount,
            String multicurrencyCode,
            List<Integer> tags,
            List<Integer> attachments
    ) {
        // The trailing "android" is a fixed value, sent in both the create body and the edit body.
        final AddTransferFund param = new AddTransferFund(new AddTransferFund.BankTransfer(bankSource, bankDestination, transferFrom, transferDate, memo, amount, multicurrencyCode, tags, attachments,"android"));
        transferCreateTask.load(() -> api.addBankTransfer(param));
    }

    public void deleteTransfer(int transferId) {
        // Sends transferId to deleteTransactionAttachment through deleteTask. The outcome reaches
        // the view through onDeleteError and the deleteFailed flag.
        deleteTask.load(() -> api.deleteTransactionAttachment(transferId));
    }

    public void editTransfer(
            int transferId,
            int fromAccount,
            int toAccount,
            String reference,
            String date,
            String memo,
            BigDecimal amount,
            String multicurrencyCode,
            List<Integer> tags,
            List<Integer> attachments
    ) {
        final EditTransferFund param = new EditTransferFund(new EditTransferFund.BankTransfer(transferId,fromAccount, toAccount, reference, date, memo, amount, multicurrencyCode, tags, attachments,"android"));
        // transferId goes both into the request body and into the separate argument of
        // updateBankTransfer.
        transferEditTask.load(() -> api.updateBankTransfer(param, transferId));
    }

    /**
     * loadAccounts and reloadAccounts make the same getSelect2Accounts call with a fixed last
     * argument of 10, and both use accountListTask.
     */
    public void loadAccounts(String url, String currentDate, String searchTerm, int pageCount, String accountTypes) {
        accountListTask.load(() -> fetchAccountList(url, currentDate, searchTerm, pageCount, accountTypes));
    }

    private Observable fetchAccountList(String url, String currentDate, String searchTerm, int pageCount, String accountTypes) {
        return api.getSelect2Accounts(url, currentDate, searchTerm, pageCount, accountTypes, 10);
    }

    public void reloadAccounts(String url, String currentDate, String searchTerm, int pageCount, String accountTypes) {
        accountListTask.load(() -> fetchAccountListRetry(url, currentDate, searchTerm, pageCount, accountTypes));
    }

    private Observable fetchAccountListRetry(String url, String currentDate, String searchTerm, int pageCount, String accountTypes) {
        return api.getSelect2Accounts(url, currentDate, searchTerm, pageCount, accountTypes, 10);
    }

    public final TransferFundView getView() {
        return view;
    }

    public final Consumer<Void> deleteSuccessCallback() {
        return (data) -> notifyDeleteSuccess();
    }

    /**
     * The loading and error actions and the upload and delete success paths call getView() with no
     * null check, so they assume a view is attached. The transfer, account-list and
     * string-and-flag callbacks do check for null.
     */
    public final Action deleteLoadingAction() {
        return () -> getView().showDeleteLoading();
    }

    public final Action deleteErrorAction() {
        return this::onDeleteError;
    }

    public final Action accountLoadingAction() {
        return () -> getView().showAccountListLoading();
    }

    public final Action accountErrorAction() {
        return () -> getView().onAccountListError();
    }


    public final PairCallback<String, Boolean> attachmentErrorCallback() {
        return (message, isValidationError) -> {
            if (getView() != null) {
                getView().showError(message, isValidationError);
            }
        };
    }

    public final PairCallback<String, Boolean> attachmentResultCallback() {
        return (message, isUpload) -> {
            if (getView() != null) {
                getView().showWarningDialog(message, isUpload);
            }
        };
    }

    /**
     * Marks the delete as failed before showing the warning dialog, so the stop action that
     * follows skips the success report.
     */
    public final PairCallback<String, Boolean> deleteFailedCallback() {
        return (message, isUpload) -> {
            deleteFailed = true;
            attachmentResultCallback().call(message, isUpload);
        };
    }

    public final Action uploadLoadingAction() {
        return () -> getView().showUploadLoading();
    }

    public final Action uploadErrorAction() {
        return () -> getView().onUploadError();
    }

    public final Action transferErrorAction() {
        return () -> getView().showTransferLoading();
    }

    public final Consumer<UploadAttachmentResponse> uploadSuccessCallback() {
        return this::notifyUploadSuccess;
    }

    public final Consumer<TransferFundResponse> transferSuccessCallback() {
        return (response) -> {
            if (getView() != null) {
                getView().onTransferSuccess(response);
            }
        };
    }

    public final void notifyUploadSuccess(UploadAttachmentResponse response) {
        getView().onUploadSuccess(response);
    }

    public final void notifyDeleteSuccess() {
        getView().onDeleteSuccess();
    }

    /**
     * On a failed delete, deleteFailedCallback has set the flag, so this calls onUploadError,
     * skips onDeleteSuccess and clears the flag. On a clean finish the flag is false, so
     * onUploadError runs and then onDeleteSuccess.
     */
    private void onDeleteError() {
        getView().onUploadError();
        // The response has no body, so success is told here, once the request ends without error.
        if (!deleteFailed) {
            getView().onDeleteSuccess();
        }
        // Cleared on every pass, so the next delete starts unmarked.
        deleteFailed = false;
    }

    public final Consumer<AccountListResponse> accountListCallback() {
        return (accountListResponse) -> notifyAccountList(accountListResponse);
    }

    /**
     * The null check drops an account-list response that arrives after detach.
     */
    private void notifyAccountList(AccountListResponse response) {
        if (getView() != null) {
            getView().onAccountListSuccess(response);
        }
    }
}

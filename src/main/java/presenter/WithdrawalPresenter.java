/*
 * attachView builds four RequestHandlers, one each for saving, uploading, removing and loading
 * accounts, and wires each one's start, stop, error and success callbacks to the view. The public
 * actions only hand a deferred API call to the matching handler. buildRequest turns the form model
 * into the save payload, which is shared by create and update. detachView disposes all four
 * handlers, so attachView must have run before it.
 */
package presenter;

import javax.inject.Inject;

import app.attachment.DeleteListener;
import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.request.WithdrawalRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.internal.data.remote.response.WithdrawalResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Saves a bank withdrawal (new or edited), uploads and removes its attachments and loads the
 * accounts its lines can use. Lines paying to an account send that account; lines paying for an
 * expense send the expense.
 */
public class WithdrawalPresenter implements DeleteListener {

    public ApiService api;
    public WithdrawalView view;

    /**
     * Each handler is null until attachView runs, so every action method throws if it is called
     * before that.
     */
    public RequestHandler<WithdrawalResponse> saveRequest;
    public RequestHandler<UploadAttachmentResponse> uploadRequest;
    public RequestHandler<Void> removeRequest;
    public RequestHandler<AccountListResponse> accountsRequest;

    // Set when the remove request fails; the stop action, which runs after the error too, reads it.
    private boolean removeFailed;

    /**
     * The ApiService is supplied through constructor injection; the view is attached separately.
     */
    @Inject
    public WithdrawalPresenter(ApiService api) {
        this.api = api;
    }

    public WithdrawalView getView() {
        return view;
    }

    public void attachView(WithdrawalView attachedView) {
        this.view = attachedView;
        saveRequest = new RequestHandler<>(() -> getView().showProgressDialog(), () -> getView().dismissProgressDialog(),
                this::showError, response -> getView().onWithdrawalSaved(response));
        // Upload shows its own progress indicator but finishes through dismissProgressDialog, the
        // same call that ends save and remove progress.
        uploadRequest = new RequestHandler<>(() -> getView().showUploadProgress(), () -> getView().dismissProgressDialog(),
                this::showError, response -> getView().onAttachmentUploaded(response));
        // The response type is Void, so the success callback does nothing and success is reported
        // from the stop action instead. On a failure, the error action sets removeFailed, and the
        // stop action then skips onAttachmentRemoved and clears the flag so the next removal
        // starts fresh.
        removeRequest = new RequestHandler<>(() -> getView().showRemovingAttachmentProgress(), () -> {
            getView().dismissProgressDialog();
            if (!removeFailed) getView().onAttachmentRemoved();
            removeFailed = false;
        }, (message, isError) -> {
            removeFailed = true;
            showError(message, isError);
        }, response -> { });
        // The account lookup uses the inline showProgress/hideProgress pair rather than the
        // progress dialog.
        accountsRequest = new RequestHandler<>(() -> getView().showProgress(), () -> getView().hideProgress(),
                this::showError, response -> getView().onAccountListLoaded(response));
    }

    /**
     * There are no null checks here, so calling this before attachView throws on the first
     * dispose.
     */
    public void detachView() {
        saveRequest.dispose();
        uploadRequest.dispose();
        removeRequest.dispose();
        accountsRequest.dispose();
        view = null;
    }

    /**
     * Guarded because view is null after detachView; the error is then dropped.
     */
    public void showError(String message, Boolean isError) {
        if (getView() != null) getView().showError(message, isError);
    }

    @Override
    public void onDeleteClicked(int position) {
        // Only forwards the list position to the view; removeAttachment, by contrast, takes an
        // attachment id.
        if (getView() != null) getView().onAttachmentRemoveRequested(position);
    }

    public void createWithdrawal(CreateWithdrawal withdrawal) {
        final WithdrawalRequest request = buildRequest(withdrawal);
        saveRequest.load(() -> api.addObtaZo(request));
    }

    public void updateWithdrawal(CreateWithdrawal withdrawal) {
        final WithdrawalRequest request = buildRequest(withdrawal);
        // Same payload as create, with the withdrawal's id passed as a separate argument.
        saveRequest.load(() -> api.updateObtaZo(request, withdrawal.getId()));
    }

    public void uploadAttachment(RequestBody token, RequestBody source, MultipartBody.Part file) {
        uploadRequest.load(() -> api.uploadTransactionAttachment(token, source, file));
    }

    public void removeAttachment(int attachmentId) {
        removeRequest.load(() -> api.deleteTransactionAttachment(attachmentId));
    }

    public void getAccounts(String type, String priority, String category, int page, String query) {
        // The page size is fixed at 10; page and query are passed through unchanged.
        accountsRequest.load(() -> api.getSelect2Accounts(type, priority, category, page, query, 10));
    }

    /**
     * getRefundFrom() must be non-null, because its id is read without a check; tags and
     * transaction lines are iterated, so they must be non-null too.
     */
    public final WithdrawalRequest buildRequest(CreateWithdrawal withdrawal) {
        List<WithdrawalRequest.WithdrawalAccount> accounts = new ArrayList<>();
        for (TransactionLine line : withdrawal.getTransactionLines()) {
            // A line with no tax sends a null tax id.
            Integer taxId = line.getLineTax() != null ? line.getLineTax().getId() : null;
            // Account mode sends the line id as the account and no source; expense mode sends no
            // account id and the line's source id.
            if (withdrawal.isToAccount()) {
                accounts.add(new WithdrawalRequest.WithdrawalAccount(line.getLineId(), line.getName(), null,
                        line.getAmount(), line.getDescription(), taxId));
            } else {
                // an expense line's source id is the expense that it pays
                accounts.add(new WithdrawalRequest.WithdrawalAccount(null, line.getName(), line.getSourceId(),
                        line.getAmount(), line.getDescription(), taxId));
            }
        }
        List<Integer> tagIds = new ArrayList<>();
        for (Tags tag : withdrawal.getTags()) tagIds.add(tag.getId());
        // Withholding counts only when the switch is on and an account is picked; otherwise its
        // amount, type name and account are all sent as null.
        boolean witholding = withdrawal.isWitholdingSwitch() && withdrawal.getWitholdingAccount() != null;
        // The withholding amount is total minus balance due, for example 1000 minus 900 gives 100;
        // it is null if either value is null. The flag passed after the token is the inverse of
        // to-account mode.
        WithdrawalRequest.ObtaZo obtaZo = new WithdrawalRequest.ObtaZo(
                withdrawal.getId(),
                withdrawal.getRefundFrom().getId(),
                withdrawal.getPerson() != null ? withdrawal.getPerson().getId() : null,
                withdrawal.getTransactionDate(),
                withdrawal.getTransactionNo(),
                withdrawal.getMemo(),
                withdrawal.getToken(),
                !withdrawal.isToAccount(),
                witholding && withdrawal.getTotal() != null && withdrawal.getBalanceDue() != null
                        ? withdrawal.getTotal().subtract(withdrawal.getBalanceDue()) : null,
                witholding ? withdrawal.getWitholdingTypeName() : null,
                witholding ? withdrawal.getWitholdingAccount().getId() : null,
                accounts,
                withdrawal.getIncludedAttachmentIds(),
                tagIds,
                "android");
        return new WithdrawalRequest(obtaZo);
    }
}

/*
 * Loads and deletes bank transfers for a BankTransferDetailsView, sending each network call
 * through one of three RequestHandler instances. attachView must run before any load, because it
 * stores the view and builds the handlers. Each handler is wired with callbacks that show and hide
 * loading, report messages and deliver the result: the details, the account list, or nothing for
 * updates. detachView disposes all three handlers and clears the view. toTransferFund separately
 * maps a details response into the local TransferFund model.
 */
package app.banktransfer;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TransferFund;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.BankTransferDetailsResponse;

import app.restriction.ApiService;

import core.LocalDataStore;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;

public class BankTransferDetailsPresenter {
    public ApiService api;
    public LocalDataStore session;
    public BankTransferDetailsView view;
    /**
     * Created in attachView and null until then, so calling loadBankTransfer earlier throws.
     */
    public RequestHandler<BankTransferDetailsResponse> bankTransferLoader;
    /**
     * Handles delete requests: emptyCallback drops the result, and on completion the handler hides
     * loading and calls onLoadFinished.
     */
    public RequestHandler<BankTransferDetailsResponse> bankTransferUpdateLoader;
    public RequestHandler<AccountListResponse> accountListLoader;

    private void onAccountListLoaded(AccountListResponse accountListResponse) {
        // Ignores a response that arrives after detachView has cleared the view.
        if (getView() == null) return;
        getView().showAccountList(accountListResponse);
    }

    public void deleteBankTransfer(final int id) {
        // The request is wrapped in a Func0 rather than built here, so api.deleteBankTransfer runs
        // only when the handler invokes it.
        bankTransferUpdateLoader.load(new Func0<Observable<Response<BankTransferDetailsResponse>>>() {
            @Override
            public Observable<Response<BankTransferDetailsResponse>> call() {
                return api.deleteBankTransfer(id);
            }
        });
    }

    public final Action1<AccountListResponse> accountListCallback() {
        return this::onAccountListLoaded;
    }

    public final Action1<BankTransferDetailsResponse> bankTransferCallback() {
        return new Action1<BankTransferDetailsResponse>() {
            @Override
            public void call(BankTransferDetailsResponse response) {
                showBankTransfer(response);
            }
        };
    }

    /**
     * Used by the update handler, whose response has nothing to show; the view learns that the
     * update finished through completeCallback instead.
     */
    public final Action1<BankTransferDetailsResponse> emptyCallback() {
        return new Action1<BankTransferDetailsResponse>() {
            @Override
            public void call(BankTransferDetailsResponse response) {

            }
        };
    }

    /**
     * Unlike hideLoadingCallback, this also calls onLoadFinished, so the view can react once a
     * delete has completed.
     */
    public final Action0 completeCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
                getView().onLoadFinished();
            }
        };
    }

    public final Action0 showLoadingCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action2<String, Boolean> messageCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean isError) {
                getView().showError(message, isError);
            }
        };
    }

    public final Action0 hideLoadingCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public TransferFund toTransferFund(BankTransferDetailsResponse response) {
        String token = response.bankTransfer.token;
        // A response without a token gets a fresh random UUID, so the returned TransferFund always
        // carries a non-null token.
        if (token == null) {
            token = UUID.randomUUID().toString();
        }

        List<Attachment> attachmentList = new ArrayList<>();
        List<Integer> attachmentIds = new ArrayList<>();
        List<Tags> tags = new ArrayList<>();

        // Null attachment or tag lists in the response become empty lists here rather than nulls.
        if (response.bankTransfer.attachments != null) {
            for (BankTransferDetailsResponse.Attachment attachmentResponse : response.bankTransfer.attachments) {
                Attachment attachment = new Attachment();
                attachment.setId(attachmentResponse.id);
                attachment.setLinkUrl(attachmentResponse.link_url);
                attachment.setName(attachmentResponse.name);
                attachmentList.add(attachment);
                // attachmentIds stays parallel to attachmentList, holding one id per attachment in
                // the same order.
                attachmentIds.add(attachment.id);
            }
        }

        if (response.bankTransfer.tags != null) {
            for (BankTransferDetailsResponse.Tag tagResponse : response.bankTransfer.tags) {
                Tags tag = new Tags();
                tag.setId(tagResponse.id);
                tag.setName(tagResponse.name);
                tags.add(tag);
            }
        }

        // Only id, name and number come from the response for both accounts; the balance is set to
        // zero and the last argument to null.
        return new TransferFund(
                response.bankTransfer.id,
                new Account(Integer.valueOf(response.bankTransfer.refund_from.id), response.bankTransfer.refund_from.name, response.bankTransfer.refund_from.number, BigDecimal.ZERO, null),
                new Account(Integer.valueOf(response.bankTransfer.deposit_to.id), response.bankTransfer.deposit_to.name, response.bankTransfer.deposit_to.number, BigDecimal.ZERO, null),
                response.bankTransfer.originalAmount,
                response.bankTransfer.transactionNo,
                response.bankTransfer.transactionDate,
                response.bankTransfer.memo,
                token,
                attachmentList,
                attachmentIds,
                tags);
    }

    public BankTransferDetailsView getView() {
        return view;
    }


    public void attachView(BankTransferDetailsView view) {
        this.view = view;
        // All three handlers share the same show-loading and message callbacks. The update handler
        // differs by finishing with completeCallback and ignoring its result through
        // emptyCallback.
        bankTransferLoader = new RequestHandler<>(showLoadingCallback(), hideLoadingCallback(), messageCallback(), bankTransferCallback());
        bankTransferUpdateLoader = new RequestHandler<>(showLoadingCallback(), completeCallback(), messageCallback(), emptyCallback());
        accountListLoader = new RequestHandler<>(showLoadingCallback(), hideLoadingCallback(), messageCallback(), accountListCallback());
    }

    public void detachView() {
        // Because attachView builds new handlers, a view that is attached again later gets fresh
        // instances rather than these disposed ones.
        bankTransferLoader.dispose();
        bankTransferUpdateLoader.dispose();
        accountListLoader.dispose();
        view = null;
    }

    public void loadBankTransfer(final int id) {
        bankTransferLoader.load(new Func0<Observable<Response<BankTransferDetailsResponse>>>() {
            @Override
            public Observable<Response<BankTransferDetailsResponse>> call() {
                return api.getBankTransfer(id);
            }
        });
    }

    public void showBankTransfer(BankTransferDetailsResponse data) {
        view.showBankTransferDetails(data);
    }
}

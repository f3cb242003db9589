/*
 * Presenter for receive-payment screens: it turns ReceivePayments objects into
 * AddEditReceivePaymentRequest bodies, sends them and other calls through ApiService, and reports
 * results back to a ReceivePaymentView. Each public load method hands a RequestSupplier to one of
 * six RequestHandler fields, so the ApiService Observable is built only when the handler calls the
 * supplier. attachView must run first: it stores the view and creates every handler, wiring each
 * to Action, PairCallback and Consumer objects made by the callback factory methods here. Every
 * callback fetches the view through getView and does nothing when it is null, which is the state
 * after detachView.
 */
package app.receivepayment2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddEditReceivePaymentRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.attachment.DeleteListener;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

/**
 * Loads data for and saves receive payments on behalf of an attached
 * {@link ReceivePaymentView}.
 */
public class ReceivePaymentPresenter implements DeleteListener {
    /**
     * Null before attachView and after detachView; callbacks read it through getView and skip
     * their work when it is null, so results that arrive after detach are dropped.
     */
    public ReceivePaymentView view;

    /**
     * All six handlers are created in attachView and are null until then, so any load or delete
     * call made before attachView throws NullPointerException.
     */
    public RequestHandler<PaymentMethodsResponse> paymentMethodsRequest;
    public RequestHandler<AccountListResponse> accountsRequest;
    public RequestHandler<UploadAttachmentResponse> uploadRequest;
    public RequestHandler<Void> deleteRequest;
    public RequestHandler<ReceivePaymentDetailsResponse> saveRequest;
    public RequestHandler<ReceivePaymentDetailsResponse> updateRequest;

    /**
     * Set by ReceivePaymentPresenterInjector; every request supplier calls it when run, so it must
     * be set before any load.
     */
    public ApiService apiService;
    /**
     * Used as the upload handler's Consumer; it forwards the upload response to onUploadSuccess.
     */
    public final Consumer<UploadAttachmentResponse> uploadAttachmentCallback() {
        return new Consumer<UploadAttachmentResponse>() {
            @Override public void accept(UploadAttachmentResponse value) {
                if (getView() != null) { getView().onUploadSuccess(value); }
            }
        };
    }

    /**
     * Shared by the upload, save and update handlers.
     */
    public final Action hideLoadingCallback() {
        return new Action() {
            @Override public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    private Observable<Response<UploadAttachmentResponse>> buildUploadCall(RequestBody type, RequestBody id, MultipartBody.Part body) {
    return apiService.uploadTransactionAttachment(type, id, body);
}

/**
 * Used by the delete handler; it hides loading and then closes the view, re-checking the view
 * before each step.
 */
public final Action hideAndFinishCallback() {
    return new Action() {
        @Override public void call() {
            if (getView() != null) {
                getView().hideLoading();
            }
            if (getView() != null) {
                getView().close();
            }
        }
    };
}


private void onPaymentMethodsLoaded(PaymentMethodsResponse response) { if (getView() != null) { getView().showPaymentMethods(response); } }

/**
 * Routes the pair to showError; used by the payment-method, account, upload and delete handlers.
 */
public final PairCallback<String, Boolean> fieldValueCallback() {
    return new PairCallback<String, Boolean>() {
        @Override public void call(String first, Boolean second) {
            if (getView() != null) {
                getView().showError(first, second);
            }
        }
    };
}

/**
 * Passed as the first Action of the payment-method and account handlers.
 */
public final Action savingStartedCallback() {
    return new Action() {
        @Override public void call() {
            if (getView() != null) {
                getView().showSaving();
            }
        }
    };
}

/**
 * Passed as the first Action of the save and update handlers.
 */
public final Action savingFinishedCallback() {
    return new Action() {
        @Override public void call() {
            if (getView() != null) {
                getView().hideSaving();
            }
        }
    };
}

public final Action deletingStartedCallback() {
    return new Action() {
        @Override public void call() {
            if (getView() != null) {
                getView().showDeleting();
            }
        }
    };
}

/**
 * Used by the save and update handlers instead of fieldValueCallback, so their pair reaches
 * setFieldError rather than showError.
 */
public final PairCallback<String, Boolean> fieldErrorCallback() {
    return new PairCallback<String, Boolean>() {
        @Override public void call(String field, Boolean show) {
            if (getView() != null) {
                getView().setFieldError(field, show);
            }
        }
    };
}


 /**
  * Called only from deleteReceivePayment's supplier.
  */
 private Observable<Response<Void>> buildDeleteCall(int attachmentId) {
    return apiService.deleteTransactionAttachment(attachmentId);
}


/**
 * Passes the five arguments through unchanged and adds a fixed last argument of 10.
 */
private Observable<Response<AccountListResponse>> buildSearchCall(String name, String page, String limit, int responseType, String showNumber) {
    return apiService.getSelect2Accounts(name, page,limit,responseType,showNumber,10);
}



private void onAccountsLoaded(AccountListResponse response) {
    if (getView() != null) {
        getView().showAccounts(response);
    }
}



/**
 * The Void response carries nothing; a finished delete just closes the view.
 */
private void onPaymentDeleted(Void response) {
    if (getView() != null) {
        getView().close();
    }
}


/**
 * Passed as the first Action of the upload handler.
 */
public final Action uploadFinishedCallback() {
    return new Action() {
        @Override public void call() {
            if (getView() != null) {
                getView().hideUploading();
            }
        }
    };
}

/**
 * Delete handler's Consumer; it delegates to onPaymentDeleted, so a successful delete closes the
 * view.
 */
public final Consumer<Void> deleteCallback() {
ReceivePaymentPresenter presenter = this;
    return new Consumer<Void>() {
        @Override public void accept(Void value) {
            presenter.onPaymentDeleted(value);
        }
    };
}






    public ReceivePaymentView getView() {
        return view;
    }

    /**
     * The three parts are captured by the supplier and sent only when uploadRequest calls it.
     */
    public void uploadAttachment(final RequestBody type, final RequestBody id, final MultipartBody.Part body) {
        uploadRequest.load(new RequestSupplier<Observable<Response<UploadAttachmentResponse>>>() {
            @Override public Observable<Response<UploadAttachmentResponse>> call() {
                return buildUploadCall(type, id, body);
            }
        });
    }

    /**
     * The request is built right away, before load.
     */
    public void createReceivePayment(final ReceivePayments receivePayments){
        // Because conversion happens here, a payment without a payment method or deposit account
        // throws from this call rather than later.
        final AddEditReceivePaymentRequest request = toRequest(receivePayments);
        saveRequest.load(new RequestSupplier<Observable<Response<ReceivePaymentDetailsResponse>>>() {
            @Override
            public Observable<Response<ReceivePaymentDetailsResponse>> call() {
                return apiService.addReceivePayment(request);
            }
        });

    }

    /**
     * Copies the payment's fields into a new request. getPaymentMethod, getDepositTo,
     * getIncludedAttachmentIds and getTags must be non-null, since they are read without a check.
     */
    public final AddEditReceivePaymentRequest toRequest(ReceivePayments receivePayments){
        AddEditReceivePaymentRequest request =new AddEditReceivePaymentRequest();
        request.receivePayment=new AddEditReceivePaymentRequest.ReceivePayment();
        request.receivePayment.transactionNo=receivePayments.getTransationNo();
        request.receivePayment.transactionDate=receivePayments.getPaymentDate();
        request.receivePayment.personName=receivePayments.getCustomerName();
        request.receivePayment.paymentMethodName=receivePayments.getPaymentMethod().getName();
        request.receivePayment.depositToName=receivePayments.getDepositTo().getName();
        request.receivePayment.memo=receivePayments.getMemo();
        // When there is no withholding account, the three withholding fields keep whatever
        // defaults a new ReceivePayment has.
        if (receivePayments.getWitholdingAccount()!=null){
            request.receivePayment.witholdingAccountName=receivePayments.getWitholdingAccount().getName();
            request.receivePayment.witholdingValue=receivePayments.getWitholdingAccount().getValue();
            request.receivePayment.witholdingType=receivePayments.getWitholdingType();
        }
        // Only one record is ever sent: the payment's record id, invoice number and paid amount.
        AddEditReceivePaymentRequest.Records records = new AddEditReceivePaymentRequest.Records();
        records.id=receivePayments.getRecordId();
        records.transactionNo=receivePayments.getInvoiceNo();
        records.amount=receivePayments.getPaidAmount();

        // Arrays.asList gives a fixed-size list, so later code cannot add records to it.
        List<AddEditReceivePaymentRequest.Records> recordsList = Arrays.asList(records);
        request.receivePayment.recordsAttributes=recordsList;
        request.receivePayment.token=receivePayments.getToken();

        // Sends a copy of the payment's attachment id list with -1 at its head; the payment's own list is kept
        List<Integer> includedAttachmentIds = new ArrayList<>(receivePayments.getIncludedAttachmentIds());
        // For example, ids [12, 15] are sent as [-1, 12, 15], and an empty list is sent as [-1].
        includedAttachmentIds.add(0,-1);
        request.receivePayment.includedAttachmentIds=includedAttachmentIds;
        // Tag ids keep the order of getTags; a payment with no tags sends an empty list.
        List<Integer> tagIds = new ArrayList<>();
        for (Tags tags : receivePayments.getTags()){
            tagIds.add(tags.getId());
        }
        request.receivePayment.tagIds= tagIds;
        return request;
    }

    /**
     * The id goes through buildDeleteCall to deleteTransactionAttachment; on success the delete
     * handler closes the view.
     */
    public void deleteReceivePayment(final int id){
        deleteRequest.load(new RequestSupplier<Observable<Response<Void>>>() {
            @Override
            public Observable<Response<Void>> call() {
                return buildDeleteCall(id);
            }
        });
    }

    public void updateReceivePayment(final ReceivePayments payments){
        // The request body is fixed now, but payments.getId() is read only when the supplier runs.
        final AddEditReceivePaymentRequest request = toRequest(payments);
        updateRequest.load(new RequestSupplier<Observable<Response<ReceivePaymentDetailsResponse>>>() {
            @Override
            public Observable<Response<ReceivePaymentDetailsResponse>> call() {
                return apiService.updateReceivePayment(request,payments.getId());
            }
        });
    }

    public void loadPaymentMethods() {
        paymentMethodsRequest.load(new RequestSupplier<Observable<Response<PaymentMethodsResponse>>>() {
            @Override
            public Observable<Response<PaymentMethodsResponse>> call() {
                return apiService.getPaymentMethods();
            }
        });
    }

    /**
     * Payment-method handler's Consumer, forwarding to onPaymentMethodsLoaded.
     */
    public final Consumer<PaymentMethodsResponse> paymentMethodsCallback() {
        ReceivePaymentPresenter presenter = this;
        return new Consumer<PaymentMethodsResponse>() {
            @Override public void accept(PaymentMethodsResponse value) {
                presenter.onPaymentMethodsLoaded(value);
            }
        };
    }

    /**
     * Account handler's Consumer, forwarding to onAccountsLoaded.
     */
    public final Consumer<AccountListResponse> accountsCallback() {
        ReceivePaymentPresenter presenter = this;
        return new Consumer<AccountListResponse>() {
            @Override public void accept(AccountListResponse value) {
                presenter.onAccountsLoaded(value);
            }
        };
    }

    /**
     * All five search arguments are captured and passed on through buildSearchCall when the
     * handler runs the supplier.
     */
    public void loadAccounts(final String name, final String page, final String limit, final int responseType, final String showNumber) {
        this.accountsRequest.load(new RequestSupplier<Observable<Response<AccountListResponse>>>() {
            @Override public Observable<Response<AccountListResponse>> call() {
                return buildSearchCall(name, page,limit,responseType, showNumber);
            }
        });
    }
    /**
     * Returns the dialog without showing it, so the caller must call show. Yes dismisses and calls
     * confirmDelete(true); No only dismisses.
     */
    public AlertDialog buildConfirmDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);

        builder.setMessage(message);

        builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getView() != null) {
                    getView().confirmDelete(true);
                }
            }
        });

        builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        // Together with the next line, this stops the back key and outside taps from closing the
        // dialog, so only the two buttons can close it.
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        return alert;
    }

    /**
     * DeleteListener hook; it passes the clicked id to the view's onDeleteRequested and does not
     * delete anything itself.
     */
    @Override public void onDeleteClicked(int id) {
        if (getView() != null) {
            getView().onDeleteRequested(id);
        }
    }
    /**
     * Save and update success both end in onReceivePaymentLoaded with the returned details.
     */
    public final Consumer<ReceivePaymentDetailsResponse> saveDetailsCallback() {
        return new Consumer<ReceivePaymentDetailsResponse>() {
            @Override public void accept(ReceivePaymentDetailsResponse value) {
                if (getView() != null) { getView().onReceivePaymentLoaded(value); }
            }
        };
    }

    public final Consumer<ReceivePaymentDetailsResponse> updateDetailsCallback() {
        return new Consumer<ReceivePaymentDetailsResponse>() {
            @Override public void accept(ReceivePaymentDetailsResponse value) {
                if (getView() != null) { getView().onReceivePaymentLoaded(value); }
            }
        };
    }

    /**
     * Each handler receives two Actions, a PairCallback and a Consumer made fresh by the factory
     * methods below.
     */
    public void attachView(ReceivePaymentView view) {
        this.view = view;

        // Payment methods and accounts share the saving-started and show-loading actions; only
        // their Consumers differ.
        this.paymentMethodsRequest = new RequestHandler<PaymentMethodsResponse>(savingStartedCallback(), showLoadingCallback(), fieldValueCallback(), paymentMethodsCallback());
        this.accountsRequest = new RequestHandler<AccountListResponse>(savingStartedCallback(), showLoadingCallback(), fieldValueCallback(), accountsCallback());
        this.uploadRequest = new RequestHandler<UploadAttachmentResponse>(uploadFinishedCallback(), hideLoadingCallback(), fieldValueCallback(), uploadAttachmentCallback());
        this.deleteRequest = new RequestHandler<Void>(deletingStartedCallback(), hideAndFinishCallback(), fieldValueCallback(), deleteCallback());
        this.saveRequest = new RequestHandler<ReceivePaymentDetailsResponse>(savingFinishedCallback(), hideLoadingCallback(), fieldErrorCallback(), saveDetailsCallback());
        this.updateRequest = new RequestHandler<ReceivePaymentDetailsResponse>(savingFinishedCallback(), hideLoadingCallback(), fieldErrorCallback(), updateDetailsCallback());
    }

    /**
     * Disposes the payment-method, account, upload and delete handlers and then clears the view.
     * It must follow attachView, since those fields are null before that.
     */
    public void detachView() {
        paymentMethodsRequest.dispose();
        accountsRequest.dispose();
        uploadRequest.dispose();
        deleteRequest.dispose();
        view = null;

    }
    /**
     * Passed as the second Action of the payment-method and account handlers.
     */
    public final Action showLoadingCallback() {
        return new Action() {
            @Override public void call() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }
        };
    }
}

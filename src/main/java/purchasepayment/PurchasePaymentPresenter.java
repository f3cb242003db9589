/*
 * Runs the purchase-payment screen's server work through one RequestHandler per operation:
 * creating, updating and deleting, loading payment methods and accounts, and uploading
 * attachments. attachView stores the view and builds all six handlers, each with its own four
 * callbacks. detachView disposes them and clears the view. Each request method wraps an ApiService
 * call in a Func0 and passes it to its handler's load, so the handler decides when the call is
 * made. Every callback checks getView() for null, which keeps results that arrive after detachView
 * from reaching a detached screen. buildRequest turns a PurchasePayments object into the request
 * body that both create and update send.
 */
package purchasepayment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.attachment.DeleteListener;
import app.restriction.ApiService;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddEditPurchasePaymentRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Action2;

public class PurchasePaymentPresenter implements DeleteListener {

  /**
   * Injected by PurchasePaymentPresenterInjector; every Func0 in this class reads it when it is
   * invoked.
   */
  public ApiService service;

  /**
   * The six handlers are null until attachView and are rebuilt on each call to it.
   */
  public RequestHandler<UploadAttachmentResponse> attachmentUploader;

  public RequestHandler<Void> deleteLoader;

  public RequestHandler<PurchasePaymentDetailsResponse> updateLoader;

  public RequestHandler<PurchasePaymentDetailsResponse> createLoader;

  public RequestHandler<PaymentMethodsResponse> paymentMethodsLoader;

  public RequestHandler<AccountListResponse> accountListLoader;

  public PurchasePaymentView view;

  /**
   * The service call is deferred, so type, id and file are captured now and used only when
   * attachmentUploader invokes the Func0.
   */
  public void uploadAttachment(final RequestBody type, final RequestBody id,
      final MultipartBody.Part file) {
    attachmentUploader.load(new Func0<Observable<Response<UploadAttachmentResponse>>>() {
      @Override
      public Observable<Response<UploadAttachmentResponse>> call() {
        return service.uploadTransactionAttachment(type, id, file);
      }
    });
  }

  @Override
  public void onDeleteClicked(int position) {
    if (getView() != null) {
      getView().showDeleted(position);
    }
  }

  public void createPayment(PurchasePayments paymentExtraData) {
    // The request is built here, before loading. Later edits to paymentExtraData are not seen.
    final AddEditPurchasePaymentRequest request = buildRequest(paymentExtraData);
    createLoader.load(
        new Func0<Observable<Response<PurchasePaymentDetailsResponse>>>() {
          @Override
          public Observable<Response<PurchasePaymentDetailsResponse>> call() {
            return service.addPurchasePayment(request);
          }
        });
  }

  /**
   * paymentExtraData and its getPaymentMethod(), getPayFrom(), getIncludedAttachmentIds() and
   * getTags() values must be non-null, because each is dereferenced.
   */
  public final AddEditPurchasePaymentRequest buildRequest(PurchasePayments paymentExtraData) {
    AddEditPurchasePaymentRequest request = new AddEditPurchasePaymentRequest();
    request.purchasePayment = new AddEditPurchasePaymentRequest.PurchasePayment();

    request.purchasePayment.transactionNo = paymentExtraData.getTransationNo();
    request.purchasePayment.transactionDate = paymentExtraData.getPaymentDate();
    request.purchasePayment.personName = paymentExtraData.getVendorName();
    request.purchasePayment.paymentMethodName = paymentExtraData.getPaymentMethod().getName();
    request.purchasePayment.refundFromName = paymentExtraData.getPayFrom().getName();
    request.purchasePayment.memo = paymentExtraData.getMemo();

    // Without a withholding account, the three withholding fields keep the request's default
    // values and getWitholdingType() is never read.
    if (paymentExtraData.getWitholdingAccount() != null) {
      request.purchasePayment.witholdingAccountName =
          paymentExtraData.getWitholdingAccount().getName();
      request.purchasePayment.witholdingValue =
          paymentExtraData.getWitholdingAccount().getValue();
      request.purchasePayment.witholdingType = paymentExtraData.getWitholdingType();
    }

    AddEditPurchasePaymentRequest.Records records = new AddEditPurchasePaymentRequest.Records();
    records.id = paymentExtraData.getRecordId();
    records.transactionNo = paymentExtraData.getInvoiceNo();
    records.amount = paymentExtraData.getPaidAmount();
    // The request always holds exactly one record, made from the record id, invoice number and
    // paid amount. Arrays.asList gives a fixed-size list.
    List<AddEditPurchasePaymentRequest.Records> recordList = Arrays.asList(records);
    request.purchasePayment.recordsAttributes = recordList;

    request.purchasePayment.token = paymentExtraData.getToken();

    // The request gets a copy of the caller's list with -1 at the front; the caller's list is kept,
    // so building twice from one object sends one -1 each time.
    List<Integer> includedAttachmentIds = new ArrayList<>(paymentExtraData.getIncludedAttachmentIds());
    // For included ids [5, 7] the request carries [-1, 5, 7]; for an empty list it carries [-1].
    includedAttachmentIds.add(0, -1);
    request.purchasePayment.includedAttachmentIds = includedAttachmentIds;

    // An empty tag list produces an empty tagIds list, not null.
    List<Integer> tags = new ArrayList<>();

    for (Tags tag : paymentExtraData.getTags()) {
      tags.add(tag.getId());
    }

    request.purchasePayment.tagIds = tags;
    return request;
  }

  /**
   * Calls deleteTransactionAttachment with the given id. A success runs createDeleteCallback,
   * which closes the screen.
   */
  public void deletePayment(final int id) {
    deleteLoader.load(new Func0<Observable<Response<Void>>>() {
      @Override
      public Observable<Response<Void>> call() {
        return service.deleteTransactionAttachment(id);
      }
    });
  }

  /**
   * The request body is built right away, but getId() is read only when updateLoader invokes the
   * Func0, so the id used is the one the object holds at that moment.
   */
  public void updatePayment(final PurchasePayments paymentExtraData) {
    final AddEditPurchasePaymentRequest request = buildRequest(paymentExtraData);
    updateLoader.load(
        new Func0<Observable<Response<PurchasePaymentDetailsResponse>>>() {
          @Override
          public Observable<Response<PurchasePaymentDetailsResponse>> call() {
            return service.updatePurchasePayment(request, paymentExtraData.getId());
          }
        });
  }

  public final Action1<AccountListResponse> createAccountListCallback() {
    return new Action1<AccountListResponse>() {
      @Override
      public void call(AccountListResponse result) {
        if (getView() != null) {
          getView().showAccounts(result);
        }
      }
    };
  }

  public void loadAccounts(final String accountFilter, final String query, final String filter,
      final int page, final String sort) {
    accountListLoader.load(new Func0<Observable<Response<AccountListResponse>>>() {
      @Override
      public Observable<Response<AccountListResponse>> call() {
        // The page size is always 20. The caller chooses the page number, the filters and the
        // sort.
        return service.getSelect2Accounts(accountFilter, query, filter, page, sort, 20);
      }
    });
  }

  public final Action1<PurchasePaymentDetailsResponse> createDetailsCallback() {
    return new Action1<PurchasePaymentDetailsResponse>() {
      @Override
      public void call(PurchasePaymentDetailsResponse result) {
        showDetails(result);
      }
    };
  }

  public final void showDetails(PurchasePaymentDetailsResponse result) {
    if (getView() != null) {
      getView().showPaymentDetails(result);
    }
  }

  /**
   * Behaves the same as createDetailsCallback. A separate instance goes to updateLoader.
   */
  public final Action1<PurchasePaymentDetailsResponse> createUpdateDetailsCallback() {
    return new Action1<PurchasePaymentDetailsResponse>() {
      @Override
      public void call(PurchasePaymentDetailsResponse result) {
        showDetails(result);
      }
    };
  }

  public final Action0 createDismissCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().hideLoading();
        }
      }
    };
  }

  /**
   * Hides the loading state and then closes the screen. The view is checked again before closing.
   */
  public final Action0 createDismissAndRefreshCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().hideLoading();
        }
        if (getView() != null) {
          getView().closeScreen();
        }
      }
    };
  }

  /**
   * Shows progress. attachView passes it first to the payment-method and account handlers.
   */
  public final Action0 createBackCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showProgress();
        }
      }
    };
  }

  public final Action2<String, Boolean> createFieldResultCallback() {
    return new Action2<String, Boolean>() {
      @Override
      public void call(String message, Boolean isShowingError) {
        if (getView() != null) {
          getView().showError(message, isShowingError);
        }
      }
    };
  }

  public final Action0 createHideProgressCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().hideProgress();
        }
      }
    };
  }

  public final Action0 createShowContentCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showContent();
        }
      }
    };
  }

  /**
   * Shows the loading error. attachView passes it first to the attachment uploader.
   */
  public final Action0 createLoadingCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showLoadingError();
        }
      }
    };
  }

  /**
   * Routes messages to showFieldWarning. Only createLoader and updateLoader use it; the other
   * handlers use showError.
   */
  public final Action2<String, Boolean> createFieldErrorCallback() {
    return new Action2<String, Boolean>() {
      @Override
      public void call(String message, Boolean isShowing) {
        if (getView() != null) {
          getView().showFieldWarning(message, isShowing);
        }
      }
    };
  }

  public final Action0 createNavigateCallback() {
    return new Action0() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().navigateBack();
        }
      }
    };
  }

  public void loadPaymentMethods() {
    paymentMethodsLoader.load(
        new Func0<Observable<Response<PaymentMethodsResponse>>>() {
          @Override
          public Observable<Response<PaymentMethodsResponse>> call() {
            return service.getPaymentMethods();
          }
        });
  }

  public final Action1<PaymentMethodsResponse> createPaymentMethodsCallback() {
    return new Action1<PaymentMethodsResponse>() {
      @Override
      public void call(PaymentMethodsResponse result) {
        if (getView() != null) {
          getView().showPaymentMethods(result);
        }
      }
    };
  }

  public final Action1<Void> createDeleteCallback() {
    return new Action1<Void>() {
      @Override
      public void call(Void result) {
        if (getView() != null) {
          getView().closeScreen();
        }
      }
    };
  }

  public final Action1<UploadAttachmentResponse> createUploadCallback() {
    return new Action1<UploadAttachmentResponse>() {
      @Override
      public void call(UploadAttachmentResponse result) {
        if (getView() != null) {
          getView().onAttachmentUploaded(result);
        }
      }
    };
  }

  public PurchasePaymentView getView() {
    return view;
  }

  /**
   * Only the yes button reports to the view, with onConfirmed(true); no just closes the dialog.
   * Back presses and outside touches cannot dismiss it, so one of the two buttons must be chosen.
   * The caller must show the dialog.
   */
  public AlertDialog createConfirmDialog(Context context, String title, String message) {
    AlertDialog.Builder build = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
    build.setTitle(title);
    build.setMessage(message);
    build.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (getView() != null) {
          getView().onConfirmed(true);
        }
      }
    });
    build.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    AlertDialog alertDialog = build.create();
    alertDialog.setCancelable(false);
    alertDialog.setCanceledOnTouchOutside(false);
    return alertDialog;
  }

  /**
   * The view is stored first, and then each handler gets fresh callbacks. The callbacks read the
   * field through getView() when they run, not when they are created.
   */
  public void attachView(PurchasePaymentView view) {
    this.view = view;
    paymentMethodsLoader =
        new RequestHandler<>(createBackCallback(), createHideProgressCallback(),
            createFieldResultCallback(), createPaymentMethodsCallback());
    accountListLoader =
        new RequestHandler<>(createBackCallback(), createHideProgressCallback(),
            createFieldResultCallback(), createAccountListCallback());
    attachmentUploader =
        new RequestHandler<>(createLoadingCallback(), createDismissCallback(),
            createFieldResultCallback(), createUploadCallback());
    deleteLoader =
        new RequestHandler<>(createNavigateCallback(), createDismissAndRefreshCallback(),
            createFieldResultCallback(), createDeleteCallback());
    // Create and update share the same show-content, dismiss and field-warning callbacks and
    // differ only in their success callback.
    createLoader =
        new RequestHandler<>(createShowContentCallback(), createDismissCallback(),
            createFieldErrorCallback(), createDetailsCallback());
    updateLoader =
        new RequestHandler<>(createShowContentCallback(), createDismissCallback(),
            createFieldErrorCallback(), createUpdateDetailsCallback());
  }

  /**
   * Must come after attachView, because it calls dispose on all six handlers, which are null
   * before then. The view is cleared last.
   */
  public void detachView() {
    paymentMethodsLoader.dispose();
    accountListLoader.dispose();
    attachmentUploader.dispose();
    deleteLoader.dispose();
    createLoader.dispose();
    updateLoader.dispose();
    this.view = null;
  }
}

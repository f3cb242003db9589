/*
 * Presenter for a purchase-invoice details screen. It sends five kinds of API call: load details,
 * delete, approve, check whether the user may approve, and count comments. Each runs through its
 * own RequestHandler, and the outcome goes to a PurchaseInvoiceDetailsView. attachView must run
 * before any request method, because it stores the view and builds all five handlers. Each handler
 * gets two Actions, a message/Boolean status callback and a Consumer for the response body.
 * Deletion has its own pair of Actions, and the other four share the start/stop refreshing pair.
 * The private view-forwarding helpers check view for null, so a callback arriving after detachView
 * has cleared view does nothing.
 */
package app.purchase;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class PurchaseInvoiceDetailsPresenter {
    /**
     * Every create*Call helper reads this, so it must be set before a request supplier is invoked.
     */
    public ApiService api;
    public LocalDataStore cache;
    /**
     * Null until attachView builds it, as are the other four handlers; a request method called
     * earlier throws NullPointerException.
     */
    public RequestHandler<PurchaseInvoiceDetailsResponse> detailsRequest;
    /**
     * Its response body goes to onDeleteResponse through the Consumer from createDeleteObserver.
     */
    public RequestHandler<PurchaseInvoiceDetailsResponse> deleteRequest;
    public RequestHandler<DefaultResponse> approveRequest;
    public RequestHandler<ApproveResponse> canApproveRequest;
    public RequestHandler<TotalCommentPurchaseResponse> commentRequest;
    /**
     * Set by attachView and cleared by detachView; the null checks in the helpers below guard
     * against the cleared state.
     */
    public PurchaseInvoiceDetailsView view;

    /**
     * Sends the invoice id together with the fixed string "Android". The result reaches
     * onApproved through approveRequest.
     */
    private Observable createApproveCall(int invoiceId) {
        return this.api.approvePurchaseInvoiceRuleBased(invoiceId, "Android");
    }

    /**
     * The result reaches setCanApprove through canApproveRequest.
     */
    private Observable createCanApproveCall(int invoiceId) {
        return this.api.checkTransactionApprover(invoiceId);
    }

    /**
     * Built only inside the supplier that deleteInvoice hands to deleteRequest.
     */
    private Observable createDeleteCall(int invoiceId) {
        return this.api.deletePurchaseInvoice(invoiceId);
    }

    /**
     * The response body is not read; its arrival alone triggers onApproved.
     */
    private void onApproveResponse(DefaultResponse defaultResponse) {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.onApproved();
        }
    }

    /**
     * Only the canApprove flag of the response reaches the view.
     */
    private void onCanApproveResponse(ApproveResponse approveResponse) {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.setCanApprove(approveResponse.canApprove);
        }
    }

    public static void onDeleteResponse(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse) {
    }

    private Observable createDetailsCall(int invoiceId) {
        return this.api.getPurchaseInvoice(invoiceId);
    }

    /**
     * Passed to four of the handlers through createStopRefreshingAction; deleteRequest ends
     * through onDeleteFinished instead.
     */
    private void stopRefreshing() {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.stopRefreshing();
        }
    }

    /**
     * Message and flag go to showError exactly as received, including when isSuccess is true.
     */
    private void showStatus(String errorMessage, Boolean isSuccess) {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.showError(errorMessage, isSuccess);
        }
    }

    private void startRefreshing() {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.startRefreshing();
        }
    }

    /**
     * Both arguments pass through unchanged, e.g. loadCommentCounts(type, 7) queries transaction 7
     * of that type.
     */
    private Observable createCommentCountCall(String transactionType, int transactionId) {
        return this.api.getTransactionByType(transactionType, transactionId);
    }

    private void onCommentsResponse(TotalCommentPurchaseResponse totalCommentPurchaseResponse) {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.showComments(totalCommentPurchaseResponse);
        }
    }

    /**
     * The clicked button is ignored; the id is the one captured when createConfirmDialog built the
     * dialog.
     */
    private void onPositiveClick(int invoiceId, View button) {
        deleteInvoice(invoiceId);
    }

    public static void dismissDialog(DialogInterface dialogInterface, View button) {
        dialogInterface.dismiss();
    }

    /**
     * Runs on show because AlertDialog.getButton returns null until the dialog has been shown.
     * Setting a listener directly on a button replaces the dialog's own dismiss-on-click handling.
     * As a result, Yes starts the delete and leaves the dialog open, while No must dismiss the
     * dialog itself.
     */
    private void onDialogShown(final int invoiceId, final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PurchaseInvoiceDetailsPresenter.this.onPositiveClick(invoiceId, view);
            }
        });
        ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PurchaseInvoiceDetailsPresenter.dismissDialog(dialogInterface, view);
            }
        });
    }

    /**
     * Hides the refresh indicator before reporting the delete; both calls share one null check, so
     * neither runs after detach.
     */
    private void onDeleteFinished() {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.stopRefreshing();
            this.view.onDeleted();
        }
    }

    /**
     * Used only as the first Action of deleteRequest, so deletion shows its own progress rather
     * than the refresh indicator.
     */
    private void onDeleteStarted() {
        PurchaseInvoiceDetailsView purchaseInvoiceDetailsView = this.view;
        if (purchaseInvoiceDetailsView != null) {
            purchaseInvoiceDetailsView.showDeletingProgress();
        }
    }

    /**
     * Returns a new Action on each call; attachView calls this four times, once per non-delete
     * handler.
     */
    public final Action createStartRefreshingAction() {
        return new Action() {
            @Override
            public void call() {
                PurchaseInvoiceDetailsPresenter.this.startRefreshing();
            }
        };
    }

    public final Consumer<PurchaseInvoiceDetailsResponse> createDetailsObserver() {
        return new Consumer<PurchaseInvoiceDetailsResponse>() {
            @Override
            public void accept(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse) {
                PurchaseInvoiceDetailsPresenter.this.onDetailsLoaded(purchaseInvoiceDetailsResponse);
            }
        };
    }

    /**
     * The call is built only when commentRequest invokes the supplier, which captures both
     * arguments.
     */
    public void loadCommentCounts(final String transactionType, final int transactionId) {
        this.commentRequest.load(new RequestSupplier<Observable<Response<TotalCommentPurchaseResponse>>>() {
            @Override
            public Observable<Response<TotalCommentPurchaseResponse>> call() {
                return PurchaseInvoiceDetailsPresenter.this.createCommentCountCall(transactionType, transactionId);
            }
        });
    }

    public final Consumer<TotalCommentPurchaseResponse> createCommentObserver() {
        return new Consumer<TotalCommentPurchaseResponse>() {
            @Override
            public void accept(TotalCommentPurchaseResponse totalCommentPurchaseResponse) {
                PurchaseInvoiceDetailsPresenter.this.onCommentsResponse(totalCommentPurchaseResponse);
            }
        };
    }

    public PurchaseInvoiceDetailsView getView() {
        return this.view;
    }

    /**
     * The dialog is returned unshown, and the caller must show it. Both buttons are created with
     * null listeners and get their real handlers in onDialogShown. For example,
     * createConfirmDialog(ctx, t, m, 42) gives a dialog whose Yes button calls deleteInvoice(42).
     */
    public AlertDialog createConfirmDialog(Context context, String title, String message, final int invoiceId) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog).setTitle(title).setMessage(message).setPositiveButton(R.string.button_yes, null).setNegativeButton(R.string.button_no, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                PurchaseInvoiceDetailsPresenter.this.onDialogShown(invoiceId, dialogInterface);
            }
        });
        // With back press and outside touch disabled, the dialog can end only through its two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showResult(int accountId, String categoryName, String accountName) {
        // Unlike the private helpers, this goes through getView() with no null check.
        getView().showResult(accountId, categoryName, accountName);
    }

    /**
     * The view is stored first, and then all five handlers are rebuilt with new callback objects
     * that reach the view through this presenter.
     */
    public void attachView(PurchaseInvoiceDetailsView purchaseInvoiceDetailsView) {
        this.view = purchaseInvoiceDetailsView;
        this.detailsRequest = new RequestHandler<>(createStartRefreshingAction(), createStopRefreshingAction(), createStatusObserver(), createDetailsObserver());
        this.deleteRequest = new RequestHandler<>(createDeleteStartedAction(), createDeleteFinishedAction(), createStatusObserver(), createDeleteObserver());
        this.approveRequest = new RequestHandler<>(createStartRefreshingAction(), createStopRefreshingAction(), createStatusObserver(), createApproveObserver());
        this.canApproveRequest = new RequestHandler<>(createStartRefreshingAction(), createStopRefreshingAction(), createStatusObserver(), createCanApproveObserver());
        this.commentRequest = new RequestHandler<>(createStartRefreshingAction(), createStopRefreshingAction(), createStatusObserver(), createCommentObserver());
    }

    public final Action createDeleteFinishedAction() {
        return new Action() {
            @Override
            public void call() {
                PurchaseInvoiceDetailsPresenter.this.onDeleteFinished();
            }
        };
    }

    /**
     * Disposes the handlers before clearing view; callbacks fired after this see a null view in
     * the guarded helpers.
     */
    public void detachView() {
        this.detailsRequest.dispose();
        this.deleteRequest.dispose();
        this.approveRequest.dispose();
        this.commentRequest.dispose();
        this.view = null;
    }

    public final Action createDeleteStartedAction() {
        return new Action() {
            @Override
            public void call() {
                PurchaseInvoiceDetailsPresenter.this.onDeleteStarted();
            }
        };
    }

    /**
     * Reached through the Consumer built by createDetailsObserver with the loaded invoice.
     */
    public void onDetailsLoaded(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse) {
        this.view.showDetails(purchaseInvoiceDetailsResponse);
    }

    /**
     * For example, requestApprove(42) leads approveRequest to call the API with id 42 and
     * "Android". A later response then reaches onApproved.
     */
    public void requestApprove(final int invoiceId) {
        this.approveRequest.load(new RequestSupplier<Observable<Response<DefaultResponse>>>() {
            @Override
            public Observable<Response<DefaultResponse>> call() {
                return PurchaseInvoiceDetailsPresenter.this.createApproveCall(invoiceId);
            }
        });
    }

    /**
     * The answer reaches the view through setCanApprove; the refresh indicator brackets the call
     * as with details.
     */
    public void requestCanApprove(final int invoiceId) {
        this.canApproveRequest.load(new RequestSupplier<Observable<Response<ApproveResponse>>>() {
            @Override
            public Observable<Response<ApproveResponse>> call() {
                return PurchaseInvoiceDetailsPresenter.this.createCanApproveCall(invoiceId);
            }
        });
    }

    /**
     * Called from the Yes button of the confirm dialog with the id given to createConfirmDialog;
     * it can also be called directly with no confirmation.
     */
    public final void deleteInvoice(final int invoiceId) {
        this.deleteRequest.load(new RequestSupplier<Observable<Response<PurchaseInvoiceDetailsResponse>>>() {
            @Override
            public Observable<Response<PurchaseInvoiceDetailsResponse>> call() {
                return PurchaseInvoiceDetailsPresenter.this.createDeleteCall(invoiceId);
            }
        });
    }

    public final Consumer<DefaultResponse> createApproveObserver() {
        return new Consumer<DefaultResponse>() {
            @Override
            public void accept(DefaultResponse defaultResponse) {
                PurchaseInvoiceDetailsPresenter.this.onApproveResponse(defaultResponse);
            }
        };
    }

    public final Consumer<ApproveResponse> createCanApproveObserver() {
        return new Consumer<ApproveResponse>() {
            @Override
            public void accept(ApproveResponse approveResponse) {
                PurchaseInvoiceDetailsPresenter.this.onCanApproveResponse(approveResponse);
            }
        };
    }

    /**
     * Hands the response to the static onDeleteResponse, which does not read it; the screen reacts
     * to deletion through onDeleteFinished.
     */
    public final Consumer<PurchaseInvoiceDetailsResponse> createDeleteObserver() {
        return new Consumer<PurchaseInvoiceDetailsResponse>() {
            @Override
            public void accept(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse) {
                PurchaseInvoiceDetailsPresenter.onDeleteResponse(purchaseInvoiceDetailsResponse);
            }
        };
    }

    /**
     * The supplier captures invoiceId, so the handler can build the getPurchaseInvoice call when
     * it chooses to load.
     */
    public void requestDetails(final int invoiceId) {
        this.detailsRequest.load(new RequestSupplier<Observable<Response<PurchaseInvoiceDetailsResponse>>>() {
            @Override
            public Observable<Response<PurchaseInvoiceDetailsResponse>> call() {
                return PurchaseInvoiceDetailsPresenter.this.createDetailsCall(invoiceId);
            }
        });
    }

    public final Action createStopRefreshingAction() {
        return new Action() {
            @Override
            public void call() {
                PurchaseInvoiceDetailsPresenter.this.stopRefreshing();
            }
        };
    }

    /**
     * Each handler gets its own instance, but every instance forwards to the same showStatus.
     */
    public final PairCallback<String, Boolean> createStatusObserver() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean isSuccess) {
                PurchaseInvoiceDetailsPresenter.this.showStatus(errorMessage, isSuccess);
            }
        };
    }
}

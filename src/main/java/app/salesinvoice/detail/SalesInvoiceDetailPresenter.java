/*
 * Turns actions on the sales invoice detail screen into ApiService requests and passes each result
 * to a SalesInvoiceDetailView. attachView must come first: it stores the view and builds one
 * RequestHandler per request kind, each holding shared loading and error callbacks plus its own
 * success callback, and the action methods would hit null loaders before it. Each action hands its
 * loader a function that makes the repository call, and the result handlers reach the view only
 * while one is attached. detachView disposes every loader and clears the view, so any callback
 * that still runs finds no view and does nothing.
 */
package app.salesinvoice.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.restriction.ApiService;
import core.LocalDataStore;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppTemplateResponse;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class SalesInvoiceDetailPresenter {
    /**
     * Read through getView at the moment a callback runs, so the result goes to whatever view is
     * attached then; null after detachView.
     */
    public SalesInvoiceDetailView view;
    public ApiService repository;
    /**
     * One loader per request kind, all null until attachView and replaced on each call to it.
     */
    public RequestHandler<ApproveResponse> approveLoader;
    public RequestHandler<DefaultResponse> deleteLoader;
    public RequestHandler<TotalCommentResponse> commentLoader;
    public RequestHandler<PaymentUrlResponse> paymentUrlLoader;
    public RequestHandler<SalesInvoiceDetailsResponse> refreshLoader;
    public RequestHandler<SalesInvoiceDetailsResponse> detailsLoader;
    public RequestHandler<WhatsAppTemplateResponse> whatsAppTemplateLoader;
    public LocalDataStore localDataStore;

    /**
     * Builds the rule-based approval call with "Android" as a fixed second argument; delete is its
     * only caller, so the result reaches onDeleted.
     */
    private Observable createSendRequest(int invoiceId) {
        return this.repository.approveSalesInvoiceRuleBased(invoiceId, "Android");
    }

    /**
     * Approver check used by approve; its ApproveResponse feeds onApproveResult, which passes
     * canApprove to the view.
     */
    private Observable requestApprove(int invoiceId) {
        return this.repository.checkTransactionApprover(invoiceId);
    }

    /**
     * Deletion call used by sendInvoice, which loads it through refreshLoader, so on success the
     * view only stops refreshing and gets cancelRequests.
     */
    private Observable requestSend(int invoiceId) {
        return this.repository.deleteSalesInvoice(invoiceId);
    }

    /**
     * Used by fetchComments; the result is handed to commentCallback typed as a
     * TotalCommentResponse.
     */
    private Observable requestComments(int invoiceId) {
        return this.repository.getTransactionDetail(invoiceId);
    }

    /**
     * Copies the view into a local once, so the null check and the call use the same reference.
     */
    private void onCommentsLoaded(TotalCommentResponse response) {
        SalesInvoiceDetailView currentView = this.view;
        if(currentView != null) {
            currentView.showComments(response);
        }
    }

    private void onDeleted(DefaultResponse response) {
        SalesInvoiceDetailView currentView = this.view;
        if(currentView != null) {
            currentView.onInvoiceDeleted();
        }
    }

    private void onApproveResult(ApproveResponse response) {
        SalesInvoiceDetailView currentView = this.view;
        if(currentView != null) {
            currentView.showApproveOption(response.canApprove);
        }
    }

    /**
     * Only the url field of the response reaches the view.
     */
    private void onPaymentUrlLoaded(PaymentUrlResponse response) {
        if(this.getView() != null) {
            this.getView().showPaymentUrl(response.url);
        }
    }

    private void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse response) {
        this.getView();
    }

    /**
     * Static entry used by the dialog's positive button; it only forwards to sendInvoice on the
     * given presenter.
     */
    public static void sendInvoiceFromDialog(SalesInvoiceDetailPresenter presenter, int invoiceId) {
        presenter.sendInvoice(invoiceId);
    }

    public SalesInvoiceDetailView getView() {
        return this.view;
    }

    /**
     * Builds a confirmation dialog with the caller's title and message. Its positive button,
     * labelled with delete_label, runs sendInvoice for invoiceId, and its negative button only
     * closes it. It is returned unshown, so the caller must show it.
     */
    public AlertDialog createConfirmDialog(Context context, String title, String message, final int invoiceId) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog).setTitle(title).setMessage(message).setPositiveButton(R.string.delete_label, null).setNegativeButton(R.string.cancel_label, null).create();
        // Button listeners are set once the dialog is shown, when its buttons exist
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override  // android.content.DialogInterface$OnShowListener
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog alertDialog = (AlertDialog)dialogInterface;
                // Setting the button's own click listener replaces the dialog's built-in one,
                // which would otherwise dismiss it, so each handler below dismisses explicitly.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override  // android.view.View$OnClickListener
                    public void onClick(View view) {
                        // Starts the request and then dismisses; the result arrives later through
                        // refreshLoader's callbacks, not through this dialog.
                        SalesInvoiceDetailPresenter.sendInvoiceFromDialog(SalesInvoiceDetailPresenter.this, invoiceId);
                        dialogInterface.dismiss();
                    }
                });
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override  // android.view.View$OnClickListener
                    public void onClick(View view) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
        // With both flags off, the back key and taps outside do nothing, so only the two buttons
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Passes a resource id and two texts to the view; dropped when no view is attached.
     */
    public void notifyStatus(int resource, String title, String message) {
        if(this.getView() != null) {
            this.getView().showNotification(resource, title, message);
        }
    }

    /**
     * Must run before any load method or detachView, because those use the loaders built here.
     */
    public void attachView(SalesInvoiceDetailView view) {
        this.view = view;
        // Every loader except refreshLoader gets the same first three arguments: onLoadingEnd's
        // action (which shows loading), onLoadingStart's action (which hides loading) and the
        // error callback. The fourth argument is its own success callback.
        this.detailsLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.detailsCallback());
        // The refresh loader uses the refresh indicators and ignores the response body. Only a
        // response, not a failure, reaches cancelRequests.
        this.refreshLoader = new RequestHandler<>(this.onRefreshStart(), this.onRefreshEnd(), this.messageCallback(), this.noopDetailsCallback());
        this.paymentUrlLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.paymentUrlCallback());
        this.whatsAppTemplateLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.whatsAppCallback());
        this.deleteLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.deleteCallback());
        this.approveLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.approveCallback());
        this.commentLoader = new RequestHandler<>(this.onLoadingEnd(), this.onLoadingStart(), this.messageCallback(), this.commentCallback());
    }

    /**
     * Hides the refresh indicator whenever a refresh request ends, after a failure too.
     */
    public final Action0 onRefreshEnd() {
        return new Action0() {
            @Override
            public void call() {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().hideRefreshing();
                }
            }
        };
    }

    /**
     * Needs a prior attachView, since dispose on a null loader throws a NullPointerException; the
     * view is cleared last, after every loader is disposed.
     */
    public void detachView() {
        this.detailsLoader.dispose();
        this.refreshLoader.dispose();
        this.deleteLoader.dispose();
        this.approveLoader.dispose();
        this.commentLoader.dispose();
        this.paymentUrlLoader.dispose();
        this.whatsAppTemplateLoader.dispose();
        this.view = null;
    }

    public final Action0 onRefreshStart() {
        return new Action0() {
            @Override
            public void call() {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().showRefreshing();
                }
            }
        };
    }

    /**
     * Public, unlike the other result handlers, but reached the same way, through detailsCallback.
     */
    public void onDetailsLoaded(SalesInvoiceDetailsResponse response) {
        if(this.getView() != null) {
            this.getView().showDetails(response);
        }
    }

    /**
     * Each action method defers its repository call inside a lambda or Func0, so the request is
     * built only when the loader invokes that function.
     */
    public void delete(int invoiceId) {
        this.deleteLoader.load(() -> this.createSendRequest(invoiceId));
    }

    public void approve(int invoiceId) {
        this.approveLoader.load(() -> this.requestApprove(invoiceId));
    }

    /**
     * Also reached from the confirm dialog; it goes through refreshLoader, so the refresh
     * indicators frame it rather than the loading ones.
     */
    public final void sendInvoice(int invoiceId) {
        this.refreshLoader.load(() -> this.requestSend(invoiceId));
    }

    public void fetchComments(int invoiceId) {
        this.commentLoader.load(() -> this.requestComments(invoiceId));
    }

    /**
     * Each callback factory returns a new wrapper on every call; attachView calls each one once
     * per attach, so every loader holds its own instance.
     */
    public final Action1<TotalCommentResponse> commentCallback() {
        return new Action1<TotalCommentResponse>() {
            @Override
            public void call(TotalCommentResponse response) {
                SalesInvoiceDetailPresenter.this.onCommentsLoaded(response);
            }
        };
    }

    public final Action1<DefaultResponse> deleteCallback() {
        return new Action1<DefaultResponse>() {
            @Override
            public void call(DefaultResponse response) {
                SalesInvoiceDetailPresenter.this.onDeleted(response);
            }
        };
    }

    public final Action1<ApproveResponse> approveCallback() {
        return new Action1<ApproveResponse>() {
            @Override
            public void call(ApproveResponse response) {
                SalesInvoiceDetailPresenter.this.onApproveResult(response);
            }
        };
    }

    /**
     * The refresh loader's success: the body is not read, but the view is told it is done.
     */
    public final Action1<SalesInvoiceDetailsResponse> noopDetailsCallback() {
        return new Action1<SalesInvoiceDetailsResponse>() {
            @Override
            public void call(SalesInvoiceDetailsResponse detailsResponse) {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().hideRefreshing();
                    SalesInvoiceDetailPresenter.this.getView().cancelRequests();
                }
            }
        };
    }

    /**
     * The Observable's type has to match detailsLoader's SalesInvoiceDetailsResponse, which
     * refreshLoader also carries.
     */
    public void loadDetails(int invoiceId) {
        this.detailsLoader.load(new Func0<Observable<Response<SalesInvoiceDetailsResponse>>>() {
            @Override
            public Observable<Response<SalesInvoiceDetailsResponse>> call() {
                return SalesInvoiceDetailPresenter.this.repository.getSalesInvoice(invoiceId);
            }
        });
    }

    /**
     * The returned action calls hideLoading when a view is attached.
     */
    public final Action0 onLoadingStart() {
        return new Action0() {
            @Override
            public void call() {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().hideLoading();
                }
            }
        };
    }

    /**
     * Each loader gets its own instance from attachView; the error text and the retry flag go to
     * showError unchanged.
     */
    public final Action2<String, Boolean> messageCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String error, Boolean shouldShowRetry) {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().showError(error, shouldShowRetry);
                }
            }
        };
    }

    /**
     * The returned action calls showLoading when a view is attached.
     */
    public final Action0 onLoadingEnd() {
        return new Action0() {
            @Override
            public void call() {
                if(SalesInvoiceDetailPresenter.this.getView() != null) {
                    SalesInvoiceDetailPresenter.this.getView().showLoading();
                }
            }
        };
    }

    /**
     * Requests the payment link through registerSalesInvoiceTinyUrl; paymentUrlCallback passes its
     * url on to showPaymentUrl.
     */
    public void loadPaymentUrl(int invoiceId) {
        this.paymentUrlLoader.load(new Func0<Observable<Response<PaymentUrlResponse>>>() {
            @Override
            public Observable<Response<PaymentUrlResponse>> call() {
                return SalesInvoiceDetailPresenter.this.repository.registerSalesInvoiceTinyUrl(invoiceId);
            }
        });
    }

    public final Action1<PaymentUrlResponse> paymentUrlCallback() {
        return new Action1<PaymentUrlResponse>() {
            @Override
            public void call(PaymentUrlResponse response) {
                SalesInvoiceDetailPresenter.this.onPaymentUrlLoaded(response);
            }
        };
    }

    public final Action1<SalesInvoiceDetailsResponse> detailsCallback() {
        return new Action1<SalesInvoiceDetailsResponse>() {
            @Override
            public void call(SalesInvoiceDetailsResponse detailsResponse) {
                SalesInvoiceDetailPresenter.this.onDetailsLoaded(detailsResponse);
            }
        };
    }

    public final Action1<WhatsAppTemplateResponse> whatsAppCallback() {
        return new Action1<WhatsAppTemplateResponse>() {
            @Override
            public void call(WhatsAppTemplateResponse response) {
                SalesInvoiceDetailPresenter.this.onWhatsAppTemplateLoaded(response);
            }
        };
    }
}

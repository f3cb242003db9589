/*
 * Loads one payment by id and shows it on the attached view. attachView builds two RequestHandlers
 * with identical callbacks. loadPayment picks one of them by a flag and gives it a supplier for
 * the matching API call. Both paths end in showPayment on success or showError on failure, with
 * loading shown and hidden around the request. The api field must be injected and attachView
 * called first. detachView disposes both handlers and clears the view, and each callback drops
 * events while the view is null.
 */
package app.orderpayment;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

public class OrderPaymentDetailsPresenter {

    public OrderPaymentDetailsView view;
    public RequestHandler<PaymentResponse> onlinePaymentRequest;
    public RequestHandler<PaymentResponse> offlinePaymentRequest;

    public ApiService api;

    public OrderPaymentDetailsView getView() {
        return view;
    }

    public void attachView(OrderPaymentDetailsView view) {
        this.view = view;
        // Both handlers get the same four callbacks, so the only difference between them is which
        // API call they are loaded with.
        onlinePaymentRequest = new RequestHandler<PaymentResponse>(showLoadingAction(), hideLoadingAction(), messageCallback(), paymentResultCallback());
        offlinePaymentRequest = new RequestHandler<PaymentResponse>(showLoadingAction(), hideLoadingAction(), messageCallback(), paymentResultCallback());
    }

    public void detachView() {
        // Throws a NullPointerException if attachView was never called, because both handlers
        // would still be null.
        this.onlinePaymentRequest.dispose();
        this.offlinePaymentRequest.dispose();
        this.view = null;
    }

    public void loadPayment(final int paymentId, boolean isOnline) {
        // For example, loadPayment(42, true) requests sales order payment 42, while
        // loadPayment(42, false) requests purchase order payment 42.
        if (isOnline) {
            onlinePaymentRequest.load(new RequestSupplier<Observable<Response<PaymentResponse>>>() {
                @Override
                public Observable<Response<PaymentResponse>> call() {
                    // The api field is read when the supplier runs, not when loadPayment is
                    // called.
                    return api.getSalesOrderPayment(paymentId);
                }
            });
        } else {
            offlinePaymentRequest.load(new RequestSupplier<Observable<Response<PaymentResponse>>>() {
                @Override
                public Observable<Response<PaymentResponse>> call() {
                    return api.getPurchaseOrderPayment(paymentId);
                }
            });
        }
    }

    public final Consumer<PaymentResponse> paymentResultCallback() {
        return new Consumer<PaymentResponse>() {
            @Override
            public void accept(PaymentResponse result) {
                showPayment(result);
            }
        };
    }

    public void showPayment(PaymentResponse paymentResponse) {
        // Skips the update while no view is attached.
        if (getView() != null) {
            getView().showPayment(paymentResponse);
        }
    }

    public final PairCallback<String, Boolean> messageCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean isSuccess) {
                if (getView() != null) {
                    getView().showError(errorMessage, isSuccess);
                }
            }
        };
    }

    /**
     * Hides the loading indicator. It is passed second to
     * RequestHandler.
     */
    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    /**
     * Passed first to each RequestHandler in attachView.
     */
    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }
        };
    }
}

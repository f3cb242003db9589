/*
 * Drives a product detail screen through one RequestHandler and builds a confirmation dialog that
 * starts that handler's request. attachView stores the view and creates productDetailRequest from
 * hide-loading, show-content, error and success callbacks. In the dialog, the positive button
 * calls loadProduct with the given product id and the negative button dismisses it. detachView
 * disposes the handler and clears the view, so attachView must run before loadProduct or
 * detachView.
 */
package app.product;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import retrofit2.Response;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import rx.Observable;

public class ProductDetailPresenter {
    public ProductDetailView view;
    public RequestHandler<ProductDetailsResponse> productDetailRequest;
    public ApiService productInteractor;

    public void attachView(ProductDetailView view) {
        this.view = view;
        // The callbacks go in the same argument positions that CompaniesPresenter uses for its
        // complete, start, error and success callbacks.
        productDetailRequest = new RequestHandler<>(
                createHideLoadingAction(),
                createShowContentAction(),
                createErrorCallback(),
                createProductCallback());
    }

    public void detachView() {
        // The handler is disposed before view is cleared, because every callback calls getView()
        // without a null check.
        productDetailRequest.dispose();
        this.view = null;
    }

    public final Action createShowContentAction() {
        return new Action() {
            @Override
            public void call() {
                // Both calls run in this one callback, so showing the loading state and showing
                // the content happen together.
                getView().showLoading();
                getView().showContent();
            }
        };
    }

    public final Consumer<ProductDetailsResponse> createProductCallback() {
        return new Consumer<ProductDetailsResponse>() {
            @Override
            public void accept(ProductDetailsResponse response) {
            }
        };
    }

    public final PairCallback<String, Boolean> createErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String s, Boolean aBoolean) {
                getView().showError(s, aBoolean);
            }
        };
    }

    public final Action createHideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public AlertDialog createConfirmDialog(Context context, String title, String body, final int productId){
        // Both buttons get null listeners here, and ConfirmDialogShowListener sets their real
        // click handlers. An AlertDialog's buttons are available only once it is shown, and a
        // listener set directly on the Button replaces the default handler that dismisses the
        // dialog after a click.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setPositiveButton(R.string.button_yes, null)
                .setNegativeButton(R.string.button_no, null)
                .setTitle(title)
                .setMessage(body)
                .create();

        alertDialog.setOnShowListener(new ConfirmDialogShowListener(this,
                productId));

        // With cancelling and outside touches turned off, the back key and taps outside leave the
        // dialog open; in this class, only the negative button dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    /**
     * deleteProduct(productId) runs only when productDetailRequest invokes the supplier, and the
     * result reaches the view through the callbacks built in attachView.
     */
    public final void loadProduct(final int productId){
        productDetailRequest.load(new RequestSupplier<Observable<Response<ProductDetailsResponse>>>() {
            @Override
            public Observable<Response<ProductDetailsResponse>> call() {
                return productInteractor.deleteProduct(productId);
            }
        });
    }

    public ProductDetailView getView() {
        return view;
    }

    /**
     * Static entry point that PositiveButtonListener uses to start the request on a given
     * presenter.
     */
    public static void startLoadProduct(ProductDetailPresenter presenter, int productId) {
        presenter.loadProduct(productId);
    }


    /**
     * Keeps the presenter and product id passed in by createConfirmDialog, and wires both buttons
     * once the dialog appears.
     */
    private class ConfirmDialogShowListener implements DialogInterface.OnShowListener {
        private final ProductDetailPresenter presenter;
        private final int productId;

        ConfirmDialogShowListener(ProductDetailPresenter presenter, int productId) {
            this.productId = productId;
            this.presenter = presenter;
        }


        @Override
        public void onShow(DialogInterface dialogInterface) {
            // The cast holds because this listener is registered only on the AlertDialog that
            // createConfirmDialog builds.
            final AlertDialog dialog = (AlertDialog) dialogInterface;
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            positiveButton.setOnClickListener(new PositiveButtonListener(this));
            negativeButton.setOnClickListener(new NegativeButtonListener(this, dialogInterface));

        }

        class PositiveButtonListener implements View.OnClickListener {
            private final ConfirmDialogShowListener dialogListener;

            PositiveButtonListener(ConfirmDialogShowListener listener) {
                this.dialogListener = listener;
            }

            @Override
            public void onClick(View view) {
                // Starts the request but leaves the dialog open, so each further tap calls
                // loadProduct again with the same id.
                startLoadProduct(dialogListener.presenter,
                        dialogListener.productId);
            }
        }
        class NegativeButtonListener implements View.OnClickListener {
            private final ConfirmDialogShowListener dialogListener;
            private final DialogInterface dialog;
            NegativeButtonListener(ConfirmDialogShowListener listener,
                                   DialogInterface dialog){
                this.dialogListener = listener;
                this.dialog = dialog;
            }
            @Override
            public void onClick(View view) {
                // Dismisses through the DialogInterface that onShow received, which is this same
                // dialog.
                dialog.dismiss();
            }
        }
    }


}

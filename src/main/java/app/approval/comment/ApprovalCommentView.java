/*
 * Callbacks ApprovalCommentPresenter makes on its view: one per response type, loading show and
 * hide, and a message whose Boolean the presenter passes as its isError flag.
 */
package app.approval.comment;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.base.DetachableView;

public interface ApprovalCommentView extends DetachableView {

    void showTotalComment(TotalCommentResponse response);

    void showError(String message, Boolean isShow);

    void showPayment(PaymentResponse response);

    void showLoading();

    void hideLoading();

    void showPurchaseComment(TotalCommentPurchaseResponse response);
}

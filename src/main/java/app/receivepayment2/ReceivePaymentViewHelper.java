/*
 * Static hooks that take a ReceivePaymentView for start, finish, upload, error and close events.
 * Each method has an empty body, so calling any of them has no effect on the view.
 */
package app.receivepayment2;

import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

/**
 * Default responses for ReceivePayment callback.
 */
public final class ReceivePaymentViewHelper {
    public static void notifyStarted(ReceivePaymentView view) {

    }

    public static void notifyFinished(ReceivePaymentView view) {

    }

    public static void notifyUploaded(ReceivePaymentView view, UploadAttachmentResponse response) {
    }

    public static void notifyError(ReceivePaymentView view, int error) {

    }

    public static void notifyClosed(ReceivePaymentView view) {}
}

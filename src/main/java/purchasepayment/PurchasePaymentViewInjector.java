/*
 * Each method has an empty body, so a call leaves the view and any response or id argument
 * untouched, whatever is passed.
 */
package purchasepayment;

import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

// No-op handlers for view events.
public final class PurchasePaymentViewInjector {
  public static void ignoreEvent(PurchasePaymentView view) {
  }

  public static void ignoreNextEvent(PurchasePaymentView view) {
  }

  public static void ignoreLastEvent(PurchasePaymentView view) {
  }

  public static void ignoreUploadEvent(PurchasePaymentView view,
      UploadAttachmentResponse response) {
  }

  public static void ignoreIntEvent(PurchasePaymentView view, int id) {
  }
}

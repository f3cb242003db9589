/*
 * Turns a PurchaseReturnResponse.PurchaseReturn into display models: transaction details, numbered
 * product lines, attachments and amount totals. loadPurchaseReturn fetches the return through the
 * repository. The inherited requestHandler runs that request and createIdentityFunction maps its
 * result. Product clicks pass their bundle to the view's saveState, and warehouse clicks pass
 * theirs to restoreState. Both need an attached view.
 */
package purchasereturn;

import android.os.Bundle;

import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.ProductReturnDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionInformation;
import id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount;
import id.jurnal.mobile.internal.data.remote.response.PurchaseReturnResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import presenter.BasePresenter;

import retrofit2.Response;

import app.returns.ui.ProductClickListener;
import app.returns.ui.WarehouseClickListener;

import rx.Observable;

import rx.functions.Func0;

public class PurchaseReturnPresenter extends BasePresenter<PurchaseReturnView> implements ProductClickListener, WarehouseClickListener {
   public ApiService repository;

   public TransactionInformation toTransactionInformation(PurchaseReturnResponse.PurchaseReturn purchaseReturn) {
      // warehouse must be non-null, because both its name and its id are read.
      return new TransactionInformation(purchaseReturn.billTo, purchaseReturn.shipTo, purchaseReturn.currencyCode, purchaseReturn.warehouse.name, purchaseReturn.warehouse.id, purchaseReturn.tags, purchaseReturn.message, purchaseReturn.memo, purchaseReturn.updateAt);
   }

   public List<ProductReturnDetail> toProductReturnDetails(PurchaseReturnResponse.PurchaseReturn purchaseReturn, String taxLabel, String otherLabel) {
      ArrayList<ProductReturnDetail> details = new ArrayList<>();

      // The position plus one gives each line a number starting at 1, so the first return line is
      // "1".
      for(int index = 0; index < purchaseReturn.returnLines.size(); ++index) {
         PurchaseReturnResponse.ReturnLine returnLine = purchaseReturn.returnLines.get(index);
         ProductReturnDetail detail;
         // A line with a tax id gets the label, tax name and rate joined by spaces, for example
         // "Tax VAT 10". A line without one gets an empty string.
         if (returnLine.transactionLine.lineTax.id != null) {
            // Both quantities are parsed as floats and rounded to whole numbers, so "2.5" becomes
            // "3" and "2.4" becomes "2". A non-numeric string throws NumberFormatException.
            detail = new ProductReturnDetail(returnLine.id, returnLine.transactionLine.product.name, taxLabel + " " + returnLine.transactionLine.lineTax.name + " " + returnLine.transactionLine.lineTax.rate, String.valueOf(index + 1), String.valueOf(Math.round(Float.parseFloat(returnLine.quantity))), String.valueOf(Math.round(Float.parseFloat(returnLine.transactionLine.quantity))), returnLine.transactionLine.product.id);
         } else {
            detail = new ProductReturnDetail(returnLine.id, returnLine.transactionLine.product.name, "", String.valueOf(index + 1), String.valueOf(Math.round(Float.parseFloat(returnLine.quantity))), String.valueOf(Math.round(Float.parseFloat(returnLine.transactionLine.quantity))), returnLine.transactionLine.product.id);
         }

         details.add(detail);
      }

      return details;
   }

   public List<Attachment> toAttachments(PurchaseReturnResponse.PurchaseReturn purchaseReturn) {
      ArrayList<Attachment> attachments = new ArrayList<>();
      // attachments must be non-null. An empty list gives an empty result.
      Iterator<PurchaseReturnResponse.Attachment> iterator = purchaseReturn.attachments.iterator();

      while(iterator.hasNext()) {
         PurchaseReturnResponse.Attachment attachment = iterator.next();
         attachments.add(new Attachment(attachment.id, attachment.name, attachment.downloadUrl, attachment.linkUrl, attachment.extension, attachment.format));
      }

      return attachments;
   }

   public TransactionReturnAmount toTransactionReturnAmount(PurchaseReturnResponse.PurchaseReturn purchaseReturn) {
      // The first, second and eighth arguments are fixed strings ("invoice", "subtotal",
      // "balanceDue"), not values from the response.
      return new TransactionReturnAmount("invoice", "subtotal", purchaseReturn.formatedDiscountLines, purchaseReturn.formatedDiscount, purchaseReturn.formatedWIthholding, purchaseReturn.formatedReturnTax, purchaseReturn.formatedAmount, "balanceDue", purchaseReturn.discountLines, purchaseReturn.discount, purchaseReturn.withholding, purchaseReturn.returnedTax);
   }

   /**
    * The repository call is made inside call(), so the request is built only when requestHandler
    * invokes it. Its result goes through createIdentityFunction().
    */
   public void loadPurchaseReturn(int id) {
      this.requestHandler.load(new Func0<Observable<Response<Object>>>() {
         @Override
         public Observable<Response<Object>> call() {
            // repository must already be set when the handler calls this, or the call throws a
            // NullPointerException.
            return PurchaseReturnPresenter.this.repository.getPurchaseReturn(id).map(PurchaseReturnPresenter.this.createIdentityFunction());
         }
      });
   }

   @Override
   public void onProductClick(Bundle bundle) {
      // A product click passes its bundle to the view's saveState.
      this.getView().saveState(bundle);
   }

   @Override
   public void onClick(Bundle bundle) {
      // The warehouse click passes its bundle to restoreState, not saveState.
      this.getView().restoreState(bundle);
   }
}

/*
 * Turns a sales return detail response into the local objects a detail screen displays, and starts
 * the request that fetches it. Each build method reads one SalesReturn and returns a new list or
 * object without touching presenter state, so they can be called in any order. loadSalesReturn
 * hands a deferred request to the base presenter's requestHandler, and the two click callbacks
 * forward their Bundle to the attached view.
 */
package app.salesreturn.detail;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.ProductReturnDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionInformation;
import id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount;
import id.jurnal.mobile.internal.data.remote.response.SalesReturnDetailsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

import retrofit2.Response;

import app.returns.ui.ProductClickListener;
import app.returns.ui.WarehouseClickListener;

import presenter.BasePresenter;

import app.restriction.ApiService;

import callback3.RequestSupplier;

public class SalesReturnDetailPresenter extends BasePresenter<SalesReturnDetailView> implements ProductClickListener, WarehouseClickListener {
   public ApiService repository;

   public List<Attachment> buildAttachments(SalesReturnDetailsResponse.SalesReturn salesReturn) {
      List<Attachment> attachments = new ArrayList<>();
      // salesReturn.attachments must be non-null; an empty list yields an empty result.
      Iterator<SalesReturnDetailsResponse.Attachment> iterator = salesReturn.attachments.iterator();

      while(iterator.hasNext()) {
         SalesReturnDetailsResponse.Attachment attachment = iterator.next();
         // The six fields are copied in the same order into a new local Attachment, one per
         // response entry, keeping the response order.
         attachments.add(new Attachment(attachment.id, attachment.name, attachment.downloadUrl, attachment.linkUrl, attachment.extension, attachment.format));
      }

      return attachments;
   }

   public List<ProductReturnDetail> buildProductReturnDetails(SalesReturnDetailsResponse.SalesReturn salesReturn, String taxLabel, String secondaryLabel) {
      List<ProductReturnDetail> details = new ArrayList<>();

      for(int index = 0; index < salesReturn.returnLines.size(); ++index) {
         SalesReturnDetailsResponse.ReturnLine line = salesReturn.returnLines.get(index);
         SalesReturnDetailsResponse.TransactionLine transactionLine = line.transactionLine;
         // Tax text is built only when the line's tax has an id; for example taxLabel "Tax", name
         // "VAT" and rate "10" give "Tax VAT 10", and otherwise the text is empty. The row number
         // is index + 1. Each quantity string is parsed as a float and rounded half up, so "2.5"
         // becomes "3" and "2.4" becomes "2". A null or non-numeric quantity throws.
         ProductReturnDetail detail = new ProductReturnDetail(line.id, transactionLine.product.name,
               transactionLine.lineTax.id != null
               ? taxLabel + " " + transactionLine.lineTax.name + " " + transactionLine.lineTax.rate : "",
               String.valueOf(index + 1), String.valueOf(Math.round(Float.parseFloat(line.quantity))),
               String.valueOf(Math.round(Float.parseFloat(transactionLine.quantity))),
               transactionLine.product.id);
         details.add(detail);
      }

      return details;
   }

   public TransactionInformation buildTransactionInformation(SalesReturnDetailsResponse.SalesReturn salesReturn) {
      // Requires a non-null warehouse, whose name and id are both copied.
      return new TransactionInformation(salesReturn.billTo, salesReturn.shipTo, salesReturn.currencyCode, salesReturn.warehouse.name, salesReturn.warehouse.id, salesReturn.tags, salesReturn.message, salesReturn.memo, salesReturn.updateAt);
   }

   public TransactionReturnAmount buildTransactionReturnAmount(SalesReturnDetailsResponse.SalesReturn salesReturn) {
      // The invoice, subtotal and balance due slots get fixed literal strings; only the discount,
      // withholding, tax and amount values come from the response.
      return new TransactionReturnAmount("invoice", "subtotal", salesReturn.formatedDiscountLines, salesReturn.formatedDiscount, salesReturn.formatedWIthholding, salesReturn.formatedReturnTax, salesReturn.formatedAmount, "balanceDue", salesReturn.discountLines, salesReturn.discount, salesReturn.withholding, salesReturn.returnedTax);
   }

   public void loadSalesReturn(final int salesReturnId) {
      this.requestHandler.load(new RequestSupplier<Observable<Response<Object>>>() {
         @Override
         public Observable<Response<Object>> call() {
            // repository is read when requestHandler runs this supplier, not when loadSalesReturn
            // is called, and each response is mapped through createIdentityFunction().
            return SalesReturnDetailPresenter.this.repository.getSalesReturn(salesReturnId).map(SalesReturnDetailPresenter.this.createIdentityFunction());
         }
      });
   }

   @Override
   public void onClick(Bundle bundle) {
      this.getView().persistViewState(bundle);
   }

   @Override
   public void onProductClick(Bundle bundle) {
      this.getView().restoreViewState(bundle);
   }
}

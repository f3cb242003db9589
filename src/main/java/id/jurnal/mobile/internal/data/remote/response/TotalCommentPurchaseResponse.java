/*
 * Jackson binds four sibling objects, for purchase order, invoice, payment and expense, each into
 * TotalCommentResponse; any object absent from the body stays null.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalCommentPurchaseResponse {

    @JsonProperty("purchase_order")
    public TotalCommentResponse purchaseOrder;

    @JsonProperty("purchase_invoice")
    public TotalCommentResponse purchaseInvoice;

    @JsonProperty("purchase_payment")
    public TotalCommentResponse purchasePayment;

    @JsonProperty("expense")
    public TotalCommentResponse expense;
}

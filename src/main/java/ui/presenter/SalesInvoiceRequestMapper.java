/*
 * Copies a SalesInvoice model field by field into an AddSalesInvoiceRequest or
 * EditSalesInvoiceRequest, which the presenter then submits. Each builder fills one nested body,
 * turns each product into a line attribute and the tags into an id list, and at the end places the
 * body under salesOrder or salesInvoice according to isSalesOrder. Optional groups such as person,
 * term, discount, shipping, deposit, withholding and warehouse are copied only when their guard
 * passes, so skipped fields keep the request class defaults. The edit builder adds line ids, a
 * nested product object and a generated token when the model has none.
 */
package ui.presenter;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditSalesInvoiceRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.ValueChecks;

/**
 * Turns a SalesInvoice model into add or edit request bodies. The model is left unchanged.
 */
public class SalesInvoiceRequestMapper {

    /**
     * getProducts() is iterated without a null check, so it must be non-null; the parameter shares
     * its name with the type, so SalesInvoice in this body is the argument, not the class.
     */
    public static AddSalesInvoiceRequest buildAddSalesInvoiceRequest(SalesInvoice SalesInvoice, boolean isSalesOrder) {
        AddSalesInvoiceRequest addSalesInvoiceRequest = new AddSalesInvoiceRequest();
        AddSalesInvoiceRequest.SalesInvoice salesInvoice = new AddSalesInvoiceRequest.SalesInvoice();

        // amountReceive is set only in the add body; the edit builder has no counterpart.
        salesInvoice.amountReceive = SalesInvoice.getPaymentReceive();
        // Read straight from fields here, while the edit builder uses getSelectedPoId and
        // getSelectedPqId.
        salesInvoice.selectedPoId = SalesInvoice.selectedPoId;
        salesInvoice.selectedPqId = SalesInvoice.selectedPqId;

        // With no person, personId, address and email stay unset; the guard reads the field while
        // the body uses getPerson().
        if (SalesInvoice.person != null) {
            salesInvoice.personId = SalesInvoice.getPerson().getId();
            salesInvoice.address = SalesInvoice.getPerson().getBillingAddress();
            salesInvoice.email = SalesInvoice.getPerson().getEmail();
        }

        salesInvoice.dueDate = SalesInvoice.getDueDate();
        salesInvoice.transactionDate = SalesInvoice.getTransactionDate();

        // A null term or a term whose id is -1 sends no termId; for example id 3 sends termId 3
        // and id -1 sends none. A present term must have a non-null id.
        if (SalesInvoice.getTerm() != null && SalesInvoice.getTerm().getId().intValue() != -1) {
            salesInvoice.termId = SalesInvoice.getTerm().getId();
        }

        salesInvoice.transactionNo = SalesInvoice.getTransactionNo();
        salesInvoice.referenceNo = SalesInvoice.getReferenceNo();
        salesInvoice.token = SalesInvoice.getToken();
        // Sends a copy of getIncludedAttachmentIds() with -1 at index 0; for [5, 7] the request
        // gets [-1, 5, 7] and the model keeps [5, 7]. The list must be non-null.
        List<Integer> includedAttachmentIds = new ArrayList<>(SalesInvoice.getIncludedAttachmentIds());
        includedAttachmentIds.add(0, -1);
        salesInvoice.includedAttachmentIds = includedAttachmentIds;
        salesInvoice.isShipped = SalesInvoice.isShippingSwitch();
        salesInvoice.useTaxInclusive = SalesInvoice.isUseTaxInclusive();

        // discountTypeName is sent only together with a non-null discountUnit; otherwise both stay
        // unset.
        if (SalesInvoice.getDiscountUnit() != null) {
            salesInvoice.discountUnit = SalesInvoice.getDiscountUnit();
            salesInvoice.discountTypeName = SalesInvoice.getDiscountTypeName();
        }

        salesInvoice.taxAfterDiscount = SalesInvoice.isTaxAfterDiscount();

        // isShipped is always sent, but the five shipping fields go only when the switch is on, so
        // turning it off leaves out any shipping values still held in the model.
        if (SalesInvoice.isShippingSwitch()) {
            salesInvoice.shippingAddress = SalesInvoice.getShippingAddress();
            salesInvoice.shippingPrice = SalesInvoice.getShippingPrice();
            salesInvoice.shippingDate = SalesInvoice.getShippingDate();
            salesInvoice.shipVia = SalesInvoice.getShipVia();
            salesInvoice.trackingNo = SalesInvoice.getTrackingNo();
        }

        // Deposit needs both an account and a non-null value; depositToId is the account id as
        // text, so id 42 becomes "42".
        if (SalesInvoice.getDepositAccount() != null && SalesInvoice.getDepositAccount().getValue() != null) {
            salesInvoice.deposit = SalesInvoice.getDepositAccount().getValue();
            salesInvoice.depositToId = String.valueOf(SalesInvoice.getDepositAccount().getId());
        }

        // Same rule as deposit; witholdingType comes from the model's getWitholdingTypeName(), not
        // from the account.
        if (SalesInvoice.getWitholdingAccount() != null && SalesInvoice.getWitholdingAccount().getValue() != null) {
            salesInvoice.witholdingValue = SalesInvoice.getWitholdingAccount().getValue();
            salesInvoice.witholdingType = SalesInvoice.getWitholdingTypeName();
            salesInvoice.witholdingAccountId = String.valueOf(SalesInvoice.getWitholdingAccount().getId());
        }

        salesInvoice.memo = SalesInvoice.getMemo();
        salesInvoice.message = SalesInvoice.getMessage();

        if (SalesInvoice.getWarehouse() != null) {
            salesInvoice.warehouseId = SalesInvoice.getWarehouse().getId();
        }

        List<AddSalesInvoiceRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();

        // One line attribute per product, in list order; an empty list gives an empty, non-null
        // transactionListAttributes.
        for (Product product : SalesInvoice.getProducts()) {
            AddSalesInvoiceRequest.TransactionListAttribute transactionListAttribute =
                    new AddSalesInvoiceRequest.TransactionListAttribute();
            // The add body carries the product name as a plain value, while the edit body nests id
            // and name in an EditSalesInvoiceRequest.Product.
            transactionListAttribute.product = product.getName();

            transactionListAttribute.productId = product.getId();
            transactionListAttribute.quantity = product.getQuantity();
            transactionListAttribute.description = product.getDescription();
            transactionListAttribute.rate = product.getSellPricePerUnit();
            transactionListAttribute.unitId = product.getUnitId();

            // lineTaxId is sent only when the product has a tax with a non-null id.
            if (product.getLineTax() != null && product.getLineTax().getId() != null) {
                transactionListAttribute.lineTaxId = product.getLineTax().getId();
            }

            // Discount is copied only when ValueChecks.isPositive accepts it; otherwise the line
            // keeps the request default.
            if (ValueChecks.isPositive(product.getDiscount())) {
                transactionListAttribute.discount = product.getDiscount();
            }

            transactionListAttributes.add(transactionListAttribute);
        }

        salesInvoice.transactionListAttributes = transactionListAttributes;

        // A null tag list yields an empty list rather than null; tags with ids 3 and 8 give [3,
        // 8].
        List<Integer> tagIds = new ArrayList<>();
        if (SalesInvoice.getTags() != null) {
            for (Tags tags : SalesInvoice.getTags()) {
                tagIds.add(tags.getId());
            }
        }

        salesInvoice.tagIds = tagIds;

        // Only one slot is filled; the other stays as the new request left it.
        if (isSalesOrder) {
            addSalesInvoiceRequest.salesOrder = salesInvoice;
        } else {
            addSalesInvoiceRequest.salesInvoice = salesInvoice;
        }

        return addSalesInvoiceRequest;
    }

    /**
     * Follows the same field rules as the add builder; the differences are noted below.
     */
    public static EditSalesInvoiceRequest buildEditSalesInvoiceRequest(SalesInvoice SalesInvoice, boolean isSalesOrder) {
        EditSalesInvoiceRequest editSalesInvoiceRequest = new EditSalesInvoiceRequest();
        EditSalesInvoiceRequest.SalesInvoice salesInvoice = new EditSalesInvoiceRequest.SalesInvoice();

        if (SalesInvoice.person != null) {
            salesInvoice.personId = SalesInvoice.getPerson().getId();
            salesInvoice.address = SalesInvoice.getPerson().getBillingAddress();
            salesInvoice.email = SalesInvoice.getPerson().getEmail();
        }

        salesInvoice.dueDate = SalesInvoice.getDueDate();
        salesInvoice.transactionDate = SalesInvoice.getTransactionDate();

        if (SalesInvoice.getTerm() != null && SalesInvoice.getTerm().getId().intValue() != -1) {
            salesInvoice.termId = SalesInvoice.getTerm().getId();
        }

        salesInvoice.transactionNo = SalesInvoice.getTransactionNo();
        salesInvoice.referenceNo = SalesInvoice.getReferenceNo();
        salesInvoice.isShipped = SalesInvoice.isShippingSwitch();
        salesInvoice.token = SalesInvoice.getToken();
        // Same -1 prepend as in the add builder, on a copy of the model list.
        List<Integer> includedAttachmentIds = new ArrayList<>(SalesInvoice.getIncludedAttachmentIds());
        includedAttachmentIds.add(0, -1);
        salesInvoice.includedAttachmentIds = includedAttachmentIds;
        salesInvoice.selectedPoId = SalesInvoice.getSelectedPoId();
        salesInvoice.selectedPqId = SalesInvoice.getSelectedPqId();

        salesInvoice.useTaxInclusive = SalesInvoice.isUseTaxInclusive();

        if (SalesInvoice.getDiscountUnit() != null) {
            salesInvoice.discountUnit = SalesInvoice.getDiscountUnit();
            salesInvoice.discountTypeName = SalesInvoice.getDiscountTypeName();
        }

        salesInvoice.taxAfterDiscount = SalesInvoice.isTaxAfterDiscount();

        if (SalesInvoice.isShippingSwitch()) {
            salesInvoice.shippingAddress = SalesInvoice.getShippingAddress();
            salesInvoice.shippingPrice = SalesInvoice.getShippingPrice();
            salesInvoice.shippingDate = SalesInvoice.getShippingDate();
            salesInvoice.shipVia = SalesInvoice.getShipVia();
            salesInvoice.trackingNo = SalesInvoice.getTrackingNo();
        }

        if (SalesInvoice.getDepositAccount() != null && SalesInvoice.getDepositAccount().getValue() != null) {
            salesInvoice.deposit = SalesInvoice.getDepositAccount().getValue();
            salesInvoice.depositToId = String.valueOf(SalesInvoice.getDepositAccount().getId());
        }

        if (SalesInvoice.getWitholdingAccount() != null && SalesInvoice.getWitholdingAccount().getValue() != null) {
            salesInvoice.witholdingValue = SalesInvoice.getWitholdingAccount().getValue();
            salesInvoice.witholdingType = SalesInvoice.getWitholdingTypeName();
            salesInvoice.witholdingAccountId = String.valueOf(SalesInvoice.getWitholdingAccount().getId());
        }

        salesInvoice.memo = SalesInvoice.getMemo();
        salesInvoice.message = SalesInvoice.getMessage();

        if (SalesInvoice.getWarehouse() != null) {
            salesInvoice.warehouseId = SalesInvoice.getWarehouse().getId();
        }

        List<EditSalesInvoiceRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();

        for (Product product : SalesInvoice.getProducts()) {
            EditSalesInvoiceRequest.TransactionListAttribute transactionListAttribute =
                    new EditSalesInvoiceRequest.TransactionListAttribute();

            // The line id is sent only when it is nonzero: 15 sends id 15, while 0 leaves id
            // unset.
            if (product.getTransactionLineId() != 0) {
                transactionListAttribute.id = product.getTransactionLineId();
            }

            transactionListAttribute.productId = product.getId();
            transactionListAttribute.quantity = product.getQuantity();
            transactionListAttribute.description = product.getDescription();
            transactionListAttribute.rate = product.getSellPricePerUnit();
            transactionListAttribute.unitId = product.getUnitId();

            if (product.getLineTax() != null && product.getLineTax().getId() != null) {
                transactionListAttribute.lineTaxId = product.getLineTax().getId();
            }

            if (ValueChecks.isPositive(product.getDiscount())) {
                transactionListAttribute.discount = product.getDiscount();
            }

            // Nests the product id and name in their own object, where the add builder sends only
            // the name string.
            EditSalesInvoiceRequest.Product editProduct = new EditSalesInvoiceRequest.Product();

            editProduct.id = product.getId();
            editProduct.name = product.getName();
            transactionListAttribute.product = editProduct;

            transactionListAttributes.add(transactionListAttribute);
        }

        // Gives every edit body a token: a model token is kept, and a null one becomes a fresh
        // random UUID string. The add builder sends the model token as it is, even when null.
        if (salesInvoice.token == null) {
            salesInvoice.token = UUID.randomUUID().toString();
        }

        salesInvoice.transactionListAttributes = transactionListAttributes;

        List<Integer> tagIds = new ArrayList<>();
        if (SalesInvoice.getTags() != null) {
            for (Tags tags : SalesInvoice.getTags()) {
                tagIds.add(tags.getId());
            }
        }

        salesInvoice.tagIds = tagIds;

        // As in the add builder, only one slot is filled and the other stays unset.
        if (isSalesOrder) {
            editSalesInvoiceRequest.salesOrder = salesInvoice;
        } else {
            editSalesInvoiceRequest.salesInvoice = salesInvoice;
        }

        return editSalesInvoiceRequest;
    }

}

/*
 * Builds a local PurchaseInvoice model from a purchase-invoice details response in one static
 * pass. It copies the header fields and builds a Person, then one Product per transaction line
 * with a resolved line tax. After that come discount, invoice tax, term, shipping, deposit,
 * withholding, warehouse, source order and quote, delivery labels, attachments and tags. Money is
 * formatted through the passed CurrencyFormatter and line taxes through ExpenseMapper.toTax.
 * RoleComponentProvider's purchase component decides whether the term is copied. Nested response
 * objects such as person, tax, term, warehouse, transactionStatus, purchaseDelivery and
 * attachments are dereferenced directly, so the response must supply them.
 */
package app.purchase;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.mapping.RoleComponentProvider;

import app.core.ValueChecks;
import app.core.ExpenseMapper;
import app.core.CurrencyFormatter;

public class PurchaseInvoiceMapper {

    /**
     * Holds no state between calls; each call returns a new PurchaseInvoice, and currencyFormatter
     * is used only to format line totals.
     */
    public static PurchaseInvoice toPurchaseInvoice(CurrencyFormatter currencyFormatter, PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse) {
        PurchaseInvoice purchaseInvoice = new PurchaseInvoice();
        purchaseInvoice.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.id);
        purchaseInvoice.setTransactionNo(purchaseInvoiceDetailsResponse.purchaseInvoice.transactionNo);
        purchaseInvoice.setTransactionDate(purchaseInvoiceDetailsResponse.purchaseInvoice.transactionDate);
        purchaseInvoice.setDueDate(purchaseInvoiceDetailsResponse.purchaseInvoice.dueDate);
        purchaseInvoice.setSubtotal(purchaseInvoiceDetailsResponse.purchaseInvoice.subtotal);
        // Item count is the number of transaction lines, read before the loop, so
        // transactionLineAttributes must be non-null.
        purchaseInvoice.setTotalItems(purchaseInvoiceDetailsResponse.purchaseInvoice.transactionLineAttributes.size());
        purchaseInvoice.setPersonName(purchaseInvoiceDetailsResponse.purchaseInvoice.person.displayName);
        String token = purchaseInvoiceDetailsResponse.purchaseInvoice.token;
        // A missing token is replaced by a random UUID string, so the result always has a token,
        // but two mappings of the same tokenless response get different tokens.
        purchaseInvoice.setToken(token == null ? UUID.randomUUID().toString() : token);
        purchaseInvoice.setSelectedPoId(purchaseInvoiceDetailsResponse.purchaseInvoice.selectedPoId);
        purchaseInvoice.setPaymentReceive(purchaseInvoiceDetailsResponse.purchaseInvoice.paymentReceivedAmount);
        purchaseInvoice.setPaymentReceiveFormatted(purchaseInvoiceDetailsResponse.purchaseInvoice.paymentReceivedAmountCurrencyFormat);



        // Id and display name come from the nested person, while email and billing address come
        // from invoice-level fields.
        Person person = new Person();
        person.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.person.id);
        person.setDisplayName(purchaseInvoiceDetailsResponse.purchaseInvoice.person.displayName);
        person.setEmail(purchaseInvoiceDetailsResponse.purchaseInvoice.email);
        person.setBillingAddress(purchaseInvoiceDetailsResponse.purchaseInvoice.address);
        purchaseInvoice.setPerson(person);

        // Products are added in the order of the response lines, one per line.
        List<Product> products = new ArrayList<>();
        for (PurchaseInvoiceDetailsResponse.Transaction_Line_Attribute transactionLineAttribute : purchaseInvoiceDetailsResponse.purchaseInvoice.transactionLineAttributes) {
            Product product = new Product();
            product.setTransactionLineId(transactionLineAttribute.id);
            product.setId(transactionLineAttribute.product.id);
            product.setName(transactionLineAttribute.product.name);
            product.setBuyPricePerUnit(transactionLineAttribute.rate);
            product.setTotal(transactionLineAttribute.amount);
            // The formatted total is derived from the line amount through formatIdrMoney, not
            // taken from the response.
            product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(transactionLineAttribute.amount));
            product.setTaxableBuy(transactionLineAttribute.tax);
            product.setUnitName(transactionLineAttribute.unit.name);
            product.setUnitId(transactionLineAttribute.unit.id);
            product.setQuantity(transactionLineAttribute.quantity);
            // setQuantity receives the raw value, which may be null, while editQuantity is always
            // a BigDecimal; a null quantity becomes BigDecimal.ZERO.
            product.setEditQuantity(transactionLineAttribute.quantity != null ? BigDecimal.valueOf(transactionLineAttribute.quantity) : BigDecimal.ZERO);
            product.setDiscount(transactionLineAttribute.discount);
            product.setHasReturnLine(transactionLineAttribute.hasReturnLine);
            product.setTrackInventory(transactionLineAttribute.trackInventory);
            product.setDescription(transactionLineAttribute.description);

            // Tax resolution example: with invoice tax id 5, a line without a lineTax id and its
            // tax flag true gets a copy of invoice tax 5. With the flag false it keeps this empty
            // Tax. A line with a lineTax id uses ExpenseMapper.toTax(lineTax). When the invoice
            // tax id is null, toTax is called whatever lineTax holds.
            Tax tax = new Tax();

            if (purchaseInvoiceDetailsResponse.purchaseInvoice.tax.id != null) {
                if (transactionLineAttribute.lineTax == null || transactionLineAttribute.lineTax.id == null) {
                    if (transactionLineAttribute.tax) {
                        tax.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.id);
                        tax.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.name);
                        tax.setRate(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.rate);
                    }
                } else {
                    tax = ExpenseMapper.toTax(transactionLineAttribute.lineTax);
                }
            } else {
                tax = ExpenseMapper.toTax(transactionLineAttribute.lineTax);
            }

            product.setLineTax(tax);
            products.add(product);

            // Any single line with a return line marks the whole invoice as having purchase
            // returns; nothing here sets it back to false.
            if (transactionLineAttribute.hasReturnLine)
                purchaseInvoice.setHasPurchaseReturns(true);
        }
        purchaseInvoice.setProducts(products);
        // transactionStatus must be non-null, because both its name and its id are read.
        purchaseInvoice.setStatus(purchaseInvoiceDetailsResponse.purchaseInvoice.transactionStatus.name);
        purchaseInvoice.statusId = purchaseInvoiceDetailsResponse.purchaseInvoice.transactionStatus.id;
        
        purchaseInvoice.setBalanceDue(purchaseInvoiceDetailsResponse.purchaseInvoice.remaining);
        purchaseInvoice.setTaxAfterDiscount(purchaseInvoiceDetailsResponse.purchaseInvoice.taxAfterDiscount);

        // Discount details are copied only when discountUnit passes ValueChecks.isPositive;
        // discountType must then be non-null. Otherwise only the switch is cleared and the other
        // discount fields are left untouched.
        if (ValueChecks.isPositive(purchaseInvoiceDetailsResponse.purchaseInvoice.discountUnit)) {
            purchaseInvoice.setDiscountSwitch(true);
            purchaseInvoice.setDiscountPerLines(purchaseInvoiceDetailsResponse.purchaseInvoice.discountPerLines);
            purchaseInvoice.setDiscountUnit(purchaseInvoiceDetailsResponse.purchaseInvoice.discountUnit);
            purchaseInvoice.setDiscountTypeName(purchaseInvoiceDetailsResponse.purchaseInvoice.discountType.name);
        } else {
            purchaseInvoice.setDiscountSwitch(false);
        }


        // The invoice-level tax is attached only when it has a name; the tax object itself was
        // already dereferenced inside the line loop.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.tax.name != null) {
            Tax tax = new Tax();
            tax.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.id);
            tax.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.name);
            tax.setRate(purchaseInvoiceDetailsResponse.purchaseInvoice.tax.rate);
            purchaseInvoice.setTax(tax);
        }

        // hideTerm stays false when there is no purchase component, so by default the term is
        // copied.
        boolean hideTerm = false;
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getPurchaseComponent();
        if (component != null) {
            hideTerm = component.shouldHideTerm();
        }

        // A Term is always set; when the role hides it, the Term is empty rather than null.
        Term term = new Term();
        if (!hideTerm) {
            term.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.term.id);
            term.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.term.name);
            term.setLongetivity(purchaseInvoiceDetailsResponse.purchaseInvoice.term.longetivity);
        }
        purchaseInvoice.setTerm(term);

        //shipping
        purchaseInvoice.setShippingAddress(purchaseInvoiceDetailsResponse.purchaseInvoice.shippingAddress);
        purchaseInvoice.setShippingPrice(purchaseInvoiceDetailsResponse.purchaseInvoice.shippingPrice);
        purchaseInvoice.setShippingDate(purchaseInvoiceDetailsResponse.purchaseInvoice.shippingDate);
        purchaseInvoice.setShipVia(purchaseInvoiceDetailsResponse.purchaseInvoice.shipVia);
        // sameAsBilling starts false and becomes true only when a shipping date exists and
        // shippingAddress equals the billing address.
        purchaseInvoice.setSameAsBilling(false);

        // The shipping switch follows shippingDate alone: null or "" turns it off, and any
        // non-empty date turns it on.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.shippingDate == null || purchaseInvoiceDetailsResponse.purchaseInvoice.shippingDate.isEmpty()) {
            purchaseInvoice.setShippingSwitch(false);
        } else {
            purchaseInvoice.setShippingSwitch(true);
            if (purchaseInvoiceDetailsResponse.purchaseInvoice.shippingAddress != null)
                if (purchaseInvoiceDetailsResponse.purchaseInvoice.shippingAddress.equals(purchaseInvoiceDetailsResponse.purchaseInvoice.address))
                    purchaseInvoice.setSameAsBilling(true);
        }

        purchaseInvoice.setTrackingNo(purchaseInvoiceDetailsResponse.purchaseInvoice.trackingNo);
        purchaseInvoice.setMessage(purchaseInvoiceDetailsResponse.purchaseInvoice.message);
        purchaseInvoice.setMemo(purchaseInvoiceDetailsResponse.purchaseInvoice.memo);
        purchaseInvoice.setReferenceNo(purchaseInvoiceDetailsResponse.purchaseInvoice.referenceNo);
        purchaseInvoice.setAddress(purchaseInvoiceDetailsResponse.purchaseInvoice.address);

        // attachments must already be non-null here, because size() is called before the null
        // check further down.
        purchaseInvoice.setAttachmentSize(purchaseInvoiceDetailsResponse.purchaseInvoice.attachments.size());
        purchaseInvoice.setTaxAmount(purchaseInvoiceDetailsResponse.purchaseInvoice.taxAmount);

        // A positive deposit turns the deposit switch on and builds an account from refundFrom,
        // with the deposit as its value. Otherwise only the switch is cleared and no account is
        // set.
        if (ValueChecks.isPositive(purchaseInvoiceDetailsResponse.purchaseInvoice.deposit)) {
            purchaseInvoice.setDepositSwitch(true);
            Account account = new Account();
            account.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.refundFrom.name);
            account.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.refundFrom.id);
            account.setValue(purchaseInvoiceDetailsResponse.purchaseInvoice.deposit);
            account.setNumber(purchaseInvoiceDetailsResponse.purchaseInvoice.refundFrom.number);
            purchaseInvoice.setDepositAccount(account);
        } else {
            purchaseInvoice.setDepositSwitch(false);
        }

        // Withholding follows the same pattern as the deposit, using witholdingAccount for the
        // account and witholdingType as the type name.
        if (ValueChecks.isPositive(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingValue)) {
            purchaseInvoice.setWitholdingSwitch(true);
            Account account = new Account();
            account.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingAccount.name);
            account.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingAccount.id);
            account.setValue(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingValue);
            account.setNumber(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingAccount.number);
            purchaseInvoice.setWitholdingTypeName(purchaseInvoiceDetailsResponse.purchaseInvoice.witholdingType);
            purchaseInvoice.setWitholdingAccount(account);
        } else {
            purchaseInvoice.setWitholdingSwitch(false);
        }

        // A warehouse is attached only when it has a name, and the warehouse object must exist for
        // this check.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.warehouse.name != null) {
            Warehouse warehouse = new Warehouse();
            warehouse.setName(purchaseInvoiceDetailsResponse.purchaseInvoice.warehouse.name);
            warehouse.setId(purchaseInvoiceDetailsResponse.purchaseInvoice.warehouse.id);
            purchaseInvoice.setWarehouse(warehouse);
        }

        // The result is flagged as not a creation, and its payment flag comes from the response's
        // hasPayments.
        purchaseInvoice.setCreate(false);
        purchaseInvoice.setHasPurchasePayments(purchaseInvoiceDetailsResponse.purchaseInvoice.hasPayments);

        // Only the order's transaction number is stored here; its id was copied earlier through
        // selectedPoId.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseOrder != null) {
            purchaseInvoice.setFromOrder(true);
            purchaseInvoice.setPurchaseOrder(purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseOrder.transactionNo);
        }

        // A quote counts only when both the quote object and its id are present; its id and
        // transaction number are then stored.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseQuote != null && purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseQuote.id != null) {
            purchaseInvoice.setFromQuote(true);
            PurchaseInvoiceDetailsResponse.PurchaseQuote purchaseQuote = purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseQuote;
            String transNo = purchaseQuote.transactionNo;
            purchaseInvoice.setSelectedPqId(purchaseQuote.id);
            purchaseInvoice.setPurchaseQuote(transNo);
        }

        purchaseInvoice.setHasDeliveries(purchaseInvoiceDetailsResponse.purchaseInvoice.hasDeliveries);

        // Each delivery becomes a display label, for example transactionNo "12" becomes "Purchase
        // Delivery #12"; purchaseDelivery must be non-null.
        List<String> purchaseDeliveries = new ArrayList<>();
        for (PurchaseInvoiceDetailsResponse.PurchaseDelivery item : purchaseInvoiceDetailsResponse.purchaseInvoice.purchaseDelivery) {
            purchaseDeliveries.add("Purchase Delivery #" + item.transactionNo);
        }
        purchaseInvoice.setPurchaseDeliveries(purchaseDeliveries);

        if (purchaseInvoiceDetailsResponse.purchaseInvoice.attachments != null) {
            List<Attachment> listAttachments = new ArrayList<>();
            for (PurchaseInvoiceDetailsResponse.Attachment attachmentResponse : purchaseInvoiceDetailsResponse.purchaseInvoice.attachments) {
                Attachment attachment = new Attachment();
                attachment.setId(attachmentResponse.id);
                attachment.setLinkUrl(attachmentResponse.linkUrl);
                attachment.setName(attachmentResponse.name);
                listAttachments.add(attachment);
                // Each attachment id is also appended to the list returned by
                // getIncludedAttachmentIds, so that list must exist and be mutable.
                purchaseInvoice.getIncludedAttachmentIds().add(Integer.valueOf(attachment.id));
            }
            purchaseInvoice.setAttachments(listAttachments);
        }

        // When tags is null no tag list is set, and the model keeps its default.
        if (purchaseInvoiceDetailsResponse.purchaseInvoice.tags != null) {
            List<Tags> listTags = new ArrayList<>();
            for (PurchaseInvoiceDetailsResponse.Tags tagResponse : purchaseInvoiceDetailsResponse.purchaseInvoice.tags) {
                Tags tag = new Tags();
                tag.setId(tagResponse.id);
                tag.setName(tagResponse.name);
                listTags.add(tag);
            }
            purchaseInvoice.setTags(listTags);
        }

        return purchaseInvoice;
    }

}

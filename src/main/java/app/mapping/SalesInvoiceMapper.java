/*
 * Converts a sales-invoice detail response into two local models: a SalesInvoice for an existing
 * invoice, and a ReceivePayments prefilled for recording a payment against it. mapSalesInvoice
 * turns transaction lines into products and picks each line's tax from the line tax or the
 * invoice-level tax. It asks RoleComponentProvider whether the term may be copied. The discount,
 * deposit and witholding switches depend on ValueChecks.isPositive for the matching amount. The
 * two methods are static and independent; mapReceivePayments marks its result as a create and
 * mapSalesInvoice does not.
 */
package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.core.CurrencyFormatter;
import app.core.ExpenseMapper;
import app.core.ValueChecks;

public class SalesInvoiceMapper {

    /**
     * The nested objects person, warehouse, tax, transactionStatus, term, dorsaNia and
     * salesDelivery are read without null checks, so they must be present; depositTo,
     * witholdingAccount and discountType must be present when their amounts are positive.
     */
    public static SalesInvoice mapSalesInvoice(CurrencyFormatter currencyFormatter, SalesInvoiceDetailsResponse resp) {
        SalesInvoice salesInvoice = new SalesInvoice();
        salesInvoice.setId(resp.salesInvoice.id);
        salesInvoice.setTransactionNo(resp.salesInvoice.transactionNo);
        salesInvoice.setTransactionDate(resp.salesInvoice.transactionDate);
        salesInvoice.setDueDate(resp.salesInvoice.dueDate);
        salesInvoice.setSubtotal(resp.salesInvoice.subtotal);
        // totalItems counts transaction lines, not quantities; three lines of five units each give
        // 3.
        salesInvoice.setTotalItems(resp.salesInvoice.transactionLinesAttributes.size());
        salesInvoice.setPersonName(resp.salesInvoice.person.display_name);
        salesInvoice.email = resp.salesInvoice.email;
        // A missing token is replaced by a random UUID string, so the invoice always has a token.
        salesInvoice.setToken(resp.salesInvoice.token == null ?
                UUID.randomUUID().toString() : resp.salesInvoice.token);
        salesInvoice.setSelectedPoId(resp.salesInvoice.selectedPoId);
        salesInvoice.setPaymentReceive(resp.salesInvoice.paymentReceivedAmount);
        salesInvoice.setPaymentReceiveFormatted(resp.salesInvoice.paymentReceivedAmountCurrencyFormat);
        salesInvoice.currencyCode = resp.salesInvoice.currencyCode;

        //set person data
        Person person = new Person();
        // Billing address comes from the invoice's address and shipping address from the person's
        // own address. Email comes from the invoice, not from the person.
        person.id = resp.salesInvoice.person.id;
        person.displayName = resp.salesInvoice.person.display_name;
        person.email = resp.salesInvoice.email;
        person.billingAddress = resp.salesInvoice.address;
        person.shippingAddress = resp.salesInvoice.person.address;
        salesInvoice.person = person;

        List<Product> productList = new ArrayList<Product>();
        // Each line becomes a Product in response order; product, unit and the invoice warehouse
        // are dereferenced for every line. Every product gets the invoice warehouse id.
        for (SalesInvoiceDetailsResponse.Transaction_Line_Attribute lineAttribute : resp.salesInvoice.transactionLinesAttributes) {
            Product products = new Product();
            products.setTransactionLineId(lineAttribute.id);
            products.setId(lineAttribute.product.id);
            products.setName(lineAttribute.product.name);
            products.setSellPricePerUnit(lineAttribute.rate);
            products.setTotal(lineAttribute.amount);
            products.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(lineAttribute.amount));
            products.setTaxableSell(lineAttribute.tax);
            products.setQuantity(lineAttribute.quantity);
            // editQuantity falls back to BigDecimal.ZERO when quantity is null, while quantity
            // itself is copied unchanged.
            products.setEditQuantity(lineAttribute.quantity != null ? BigDecimal.valueOf(lineAttribute.quantity) : BigDecimal.ZERO);
            products.setUnitName(lineAttribute.unit.name);
            products.setUnitId(lineAttribute.unit.id);
            products.setDiscount(lineAttribute.discount);
            products.setHasReturnLine(lineAttribute.hasReturnLine);
            products.setTrackInventory(lineAttribute.product.trackInventory);
            products.setDescription(lineAttribute.description);
            // quantityString must be a parseable decimal string: the BigDecimal constructor throws
            // NumberFormatException otherwise, and NullPointerException on null.
            products.setInitQuantity(new BigDecimal(lineAttribute.product.quantityString));
            products.setWarehouse(resp.salesInvoice.warehouse.id);

            // When the invoice has a tax id, a line tax with its own id wins. Failing that, a line
            // flagged as taxable copies the invoice tax, and any other line keeps the empty Tax.
            // When the invoice has no tax id, the line tax is handed to ExpenseMapper.toTax
            // whatever it holds.
            Tax tax = new Tax();
            if (resp.salesInvoice.tax.id != null) {
                if (lineAttribute.lineTax != null && lineAttribute.lineTax.id != null) {
                    tax = ExpenseMapper.toTax(lineAttribute.lineTax);
                } else if (lineAttribute.tax) {
                    tax.setId(resp.salesInvoice.tax.id);
                    tax.setName(resp.salesInvoice.tax.name);
                    tax.setRate(resp.salesInvoice.tax.rate);
                }
            } else {
                tax = ExpenseMapper.toTax(lineAttribute.lineTax);
            }
            products.setLineTax(tax);

            productList.add(products);

            // One line with a return line is enough to mark the whole invoice as having sales
            // returns; the flag is never set back to false here.
            if (lineAttribute.hasReturnLine) {
                salesInvoice.setHasSalesReturns(true);
            }
        }
        salesInvoice.setProducts(productList);
        // Only the language "en" gets the English name; every other locale gets nameBahasa.
        salesInvoice.setStatus("en".equals(Locale.getDefault().getLanguage()) ? resp.salesInvoice.transactionStatus.name : resp.salesInvoice.transactionStatus.nameBahasa);
        salesInvoice.statusId = resp.salesInvoice.transactionStatus.id;
        salesInvoice.setBalanceDue(resp.salesInvoice.remaining);
        salesInvoice.setTaxAfterDiscount(resp.salesInvoice.taxAfterDiscount);
        // Discount is on only when discountUnit is positive by ValueChecks. Otherwise the switch
        // is set false and the other discount fields stay unset.
        if (ValueChecks.isPositive(resp.salesInvoice.discountUnit)) {
            salesInvoice.setDiscountSwitch(true);
            salesInvoice.setDiscountPerLines(resp.salesInvoice.discountPerLines);
            salesInvoice.setDiscountUnit(resp.salesInvoice.discountUnit);
            salesInvoice.setDiscountTypeName(resp.salesInvoice.discountType.name);
        } else {
            salesInvoice.setDiscountSwitch(false);
        }

        // The invoice-level tax is attached only when it has a name, giving a separate Tax object
        // from any copied onto lines.
        if (resp.salesInvoice.tax.name != null) {
            Tax tax = new Tax();
            tax.setId(resp.salesInvoice.tax.id);
            tax.setName(resp.salesInvoice.tax.name);
            tax.setRate(resp.salesInvoice.tax.rate);
            salesInvoice.setTax(tax);
        }

        // A Term is always set, but it stays empty when the sales role component asks to hide it;
        // a null component counts as not hiding.
        Term term = new Term();
        HideRoleComponentsResponse.Component hideRoleComponentsResponse = RoleComponentProvider.getSalesComponent();
        boolean shouldHideTerm = hideRoleComponentsResponse != null &&
                hideRoleComponentsResponse.shouldHideTerm();
        if (!shouldHideTerm) {
            term.setId(resp.salesInvoice.term.id);
            term.setName(resp.salesInvoice.term.name);
            term.setLongetivity(resp.salesInvoice.term.longetivity);
        }
        salesInvoice.setTerm(term);

        salesInvoice.setShippingAddress(resp.salesInvoice.shippingAddress);
        salesInvoice.setShippingPrice(resp.salesInvoice.shippingPrice);
        salesInvoice.setShippingDate(resp.salesInvoice.shippingDate);
        salesInvoice.setShipVia(resp.salesInvoice.shipVia);

        // sameAsBilling starts false and becomes true only when shippingAddress is non-null and
        // equals address. In that case shippingSwitch keeps its default; otherwise it is forced to
        // false.
        salesInvoice.setSameAsBilling(false);

        if (resp.salesInvoice.shippingAddress != null && resp.salesInvoice.shippingAddress.equals(resp.salesInvoice.address)) {
            salesInvoice.setSameAsBilling(true);
        } else {
            salesInvoice.setShippingSwitch(false);
        }

        salesInvoice.setTrackingNo(resp.salesInvoice.trackingNo);
        salesInvoice.setMessage(resp.salesInvoice.message);
        salesInvoice.setMemo(resp.salesInvoice.memo);
        salesInvoice.setReferenceNo(resp.salesInvoice.referenceNo);
        salesInvoice.setAddress(resp.salesInvoice.address);
        // attachments must be non-null here, since size() is called on it directly.
        salesInvoice.setAttachmentSize(resp.salesInvoice.attachments.size());
        salesInvoice.setTaxAmount(resp.salesInvoice.taxAmount);

        // A positive deposit switches deposit on and builds the depositTo account carrying the
        // deposit amount. Zero or anything ValueChecks rejects turns the switch off and leaves the
        // account unset.
        if (ValueChecks.isPositive(resp.salesInvoice.deposit)) {
            salesInvoice.setDepositSwitch(true);
            Account depositToAccount = new Account();
            depositToAccount.setName(resp.salesInvoice.depositTo.name);
            depositToAccount.setId(resp.salesInvoice.depositTo.id);
            depositToAccount.setValue(resp.salesInvoice.deposit);
            depositToAccount.setNumber(resp.salesInvoice.depositTo.number);
            salesInvoice.setDepositAccount(depositToAccount);
        } else {
            salesInvoice.setDepositSwitch(false);
        }

        // Unlike the expense and payment mappers, witholding here is driven by a positive
        // witholdingValue rather than by the account name. The account carries that value, and the
        // type is stored as a name.
        if (ValueChecks.isPositive(resp.salesInvoice.witholdingValue)) {
            salesInvoice.setWitholdingSwitch(true);
            salesInvoice.setWitholdingTypeName(resp.salesInvoice.witholdingType);
            Account witholdingAccount = new Account();
            witholdingAccount.setName(resp.salesInvoice.witholdingAccount.name);
            witholdingAccount.setId(resp.salesInvoice.witholdingAccount.id);
            witholdingAccount.setValue(resp.salesInvoice.witholdingValue);
            witholdingAccount.setNumber(resp.salesInvoice.witholdingAccount.number);
            salesInvoice.setWitholdingAccount(witholdingAccount);
        } else {
            salesInvoice.setWitholdingSwitch(false);
        }

        // The Warehouse object is set only when it has a name, although every product already took
        // the warehouse id.
        if (resp.salesInvoice.warehouse.name != null) {
            Warehouse warehouse = new Warehouse();
            warehouse.setName(resp.salesInvoice.warehouse.name);
            warehouse.setId(resp.salesInvoice.warehouse.id);
            salesInvoice.setWarehouse(warehouse);
        }

        if (resp.salesInvoice.attachments != null) {
            List<Attachment> attachmentList = new ArrayList<Attachment>();
            for (SalesInvoiceDetailsResponse.Attachment attachment : resp.salesInvoice.attachments) {
                Attachment att = new Attachment();
                att.setId(attachment.id);
                att.setLinkUrl(attachment.linkUrl);
                att.setName(attachment.name);
                attachmentList.add(att);
                // Attachment ids are also added to the included-attachment-id list, in the same
                // order as the attachments.
                salesInvoice.getIncludedAttachmentIds().add(att.id);
            }
            salesInvoice.setAttachments(attachmentList);
        }

        if (resp.salesInvoice.tags != null) {
            List<Tags> tagsList = new ArrayList<Tags>();
            for (SalesInvoiceDetailsResponse.Tag tag : resp.salesInvoice.tags) {
                Tags tags = new Tags();
                tags.setId(tag.id);
                tags.setName(tag.name);
                tagsList.add(tags);
            }
            salesInvoice.setTags(tagsList);
        }

        salesInvoice.setCreate(false);
        salesInvoice.setHasReceivedPayment(resp.salesInvoice.hasPayments);

        // fromOrder and fromQuote are only ever set to true here; when the test fails, the default
        // is left unchanged.
        if(resp.salesInvoice.salesOrder != null){
            salesInvoice.setFromOrder(true);
        }

        // This test dereferences dorsaNia, while the order test above only checks that
        // salesOrder exists.
        if(resp.salesInvoice.dorsaNia.id != null) {
            salesInvoice.setFromQuote(true);
        }

        // Each delivery becomes a display label, so transactionNo 12 gives "Sales Delivery #12".
        // salesDelivery must be non-null for the loop.
        salesInvoice.setHasDeliveries(resp.salesInvoice.hasDeliveries);
        List<String> salesDeliveries = new ArrayList<>();
        for(SalesInvoiceDetailsResponse.SalesDelivery salesDelivery : resp.salesInvoice.salesDelivery){
            String transactionNo = "Sales Delivery #" + salesDelivery.transactionNo;
            salesDeliveries.add(transactionNo);
        }
        salesInvoice.setSalesDeliveries(salesDeliveries);
        salesInvoice.setUseTaxInclusive(resp.salesInvoice.useTaxInclusive);

        return salesInvoice;
    }

    /**
     * Builds a new payment (create is true) against this invoice. The total comes from
     * originalAmount and the balance due from remaining, each with its formatted string taken from
     * the response. Email comes from the person, whereas mapSalesInvoice uses the invoice email.
     */
    public static ReceivePayments mapReceivePayments(SalesInvoiceDetailsResponse resp) {
        ReceivePayments receivePayments = new ReceivePayments();
        receivePayments.setCreate(true);
        receivePayments.setCustomerName(resp.salesInvoice.person.display_name);
        receivePayments.email = resp.salesInvoice.person.email;
        receivePayments.setInvoiceNo(resp.salesInvoice.transactionNo);
        receivePayments.setDescription(resp.salesInvoice.memo);
        receivePayments.setTotal(resp.salesInvoice.originalAmount);
        receivePayments.setTotalCurrencyFormat(resp.salesInvoice.originalAmountCurrencyFormat);
        receivePayments.setBalanceDue(resp.salesInvoice.remaining);
        receivePayments.setBalanceDueCurrencyFormat(resp.salesInvoice.remainingCurrencyFormat);
        receivePayments.setDueDate(resp.salesInvoice.dueDate);

        // The tags list is always non-null: it is empty when the response has no tags.
        List<Tags> tags = new ArrayList<>();
        if (resp.salesInvoice.tags != null) {
            for (SalesInvoiceDetailsResponse.Tag tag : resp.salesInvoice.tags) {
                tags.add(new Tags(tag.id, tag.name));
            }
        }
        receivePayments.setTags(tags);

        return receivePayments;
    }

}

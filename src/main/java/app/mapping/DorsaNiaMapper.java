package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.request.AddDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.request.EditDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.core.CurrencyFormatter;
import app.core.ExpenseMapper;
import app.core.ValueChecks;

/**
 * All methods are static except toLimitedSalesQuotes, which must be called on an instance.
 */
public class DorsaNiaMapper {

    /**
     * Preconditions: the nested dorsaNia, its person, transactionLinesAttributes,
     * transactionStatus and tax, and each line's product and unit must be non-null, or a
     * NullPointerException ends the mapping. The term must also be non-null unless the role
     * component hides it, and discountType must be non-null when the discount unit is positive.
     */
    public static SalesInvoice toSalesInvoice(DorsaNiaDetailsResponse dorsaNiaDetailsResponse) {
        SalesInvoice salesInvoice = new SalesInvoice();

        DorsaNiaDetailsResponse.DorsaNia dorsaNia = dorsaNiaDetailsResponse.dorsaNia;

        salesInvoice.id = dorsaNia.id;
        salesInvoice.dorsaNia = dorsaNia.transactionNo;
        salesInvoice.transactionDate = dorsaNia.transactionDate;
        salesInvoice.dueDate = dorsaNia.expiryDate;
        salesInvoice.Subtotal = dorsaNia.subtotal;
        salesInvoice.totalItems = dorsaNia.transactionLinesAttributes.size();
        salesInvoice.personName = dorsaNia.person.display_name;
        // selectedPqId is given the same id as salesInvoice.id.
        salesInvoice.selectedPqId = dorsaNia.id;
        // A null token is replaced by a fresh random UUID, so two calls on the same tokenless
        // response give different tokens.
        salesInvoice.token = dorsaNia.token == null ? UUID.randomUUID().toString() : dorsaNia.token;
        salesInvoice.fromQuote = true;
        salesInvoice.fromOrder = false;
        salesInvoice.paymentReceive = dorsaNia.paymentReceivedAmount;
        salesInvoice.paymentReceiveFormatted = dorsaNia.paymentReceivedAmountCurrencyFormat;
        salesInvoice.trackingNo = dorsaNia.trackingNo;
        salesInvoice.message = dorsaNia.message;
        salesInvoice.memo = dorsaNia.memo;
        salesInvoice.referenceNo = dorsaNia.referenceNo;
        salesInvoice.address = dorsaNia.address;
        salesInvoice.useTaxInclusive = dorsaNia.useTaxInclusive;


        Person person = new Person();
        person.id = dorsaNia.person.id;
        person.displayName = dorsaNia.person.display_name;
        person.email = dorsaNia.email;
        person.billingAddress = dorsaNia.address;

        salesInvoice.person = person;

        salesInvoice.status = dorsaNia.transactionStatus.name;
        salesInvoice.statusId = dorsaNia.transactionStatus.id;
        salesInvoice.balanceDue = dorsaNia.remaining;

        List<Product> products = new ArrayList<>();

        for (DorsaNiaDetailsResponse.TransactionLineAttribute lineAttribute : dorsaNia.transactionLinesAttributes) {
            Product product = new Product();

            product.transactionLineId = lineAttribute.id;
            product.id = lineAttribute.product.id;
            product.name = lineAttribute.product.name;
            product.sellPricePerUnit = lineAttribute.rate;
            product.total = lineAttribute.amount;
            product.totalCurrencyFormat = new CurrencyFormatter().formatIdrMoney(lineAttribute.amount);
            product.taxableSell = lineAttribute.tax;
            product.unitName = lineAttribute.unit.name;
            product.unitId = lineAttribute.unit.id;
            product.discount = lineAttribute.discount;
            product.hasReturnLine = lineAttribute.hasReturnLine;
            product.trackInventory = lineAttribute.product.trackInventory;
            product.description = lineAttribute.description;
            product.quantity = lineAttribute.quantity;
            // A null quantity leaves quantity null but sets editQuantity to BigDecimal.ZERO, so
            // editing code always has a number to work with.
            product.editQuantity = lineAttribute.quantity != null ? BigDecimal.valueOf(lineAttribute.quantity) : BigDecimal.ZERO;
            // quantityString must be decimal text; otherwise new BigDecimal throws
            // NumberFormatException and no invoice is returned.
            product.initQuantity = new BigDecimal(lineAttribute.product.quantityString);

            // remainingQuantity starts equal to the line quantity.
            product.remainingQuantity = lineAttribute.quantity;

            // A line with its own tax id keeps that tax even when the quote has a tax. When the
            // quote has a tax and the line is neither taxable nor has its own tax, the product
            // gets a blank Tax, not null. dorsaNia.tax must be non-null, since its id is read
            // for every line.
            Tax lineTax = new Tax();
            // Example: with a top-level tax id, a line whose lineTax id is set keeps that tax, a
            // taxable line with no own id gets the top-level id, name and rate, and a line that is
            // neither keeps the blank Tax.
            LineTax tax = dorsaNia.tax;
            // when the quote has a tax, a taxable line without its own tax takes the quote's tax
            if (tax.id != null) {
                // when line attribute tax id is not null, pick tax from line attribute
                if (lineAttribute.lineTax != null && lineAttribute.lineTax.id != null) {
                    lineTax = ExpenseMapper.toTax(lineAttribute.lineTax);
                } else if (lineAttribute.tax) {
                    lineTax.id = tax.id;
                    lineTax.name = tax.name;
                    lineTax.rate = tax.rate;
                }
            } else {
                // With no top-level tax id, each line's tax comes only from its own lineTax
                // through ExpenseMapper.toTax, whatever its taxable flag says.
                lineTax = ExpenseMapper.toTax(lineAttribute.lineTax);
            }

            product.lineTax = lineTax;
            products.add(product);

            // hasSalesReturns is only ever set to true here, so a single line with a return line
            // flags the whole invoice.
            if (lineAttribute.hasReturnLine) {
                salesInvoice.hasSalesReturns = true;
            }
        }

        salesInvoice.products = products;
        salesInvoice.taxAfterDiscount = dorsaNia.taxAfterDiscount;

        // Discount fields are copied only when discountUnit is positive; for a zero or absent unit
        // the switch is off and discountPerLines, discountUnit and discountTypeName are not
        // copied.
        if (ValueChecks.isPositive(dorsaNia.discountUnit)) {
            salesInvoice.discountSwitch = true;
            salesInvoice.discountPerLines = dorsaNia.discountPerLines;
            salesInvoice.discountUnit = dorsaNia.discountUnit;
            salesInvoice.discountTypeName = dorsaNia.discountType.name;
        } else {
            salesInvoice.discountSwitch = false;
        }

        // The top-level tax is attached only when it has a name; a tax with an id but no name
        // leaves salesInvoice.tax unset.
        if (dorsaNia.tax.name != null) {
            Tax tax = new Tax();
            tax.id = dorsaNia.tax.id;
            tax.name = dorsaNia.tax.name;
            tax.rate = dorsaNia.tax.rate;
            salesInvoice.tax = tax;
        }

        // When no sales component is returned, isHideTerm stays false and the term is filled.
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getSalesComponent();
        boolean isHideTerm = false;
        if (component != null) {
            isHideTerm = component.shouldHideTerm();
        }

        // The Term is never null: when hidden it stays empty and dorsaNia.term is not read, so a
        // null term in the response is only tolerated in that case.
        Term term = new Term();
        if (!isHideTerm) {
            term.id = dorsaNia.term.id;
            term.name = dorsaNia.term.name;
            term.longetivity = dorsaNia.term.longetivity;
        }

        salesInvoice.term = term;

        salesInvoice.shippingAddress = dorsaNia.shippingAddress;
        salesInvoice.shippingPrice = dorsaNia.shippingPrice;
        salesInvoice.shippingDate = dorsaNia.shippingDate;
        salesInvoice.shipVia = dorsaNia.shipVia;
        // Shipping is switched on only for a non-empty shipping date. Then sameAsBilling becomes
        // true when the shipping address equals the billing address and is left as it was when
        // they differ. Without a date it is forced to false.
        if (dorsaNia.shippingDate != null && !dorsaNia.shippingDate.isEmpty()) {
            salesInvoice.shippingSwitch = true;
            if (dorsaNia.shippingAddress != null && dorsaNia.shippingAddress.equals(dorsaNia.address)) {
                salesInvoice.sameAsBilling = true;
            }
        } else {
            salesInvoice.sameAsBilling = false;
        }

        // A null attachment list counts as zero attachments.
        if (dorsaNia.attachments != null) {
            salesInvoice.attachmentSize = dorsaNia.attachments.size();
        } else {
            salesInvoice.attachmentSize = 0;
        }

        salesInvoice.taxAmount = dorsaNia.taxAmount;

        // For a null list, attachments and includedAttachmentIds are left unset. Otherwise the ids
        // are collected in the same order as the attachments.
        if (dorsaNia.attachments != null) {
            int attachmentSize = dorsaNia.attachments.size();
            salesInvoice.includedAttachmentIds = new ArrayList<>();
            List<Attachment> attachments = new ArrayList<>();
            DorsaNiaDetailsResponse.Attachment responseAttachment;
            Attachment attachment;
            for (int i = 0; i < attachmentSize; i++) {
                responseAttachment = dorsaNia.attachments.get(i);
                attachment = new Attachment();
                attachment.id = responseAttachment.id;
                attachment.linkUrl = responseAttachment.linkUrl;
                attachment.name = responseAttachment.name;
                attachments.add(attachment);
                salesInvoice.includedAttachmentIds.add(attachment.id);
            }
            salesInvoice.attachments = attachments;
        }

        // Null tags leave salesInvoice.tags unset, while an empty list gives an empty list.
        if (dorsaNia.tags != null) {
            List<Tags> tags = new ArrayList<>();
            Tags newTags;
            for (DorsaNiaDetailsResponse.Tag tag : dorsaNia.tags) {
                newTags = new Tags();
                newTags.id = tag.id;
                newTags.name = tag.name;
                tags.add(newTags);
            }
            salesInvoice.tags = tags;
        }
        salesInvoice.create = false;
        salesInvoice.hasReceivedPayment = dorsaNia.hasPayments;
        salesInvoice.hasDeliveries = dorsaNia.hasDeliveries;
        // Each delivery becomes a display label: "Sales Delivery #" followed by its transaction
        // number.
        if (dorsaNia.salesDelivery != null) {
            List<String> deliveries = new ArrayList<>();
            for (DorsaNiaDetailsResponse.SalesDelivery delivery : dorsaNia.salesDelivery) {
                deliveries.add("Sales Delivery #" + delivery.transactionNo);
            }
            salesInvoice.salesDeliveries = deliveries;
        }
        return salesInvoice;
    }

    /**
     * Has the same preconditions and per-line rules as toSalesInvoice. It also copies editable and
     * deletable, picks a status name by the default locale, fills the person's shipping address,
     * and decides sameAsBilling from the addresses alone.
     */
    public static DorsaNia toDorsaNia(DorsaNiaDetailsResponse dorsaNiaDetailsResponse) {

        DorsaNia dorsaNia = new DorsaNia();
        DorsaNiaDetailsResponse.DorsaNia responseQuote = dorsaNiaDetailsResponse.dorsaNia;

        dorsaNia.id = responseQuote.id;
        dorsaNia.transactionNo = responseQuote.transactionNo;
        dorsaNia.transactionDate = responseQuote.transactionDate;
        dorsaNia.dueDate = responseQuote.expiryDate;
        dorsaNia.subtotal = responseQuote.subtotal;
        dorsaNia.totalItems = responseQuote.transactionLinesAttributes.size();
        dorsaNia.personName = responseQuote.person.display_name;
        dorsaNia.email = responseQuote.email;
        dorsaNia.token = responseQuote.token == null ? UUID.randomUUID().toString() : responseQuote.token;
        dorsaNia.editable = responseQuote.editable;
        dorsaNia.deletable = responseQuote.deletable;
        dorsaNia.paymentReceive = responseQuote.paymentReceivedAmount;
        dorsaNia.paymentReceiveFormatted = responseQuote.paymentReceivedAmountCurrencyFormat;

        Person person = new Person();
        person.id = responseQuote.person.id;
        person.displayName = responseQuote.person.display_name;
        person.email = responseQuote.email;
        person.billingAddress = responseQuote.address;
        // billingAddress comes from the response-level address, while shippingAddress comes from
        // the nested person's own address.
        person.shippingAddress = responseQuote.person.address;

        dorsaNia.person = person;
        dorsaNia.trackingNo = responseQuote.trackingNo;

        dorsaNia.message = responseQuote.message;
        dorsaNia.memo = responseQuote.memo;
        dorsaNia.referenceNo = responseQuote.referenceNo;
        dorsaNia.address = responseQuote.address;
        // Only a default locale whose language is "en" gets the name field; every other language
        // gets nameBahasa.
        dorsaNia.status = "en".equals(Locale.getDefault().getLanguage()) ? responseQuote.transactionStatus.name : responseQuote.transactionStatus.nameBahasa;
        dorsaNia.statusId = responseQuote.transactionStatus.id;
        dorsaNia.balanceDue = responseQuote.remaining;
        dorsaNia.useTaxInclusive = responseQuote.useTaxInclusive;

        List<Product> products = new ArrayList<>();

        for (DorsaNiaDetailsResponse.TransactionLineAttribute lineAttribute : responseQuote.transactionLinesAttributes) {
            Product product = new Product();

            product.transactionLineId = lineAttribute.id;
            product.id = lineAttribute.product.id;
            product.name = lineAttribute.product.name;
            product.sellPricePerUnit = lineAttribute.rate;
            product.total = lineAttribute.amount;
            product.totalCurrencyFormat = new CurrencyFormatter().formatIdrMoney(lineAttribute.amount);
            product.taxableSell = lineAttribute.tax;
            product.unitName = lineAttribute.unit.name;
            product.unitId = lineAttribute.unit.id;
            product.discount = lineAttribute.discount;
            product.hasReturnLine = lineAttribute.hasReturnLine;
            product.trackInventory = lineAttribute.product.trackInventory;
            product.description = lineAttribute.description;
            product.quantity = lineAttribute.quantity;
            product.editQuantity = lineAttribute.quantity != null ? BigDecimal.valueOf(lineAttribute.quantity) : BigDecimal.ZERO;
            product.initQuantity = new BigDecimal(lineAttribute.product.quantityString);

            Tax tax = new Tax();
            // Same tax resolution as in toSalesInvoice: an explicit line tax wins, a taxable line
            // falls back to the top-level tax, and with no top-level id each line's own lineTax is
            // converted.
            LineTax lineTax = responseQuote.tax;
            if (lineTax.id != null) {

                if (lineAttribute.lineTax != null && lineAttribute.lineTax.id != null) {
                    tax = ExpenseMapper.toTax(lineAttribute.lineTax);
                } else if (lineAttribute.tax) {
                    tax.id = lineTax.id;
                    tax.name = lineTax.name;
                    tax.rate = lineTax.rate;
                }
            } else {
                tax = ExpenseMapper.toTax(lineAttribute.lineTax);
            }
            product.lineTax = tax;
            products.add(product);

            if (lineAttribute.hasReturnLine) {
                dorsaNia.hasSalesReturns = true;
            }
        }

        dorsaNia.products = products;
        dorsaNia.taxAfterDiscount = responseQuote.taxAfterDiscount;
        // As in toSalesInvoice, discount fields are copied only for a positive discountUnit, and
        // then discountType must be non-null.
        if (ValueChecks.isPositive(responseQuote.discountUnit)) {
            dorsaNia.discountSwitch = true;
            dorsaNia.discountPerLines = responseQuote.discountPerLines;
            dorsaNia.discountUnit = responseQuote.discountUnit;
            dorsaNia.discountTypeName = responseQuote.discountType.name;
        } else {
            dorsaNia.discountSwitch = false;
        }

        if (responseQuote.tax.name != null) {
            Tax tax = new Tax();
            tax.id = responseQuote.tax.id;
            tax.name = responseQuote.tax.name;
            tax.rate = responseQuote.tax.rate;
            dorsaNia.tax = tax;
        }

        HideRoleComponentsResponse.Component component = RoleComponentProvider.getSalesComponent();
        boolean isHideTerm = false;
        if (component != null) {
            isHideTerm = component.shouldHideTerm();
        }

        Term term = new Term();
        if (!isHideTerm) {
            // A hidden term leaves this Term empty, so toEditRequest and toAddRequest later send a
            // null termName instead of failing.
            term.setId(responseQuote.term.id);
            term.setName(responseQuote.term.name);
            term.setLongetivity(responseQuote.term.longetivity);
        }

        dorsaNia.term = term;

        dorsaNia.shippingAddress = responseQuote.shippingAddress;
        dorsaNia.shippingPrice = responseQuote.shippingPrice;
        dorsaNia.shippingDate = responseQuote.shippingDate;
        dorsaNia.shipVia = responseQuote.shipVia;

        // Unlike toSalesInvoice, this ignores the shipping date, so matching addresses set
        // sameAsBilling even when nothing is shipped. A null shipping address gives false.
        if (responseQuote.shippingAddress != null && responseQuote.shippingAddress.equals(responseQuote.address)) {
            dorsaNia.sameAsBilling = true;
        } else {
            dorsaNia.sameAsBilling = false;
        }

        if (responseQuote.attachments != null) {
            dorsaNia.attachmentSize = responseQuote.attachments.size();
        } else {
            dorsaNia.attachmentSize = 0;
        }

        dorsaNia.taxAmount = responseQuote.taxAmount;

        // Attachment ids are gathered in list order; toAddRequest and toEditRequest send this list
        // as includedAttachmentIds.
        if (responseQuote.attachments != null) {
            int attachmentSize = responseQuote.attachments.size();
            dorsaNia.includedAttachmentIds = new ArrayList<>();
            List<Attachment> attachments = new ArrayList<>();
            DorsaNiaDetailsResponse.Attachment responseAttachment;
            Attachment attachment;
            for (int i = 0; i < attachmentSize; i++) {
                responseAttachment = responseQuote.attachments.get(i);
                attachment = new Attachment();
                attachment.id = responseAttachment.id;
                attachment.linkUrl = responseAttachment.linkUrl;
                attachment.name = responseAttachment.name;
                attachments.add(attachment);
                dorsaNia.includedAttachmentIds.add(attachment.id);
            }
            dorsaNia.attachments = attachments;
        }

        if (responseQuote.tags != null) {
            List<Tags> tags = new ArrayList<>();
            Tags newTags;
            for (DorsaNiaDetailsResponse.Tag tag : responseQuote.tags) {
                newTags = new Tags();
                newTags.id = tag.id;
                newTags.name = tag.name;
                tags.add(newTags);
            }
            dorsaNia.tags = tags;
        }
        dorsaNia.create = false;
        dorsaNia.hasReceivedPayment = responseQuote.hasPayments;
        return dorsaNia;
    }

    /**
     * dorsaNia.term and dorsaNia.products must be non-null, while a null person just leaves
     * personId, address and email unset. The model's dueDate is sent as expiryDate.
     */
    public static EditDorsaNiaRequest toEditRequest(DorsaNia dorsaNia) {
        EditDorsaNiaRequest editRequest = new EditDorsaNiaRequest();
        EditDorsaNiaRequest.DorsaNia request = new EditDorsaNiaRequest.DorsaNia();

        if (dorsaNia.person != null) {
            request.personId = dorsaNia.person.id;
            request.address = dorsaNia.person.billingAddress;
            request.email = dorsaNia.person.email;
        }
        request.expiryDate = dorsaNia.dueDate;
        request.transactionDate = dorsaNia.transactionDate;
        // Relies on the always non-null Term set by the detail readers; an empty Term sends a null
        // name.
        request.termName = dorsaNia.term.name;
        request.transactionNo = dorsaNia.transactionNo;

        request.referenceNo = dorsaNia.referenceNo;
        request.token = dorsaNia.token;
        request.includedAttachmentIds = dorsaNia.includedAttachmentIds;

        request.taxAfterDiscount = dorsaNia.taxAfterDiscount;

        // isShipped mirrors shippingSwitch, and the shipping fields and trackingNo are sent only
        // when it is on.
        request.isShipped = dorsaNia.shippingSwitch;

        request.memo = dorsaNia.memo;
        request.message = dorsaNia.message;
        request.useTaxInclusive = dorsaNia.useTaxInclusive;

        // Only a null discountUnit is skipped here, not a zero one. Because the readers copy the
        // unit only when it is positive, a record read without a discount sends no discount fields
        // unless the unit is set later.
        if (dorsaNia.discountUnit != null) {
            request.discountUnit = dorsaNia.discountUnit;
            request.discountTypeName = dorsaNia.discountTypeName;
        }

        if (dorsaNia.shippingSwitch) {
            request.shippingAddress = dorsaNia.shippingAddress;
            request.shippingPrice = dorsaNia.shippingPrice;
            request.shippingDate = dorsaNia.shippingDate;
            request.shipVia = dorsaNia.shipVia;
            request.trackingNo = dorsaNia.trackingNo;
        }

        List<EditDorsaNiaRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();
        EditDorsaNiaRequest.TransactionListAttribute attribute;
        EditDorsaNiaRequest.Product requestProduct;

        for (Product product : dorsaNia.products) {
            attribute = new EditDorsaNiaRequest.TransactionListAttribute();
            // A transactionLineId of 0 means the line has no server id, so attribute.id is left
            // unset for it.
            if (product.transactionLineId != 0) {
                attribute.id = product.transactionLineId;
            }
            attribute.productId = product.id;
            attribute.quantity = product.quantity;
            attribute.description = product.description;
            attribute.rate = product.sellPricePerUnit;
            attribute.unitId = product.unitId;
            // A blank Tax, with no id, sends no lineTaxId, so the line goes without a line tax.
            if (product.lineTax != null && product.lineTax.id != null) {
                attribute.lineTaxId = product.lineTax.id;
            }
            // A line discount is sent only when positive; zero or absent discounts are left out.
            if (ValueChecks.isPositive(product.discount)) {
                attribute.discount = product.discount;
            }

            // The edit request nests a product object holding id and name, whereas the add request
            // sends the name as a plain string.
            requestProduct = new EditDorsaNiaRequest.Product();
            requestProduct.id = product.id;
            requestProduct.name = product.name;
            attribute.product = requestProduct;
            transactionListAttributes.add(attribute);
        }

        // A null token gets a fresh UUID on each call. The loop above never reads the token, so
        // doing this after the loop changes nothing.
        if (request.token == null) {
            request.token = UUID.randomUUID().toString();
        }
        request.transactionListAttributes = transactionListAttributes;
        // tagIds is never null: null tags give an empty list, and tags with ids 3 and 7 give [3,
        // 7].
        List<Integer> tagIds = new ArrayList<>();
        List<Tags> tags = dorsaNia.tags;
        if (tags != null) {
            for (Tags tag : tags) {
                tagIds.add(tag.id);
            }
        }
        request.tagIds = tagIds;

        editRequest.dorsaNia = request;
        return editRequest;
    }

    /**
     * Has the same preconditions and line rules as toEditRequest. The date goes out as dueDate,
     * each line carries the product name as a string, and a null token is sent as null.
     */
    public static AddDorsaNiaRequest toAddRequest(DorsaNia dorsaNia) {
        AddDorsaNiaRequest addRequest = new AddDorsaNiaRequest();
        AddDorsaNiaRequest.DorsaNia request = new AddDorsaNiaRequest.DorsaNia();

        if (dorsaNia.person != null) {
            request.personId = dorsaNia.person.id;
            request.address = dorsaNia.person.billingAddress;
            request.email = dorsaNia.person.email;
        }
        request.dueDate = dorsaNia.dueDate;
        request.transactionDate = dorsaNia.transactionDate;
        request.termName = dorsaNia.term.name;
        request.transactionNo = dorsaNia.transactionNo;

        request.referenceNo = dorsaNia.referenceNo;
        request.token = dorsaNia.token;
        request.includedAttachmentIds = dorsaNia.includedAttachmentIds;

        request.taxAfterDiscount = dorsaNia.taxAfterDiscount;
        request.isShipped = dorsaNia.shippingSwitch;
        request.useTaxInclusive = dorsaNia.useTaxInclusive;

        if (dorsaNia.discountUnit != null) {
            request.discountUnit = dorsaNia.discountUnit;
            request.discountTypeName = dorsaNia.discountTypeName;
        }

        if (dorsaNia.shippingSwitch) {
            request.shippingAddress = dorsaNia.shippingAddress;
            request.shippingPrice = dorsaNia.shippingPrice;
            request.shippingDate = dorsaNia.shippingDate;
            request.shipVia = dorsaNia.shipVia;
            request.trackingNo = dorsaNia.trackingNo;
        }

        request.memo = dorsaNia.memo;
        request.message = dorsaNia.message;

        List<AddDorsaNiaRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();
        AddDorsaNiaRequest.TransactionListAttribute attribute;

        for (Product product : dorsaNia.products) {
            attribute = new AddDorsaNiaRequest.TransactionListAttribute();
            // As in toEditRequest, a transactionLineId of 0 leaves the line id unset.
            if (product.transactionLineId != 0) {
                attribute.id = product.transactionLineId;
            }
            attribute.product = product.name;
            attribute.productId = product.id;
            attribute.quantity = product.quantity;
            attribute.description = product.description;
            attribute.rate = product.sellPricePerUnit;
            attribute.unitId = product.unitId;
            if (product.lineTax != null && product.lineTax.id != null) {
                attribute.lineTaxId = product.lineTax.id;
            }
            if (ValueChecks.isPositive(product.discount)) {
                attribute.discount = product.discount;
            }
            transactionListAttributes.add(attribute);
        }

        request.transactionListAttributes = transactionListAttributes;
        List<Integer> tagIds = new ArrayList<>();
        List<Tags> tags = dorsaNia.tags;
        if (tags != null) {
            for (Tags tag : tags) {
                tagIds.add(tag.id);
            }
        }
        request.tagIds = tagIds;

        addRequest.dorsaNia = request;
        return addRequest;
    }

    /**
     * Adds one thin DorsaNia per list item into arr, keyed by its date reformatted from
     * "dd/MM/yyyy" to "MMM, dd yyyy" using month names of the default locale. The same map is
     * filled and returned.
     */
    public static LinkedHashMap<String, List<DorsaNia>> groupByDate(LinkedHashMap<String, List<DorsaNia>> arr, List<DorsaNiaResponse.SaleQuoteItem> responseList) {
        DateFormat oldFormat;
        DateFormat newFormat;
        for (DorsaNiaResponse.SaleQuoteItem responseBill : responseList) {
            // Both formats are rebuilt for each item. Default leniency makes an out-of-range day
            // or month roll over instead of failing.
            oldFormat = new SimpleDateFormat("dd/MM/yyyy");
            newFormat = new SimpleDateFormat("MMM, dd yyyy");
            try {
                // Any exception in this block, such as a null date or one not in dd/MM/yyyy form,
                // skips only that item after printing its stack trace.
                String date = newFormat.format(oldFormat.parse(responseBill.transactionDate));
                DorsaNia dorsaNia = new DorsaNia();
                dorsaNia.id = responseBill.id;

                // A null transaction number is shown as the label "Opening Balance".
                if (responseBill.transactionNo == null) {
                    dorsaNia.transactionNo = "Opening Balance";
                } else {
                    dorsaNia.transactionNo = responseBill.transactionNo;
                }
                dorsaNia.personName = responseBill.personName;
                dorsaNia.status = responseBill.status;
                // attachmentSize is only a flag here, 1 or 0, not a real count.
                dorsaNia.attachmentSize = responseBill.hasAttachments ? 1 : 0;
                dorsaNia.balanceDueFormated = responseBill.balanceDue;
                List<DorsaNia> salesQuotes;
                // Keys keep the order in which each date first appears. Putting back an existing
                // key keeps its place, and its list is extended in place.
                if (arr.containsKey(date)) {
                    salesQuotes = arr.get(date);
                } else {
                    salesQuotes = new ArrayList<>();
                }
                salesQuotes.add(dorsaNia);
                arr.put(date, salesQuotes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return arr;
    }

    /**
     * Maps items in order, stopping once limit rows are built; a limit of -1 means no limit.
     */
    public List<DorsaNia> toLimitedSalesQuotes(List<DorsaNiaResponse.SaleQuoteItem> quoteItems, int limit) {
        List<DorsaNia> salesQuotes = new ArrayList<>();

        for (DorsaNiaResponse.SaleQuoteItem quoteItem : quoteItems) {
            // The check runs before each item: a limit of 3 over 5 items gives 3 rows, and a limit
            // of 0 gives an empty list. Any negative limit other than -1 never equals the size, so
            // it also acts as no limit.
            if (limit != -1 && salesQuotes.size() == limit) {
                break;
            }
            DorsaNia dorsaNia = new DorsaNia();
            dorsaNia.id = quoteItem.id;
            if (quoteItem.transactionNo == null) {
                dorsaNia.transactionNo = "Opening Balance";
            } else {
                dorsaNia.transactionNo = quoteItem.transactionNo;
            }
            dorsaNia.personName = quoteItem.personName;
            dorsaNia.balanceDueFormated = quoteItem.balanceDue;
            // The transaction date is kept exactly as received, without the reformatting
            // groupByDate applies.
            dorsaNia.transactionDate = quoteItem.transactionDate;
            salesQuotes.add(dorsaNia);
        }

        return salesQuotes;
    }
}

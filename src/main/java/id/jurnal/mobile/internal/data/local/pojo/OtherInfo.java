/*
 * Holds the extra details of a transaction, such as shipping, free text, tags, attachments, a
 * token and a set of flags. It is marked @Parcel so the Parceler wrapper can carry it through
 * Android parcels. The static mapData overloads copy the shared fields out of one source object
 * and set the type flags by source: isQuote is true for DorsaNia, isPurchase for PurchaseInvoice,
 * and isReceivePayment for both payment kinds, while SalesInvoice sets none of them.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fields are public, and the single all-arguments constructor is the one the Parceler wrapper
 * calls when reading.
 */
@Parcel
public class OtherInfo {
    public Shipping shipping;
    public String message;
    public String memo;
    public String customerRefNo;
    public List<Tags> tags;
    public List<Attachment> attachments;
    public List<Integer> includedAttachmentIds;
    public String token;
    public Boolean isCreate;
    public Boolean hasCustomer;
    /**
     * Unlike the other flags this is primitive, so the constructor unboxes its Boolean argument
     * and a null passed there throws a NullPointerException.
     */
    public boolean hasShipping;
    public Boolean isQuote;
    public Boolean isReceivePayment;
    public Boolean isPurchase;

    /**
     * Each argument is stored as given. The lists are kept by reference, so later changes to a
     * caller's list show up here.
     */
    public OtherInfo(Shipping shipping, String message, String memo, String customerRefNo, List<Tags> tags, List<Attachment> attachments, List<Integer> includedAttachmentIds, String token, Boolean isCreate, Boolean hasCustomer, Boolean hasShipping, Boolean isQuote, Boolean isReceivePayment, Boolean isPurchase) {
        this.shipping = shipping;
        this.message = message;
        this.memo = memo;
        this.customerRefNo = customerRefNo;
        this.tags = tags;
        this.attachments = attachments;
        this.includedAttachmentIds = includedAttachmentIds;
        this.token = token;
        this.isCreate = isCreate;
        this.hasCustomer = hasCustomer;
        this.hasShipping = hasShipping;
        this.isQuote = isQuote;
        this.isReceivePayment = isReceivePayment;
        this.isPurchase = isPurchase;
    }

    /**
     * hasCustomer is derived from whether a person is set rather than copied, so a null person
     * yields false. create passes through as isCreate and may be null.
     */
    public static OtherInfo mapData(Shipping shipping, DorsaNia dorsaNia) {
        return new OtherInfo(
                shipping,
                dorsaNia.message,
                dorsaNia.memo,
                dorsaNia.referenceNo,
                dorsaNia.tags,
                dorsaNia.attachments,
                dorsaNia.includedAttachmentIds,
                dorsaNia.token,
                dorsaNia.create,
                dorsaNia.person != null,
                dorsaNia.shippingSwitch,
                true,
                false,
                false
        );
    }

    /**
     * Sales invoices leave all three type flags false, and the reference number becomes
     * customerRefNo.
     */
    public static OtherInfo mapData(Shipping shipping, SalesInvoice salesInvoice) {
        return new OtherInfo(
                shipping,
                salesInvoice.message,
                salesInvoice.memo,
                salesInvoice.referenceNo,
                salesInvoice.tags,
                salesInvoice.attachments,
                salesInvoice.includedAttachmentIds,
                salesInvoice.token,
                salesInvoice.create,
                salesInvoice.person != null,
                salesInvoice.shippingSwitch,
                false,
                false,
                false
        );
    }

    /**
     * Identical to the sales-invoice mapping except that isPurchase is true.
     */
    public static OtherInfo mapData(Shipping shipping, PurchaseInvoice purchaseInvoice) {
        return new OtherInfo(
                shipping,
                purchaseInvoice.message,
                purchaseInvoice.memo,
                purchaseInvoice.referenceNo,
                purchaseInvoice.tags,
                purchaseInvoice.attachments,
                purchaseInvoice.includedAttachmentIds,
                purchaseInvoice.token,
                purchaseInvoice.create,
                purchaseInvoice.person != null,
                purchaseInvoice.shippingSwitch,
                false,
                false,
                true
        );
    }

    /**
     * Payments supply no shipping, message or reference number here, so those stay null. Every
     * flag except isReceivePayment is false.
     */
    public static OtherInfo mapData(ReceivePayments receivePayment) {
        return new OtherInfo(
                null,
                null,
                receivePayment.memo,
                null,
                receivePayment.tags,
                receivePayment.attachments,
                receivePayment.includedAttachmentIds,
                receivePayment.token,
                false,
                false,
                false,
                false,
                true,
                false
        );
    }

    /**
     * Copies the same five fields as the receive-payment overload, namely memo, tags, attachments,
     * included attachment ids and token, and sets isReceivePayment true.
     */
    public static OtherInfo mapData(PurchasePayments purchasePayments) {
        return new OtherInfo(
                null,
                null,
                purchasePayments.memo,
                null,
                purchasePayments.tags,
                purchasePayments.attachments,
                purchasePayments.includedAttachmentIds,
                purchasePayments.token,
                false,
                false,
                false,
                false,
                true,
                false
        );
    }
}

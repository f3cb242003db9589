/*
 * Converts a payment-detail server response into local models. mapPurchasePayments builds one
 * PurchasePayments object, and mapInvoices lists every invoice record the payment covers.
 * Invoice-level fields on PurchasePayments come only from the first record, while mapInvoices
 * walks all of them. Both methods are static, share no state and can be called in either order on
 * the same response.
 */
package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import java.util.ArrayList;
import java.util.List;

public class PaymentMapper {

    /**
     * payments and its person, refundFrom, paymentMethod, witholding and records are dereferenced
     * directly. records must hold at least one element, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public static PurchasePayments mapPurchasePayments(PaymentResponse resp){
        PurchasePayments payment = new PurchasePayments();
        payment.setId(resp.payments.id);
        payment.vendorName = resp.payments.person.name;
        payment.email = resp.payments.person.email;
        payment.setTransationNo(resp.payments.transactionNo);
        payment.setPaymentDate(resp.payments.transactionDate);

        // A null token leaves the PurchasePayments default token in place; no UUID is generated
        // here.
        if (resp.payments.token!=null) {
            payment.token = resp.payments.token;
        }

        // Only name and number are copied for payFrom, and only name for the payment method; their
        // ids stay unset.
        Account payFrom = new Account();
        payFrom.setName(resp.payments.refundFrom.name);
        payFrom.setNumber(resp.payments.refundFrom.number);
        payment.payFrom = payFrom;

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setName(resp.payments.paymentMethod.name);
        payment.setPaymentMethod(paymentMethod);
        // When several records exist, these fields describe only the first one; the others show up
        // only through mapInvoices.
        payment.setRecordId(resp.payments.records.get(0).id);
        payment.setInvoiceNo(resp.payments.records.get(0).transactionNo);
        payment.setDescription(resp.payments.records.get(0).description);
        payment.setPaidAmount(resp.payments.records.get(0).amount);
        payment.setPaidAmountCurrencyFormat(resp.payments.records.get(0).amountCurrencyFormat);
        payment.setTotal(resp.payments.records.get(0).total);
        payment.setTotalCurrencyFormat(resp.payments.records.get(0).totalCurrencyFormat);
        payment.setBalanceDue(resp.payments.records.get(0).balanceDue);
        payment.setBalanceDueCurrencyFormat(resp.payments.records.get(0).balanceDueCurrencyFormat);
        payment.setDueDate(resp.payments.records.get(0).dueDate);

        // Witholding is on when the account name is present, with the account value taken from
        // witholding.value. The else branch sets the switch to false explicitly, so the flag
        // always reflects this response.
        if (resp.payments.witholding.witholdingAccountName != null) {
            payment.setWitholdingSwitch(true);
            payment.setWitholdingType(resp.payments.witholding.type);
            Account witholdingAccount = new Account();
            witholdingAccount.setName(resp.payments.witholding.witholdingAccountName);
            witholdingAccount.setId(resp.payments.witholding.accountId);
            witholdingAccount.setValue(resp.payments.witholding.value);
            witholdingAccount.setNumber(resp.payments.witholding.witholdingAccountNumber);
            payment.setWitholdingAccount(witholdingAccount);
        } else {
            payment.setWitholdingSwitch(false);
        }

        // The paid total comes from the payment level, not from any single record.
        payment.setTotalPaid(resp.payments.total);
        payment.setTotalPaidFormatted(resp.payments.totalCurrencyFormat);
        payment.setMemo(resp.payments.memo);
        payment.setCreate(false);

        if (resp.payments.attachments != null) {
            List<Attachment> attachmentList = new ArrayList<Attachment>();
            for (PaymentResponse.Attachment attachment : resp.payments.attachments) {
                Attachment att = new Attachment();
                att.setId(attachment.id);
                att.setLinkUrl(attachment.linkUrl);
                att.setName(attachment.name);
                attachmentList.add(att);
                // Attachment ids are also added to the included-attachment-id list, in the same
                // order as the attachments.
                payment.getIncludedAttachmentIds().add(att.id);
            }
            payment.setAttachments(attachmentList);
        }

        if (resp.payments.tags != null) {
            List<Tags> tagsList = new ArrayList<Tags>();
            for (PaymentResponse.Tags tag : resp.payments.tags) {
                Tags tags = new Tags();
                tags.setId(tag.id);
                tags.setName(tag.name);
                tagsList.add(tags);
            }
            payment.setTags(tagsList);
        }

        return payment;
    }

    /**
     * Returns one Invoice per record, numbered with a 1-based order string, so three records get
     * the orders "1", "2" and "3". An empty records list gives an empty list, and a null one
     * throws.
     */
    public static List<Invoice> mapInvoices(PaymentResponse resp) {
        List<Invoice> invoices = new ArrayList<>();
        int counter = 1;
        for (PaymentResponse.Records purchaseInvoice : resp.payments.records) {
            Invoice invoice = new Invoice();
            invoice.setOrder(String.valueOf(counter));
            invoice.setTransactionNo(purchaseInvoice.transactionNo);
            invoice.setDescription(purchaseInvoice.description);
            invoice.setAmountCurrencyFormat(purchaseInvoice.amountCurrencyFormat);
            invoice.setTransactionId(purchaseInvoice.transactionId);
            invoices.add(invoice);
            counter++;
        }
        return invoices;
    }

}

/*
 * Converts a payment response from the remote API into local objects. toInvoices turns each
 * payment record into an Invoice row with a 1-based order. toReceivePayments builds one
 * ReceivePayments model from the payment header, its first record, withholding, attachments and
 * tags. Both methods are static, read only from the response and allocate fresh objects on each
 * call.
 */
package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import java.util.ArrayList;
import java.util.List;

public class PaymentMapper2 {

    /**
     * Returns one Invoice per record, in record order; an empty records list yields an empty list.
     */
    public static List<Invoice> toInvoices(PaymentResponse response){
        List<Invoice> invoices = new ArrayList<>();
        // Order is 1-based and stored as text, so three records get "1", "2" and "3".
        int order = 1;
        for (PaymentResponse.Records records: response.payments.records) {
            Invoice invoice = new Invoice();
            invoice.setOrder(String.valueOf(order));
            invoice.setTransactionNo(records.transactionNo);
            invoice.setDescription(records.description);
            invoice.setAmountCurrencyFormat(records.amountCurrencyFormat);
            invoice.setTransactionId(records.transactionId);
            invoices.add(invoice);
            order++;
        }
        return invoices;
    }

    /**
     * Expects payments, person, status, depositTo, paymentMethod and witholding to be non-null and
     * records to hold at least one entry, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public static ReceivePayments toReceivePayments(PaymentResponse response){
        ReceivePayments receivePayments = new ReceivePayments();
        receivePayments.setId(response.payments.id);
        receivePayments.email = response.payments.person.email;
        receivePayments.setCustomerName(response.payments.person.name);
        receivePayments.setTransationNo(response.payments.transactionNo);
        receivePayments.setPaymentDate(response.payments.transactionDate);
        // Only the exact lowercase status "draft" sets the draft flag; any other value, including
        // "Draft", clears it.
        if (response.payments.status.equals("draft")) {
            receivePayments.setDraft(true);
        } else receivePayments.setDraft(false);

        // A null token leaves whatever token the new ReceivePayments already holds.
        if (response.payments.token != null) {
            receivePayments.token = response.payments.token;
        }

        Account account = new Account();
        account.setName(response.payments.depositTo.name);
        account.setNumber(response.payments.depositTo.number);
        receivePayments.setDepositTo(account);

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setName(response.payments.paymentMethod.name);
        receivePayments.setPaymentMethod(paymentMethod);

        // Only the first record feeds the invoice fields below; any further records are not read
        // here.
        receivePayments.setRecordId(response.payments.records.get(0).id);
        receivePayments.setInvoiceNo(response.payments.records.get(0).transactionNo);
        receivePayments.setDescription(response.payments.records.get(0).description);
        receivePayments.setPaidAmount(response.payments.records.get(0).amount);
        receivePayments.setPaidAmountCurrencyFormat(response.payments.records.get(0).amountCurrencyFormat);
        receivePayments.setTotal(response.payments.records.get(0).total);

        receivePayments.setTotalCurrencyFormat(response.payments.records.get(0).totalCurrencyFormat);
        receivePayments.setBalanceDue(response.payments.records.get(0).balanceDue);
        receivePayments.setBalanceDueCurrencyFormat(response.payments.records.get(0).balanceDueCurrencyFormat);
        receivePayments.setDueDate(response.payments.records.get(0).dueDate);

        // The withholding switch depends on the account name alone: when it is null, type, id,
        // value and number are not copied even if present.
        if(response.payments.witholding.witholdingAccountName!=null){
            receivePayments.setWitholdingSwitch(true);
            receivePayments.setWitholdingType(response.payments.witholding.type);
            Account witholdingAccount = new Account();
            witholdingAccount.setName(response.payments.witholding.witholdingAccountName);
            witholdingAccount.setId(response.payments.witholding.accountId);
            witholdingAccount.setValue(response.payments.witholding.value);
            witholdingAccount.setNumber(response.payments.witholding.witholdingAccountNumber);
            receivePayments.setWitholdingAccount(witholdingAccount);
        }else {
            receivePayments.setWitholdingSwitch(false);
        }

        receivePayments.setTotalPaid(response.payments.total);
        receivePayments.setTotalPaidFormatted(response.payments.totalCurrencyFormat);
        receivePayments.setMemo(response.payments.memo);
        // Marks the model as an existing payment being loaded rather than one being created.
        receivePayments.setCreate(false);

        // When attachments is null, neither the attachment list nor the included ids are touched.
        if(response.payments.attachments != null){
            List<Attachment> attachments = new ArrayList<>();
            for (PaymentResponse.Attachment attachment : response.payments.attachments) {
                Attachment newAttachment = new Attachment();
                newAttachment.setId(attachment.id);
                newAttachment.setLinkUrl(attachment.linkUrl);
                newAttachment.setName(attachment.name);
                attachments.add(newAttachment);
                // Each id is also appended to the list returned by getIncludedAttachmentIds, so
                // those ids follow the attachment order.
                receivePayments.getIncludedAttachmentIds().add(newAttachment.id);
            }
            receivePayments.setAttachments(attachments);
        }

        // A null tags array leaves tags unset, while an empty one sets an empty list.
        if(response.payments.tags != null){
            List<Tags> tagsList = new ArrayList<>();
            for (PaymentResponse.Tags tag : response.payments.tags) {
                Tags tags = new Tags();
                tags.setId(tag.id);
                tags.setName(tag.name);
                tagsList.add(tags);
            }
            receivePayments.setTags(tagsList);
        }

        return receivePayments;
    }
}

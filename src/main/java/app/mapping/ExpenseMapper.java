/*
 * Converts an expense-detail server response into the local Expense model, copying scalar fields
 * and building nested PaymentMethod, Account, Term, ExpenseAccount, Attachment, Tags and Person
 * objects. mapExpense is the entry point: it calls mapTax once per transaction line and sorts the
 * payments with compareByTransactionDate, which defers to the supplied DateUtils.
 * CurrencyFormatter produces only the per-line debit strings; other formatted amounts are copied
 * from the response as they are. All methods are static and keep no state between calls.
 */
package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.core.CurrencyFormatter;
import app.core.DateUtils;

public class ExpenseMapper {

    /**
     * Returns a Tax with nothing set, not null, when the payload or its id is null, so a caller
     * can always attach the result. Children are copied one level deep: each child gets id, name,
     * rate and compound flag, but its own children are not read. A null or empty child list leaves
     * children unset.
     */
    public static Tax mapTax(ExpenseDetailResponse.Tax payloadTax) {
        Tax localTax = new Tax();
        if (payloadTax != null && payloadTax.id != null) {
            localTax.setId(payloadTax.id);
            localTax.setName(payloadTax.name);
            localTax.setRate(payloadTax.rate);

            if (payloadTax.children != null && payloadTax.children.size() > 0) {
                List<Tax> localItems = new ArrayList<>();
                for (ExpenseDetailResponse.Tax payloadItem : payloadTax.children) {
                    Tax localItem = new Tax();
                    localItem.setId(payloadItem.id);
                    localItem.setName(payloadItem.name);
                    localItem.setRate(payloadItem.rate);
                    // The compound flag is copied only for children; the parent Tax does not get
                    // it in this method.
                    localItem.setCompound(payloadItem.isCompound);
                    localItems.add(localItem);
                }
                localTax.setChildren(localItems);
            }
        }
        return localTax;
    }

    /**
     * resp.expense and its person, paymentMethod, payFrom, witholdingAccount, term,
     * transactionAccountLinesAttributes and transactionStatus are dereferenced directly, so each
     * must be present. When hasPayment is true, payments must also be present.
     */
    public static Expense mapExpense(DateUtils dateUtils, CurrencyFormatter currencyFormatter, ExpenseDetailResponse resp){
        Expense expense = new Expense();
        expense.setId(resp.expense.id);
        expense.setTransactionNo(resp.expense.transactionNo);
        // A missing token is replaced by a random UUID string, so every mapped Expense carries a
        // non-null token.
        expense.setToken(resp.expense.token == null ?
                UUID.randomUUID().toString() : resp.expense.token);
        expense.setAddress(resp.expense.address);
        expense.setMemo(resp.expense.memo);
        expense.setTransactionDate(resp.expense.transactionDate);
        expense.setDueDate(resp.expense.dueDate);
        // The name is only overwritten when a display name exists; otherwise the Expense keeps its
        // default name.
        if (resp.expense.person.displayName != null) {
            expense.setName(resp.expense.person.displayName);
        }
        expense.setExpensePayable(resp.expense.isPayable);
        expense.setAmountReceive(resp.expense.amountReceive);

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(resp.expense.paymentMethod.id);
        paymentMethod.setName(resp.expense.paymentMethod.name);
        expense.setPaymentMethod(paymentMethod);

        // The refund account is set only when payFrom has a name; an unnamed payFrom leaves
        // refundFrom unset.
        if (resp.expense.payFrom.name != null) {
            Account refundFrom = new Account();
            refundFrom.setId(resp.expense.payFrom.id);
            refundFrom.setName(resp.expense.payFrom.name);
            refundFrom.setNumber(resp.expense.payFrom.number);
            expense.setRefundFrom(refundFrom);
        }

        // A named witholding account turns the switch on and stores witholdingValue as that
        // account's value; without a name, the switch and witholding type keep their defaults.
        if (resp.expense.witholdingAccount.name != null) {
            expense.setWitholdingSwitch(true);
            Account witholdingAccount = new Account();
            witholdingAccount.setName(resp.expense.witholdingAccount.name);
            witholdingAccount.setId(resp.expense.witholdingAccount.id);
            witholdingAccount.setValue(resp.expense.witholdingValue);
            witholdingAccount.setNumber(resp.expense.witholdingAccount.number);
            expense.setWitholdingAccount(witholdingAccount);

            expense.setWitholdingType(resp.expense.witholdingType);
        }

        //setTerm
        if (resp.expense.term.name != null) {
            Term term = new Term();
            term.setId(resp.expense.term.id);
            term.setName(resp.expense.term.name);
            term.setLongetivity(resp.expense.term.longetivity);
            expense.setTerm(term);
        }

        //setExpenseAccount
        List<ExpenseAccount> expenseAccountList = new ArrayList<ExpenseAccount>();
        // One ExpenseAccount is built per transaction line, in response order, keeping the raw
        // debit next to its IDR string. An empty line list still yields an empty, non-null list.
        for (ExpenseDetailResponse.TransactionAccountLinesAttributes transactionLinesAttribute : resp.expense.transactionAccountLinesAttributes) {
            ExpenseAccount expenseAccount = new ExpenseAccount();
            expenseAccount.setId(transactionLinesAttribute.id);
            expenseAccount.setName(transactionLinesAttribute.account.name);
            expenseAccount.setDebit(transactionLinesAttribute.debit);
            expenseAccount.setDebitFormatted(currencyFormatter.formatIdrMoney(transactionLinesAttribute.debit));
            expenseAccount.setNumber(transactionLinesAttribute.account.number);
            expenseAccount.setDescription(transactionLinesAttribute.description);
            // mapTax never returns null, so a line without tax still gets an empty lineTax object.
            expenseAccount.setLineTax(ExpenseMapper.mapTax(transactionLinesAttribute.lineTax));
            expenseAccountList.add(expenseAccount);
        }
        expense.setExpenseAccounts(expenseAccountList);

        // The Indonesian status name is used when the default locale's language is "in", which is
        // Java's code for Indonesian; any other language gets the English name.
        expense.setStatus(Locale.getDefault().getLanguage().equalsIgnoreCase("in") ? resp.expense.transactionStatus.nameBahasa : resp.expense.transactionStatus.name);
        expense.statusId = resp.expense.transactionStatus.id;
        expense.setBalanceDue(resp.expense.remaining);
        expense.setBalanceDueFormatted(resp.expense.balanceDueCurrencyFormat);
        expense.setSubTotal(resp.expense.subTotal);
        expense.setSubTotalCurrencyFormat(resp.expense.subtotalCurrencyFormat);
        expense.setHasPayment(resp.expense.hasPayment);

        if (expense.isHasPayment()) {
            List<ExpenseDetailResponse.Payments> paymentList = resp.expense.payments;
            // The response's own payments list is sorted in place, so index 0 is whichever payment
            // compareDates orders first. hasPayment true with an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            Collections.sort(paymentList, (payment1, payment2) -> compareByTransactionDate(dateUtils, payment1, payment2));
            expense.setPaymentDate(paymentList.get(0).transactionDate);
            // The received amount reuses amountReceive instead of summing the payments.
            expense.setPaymentReceived(resp.expense.amountReceive);
        }

        if (resp.expense.attachments != null) {
            List<Attachment> attachmentList = new ArrayList<Attachment>();
            for (ExpenseDetailResponse.Attachment attachment : resp.expense.attachments) {
                Attachment att = new Attachment();
                att.setId(attachment.id);
                att.setLinkUrl(attachment.link_url);
                att.setName(attachment.name);
                attachmentList.add(att);
                // Each attachment id is also appended to the included-attachment-id list, so both
                // lists grow in the same order.
                expense.getIncludedAttachmentIds().add(att.id);
            }
            expense.setAttachments(attachmentList);
        }

        if (resp.expense.tags != null) {
            List<Tags> tagsList = new ArrayList<Tags>();
            for (ExpenseDetailResponse.Tags tag : resp.expense.tags) {
                Tags tags = new Tags();
                tags.setId(tag.id);
                tags.setName(tag.name);
                tagsList.add(tags);
            }
            expense.setTags(tagsList);
        }

        if (resp.expense.person != null) {
            Person person = new Person();
            person.setId(resp.expense.person.id);
            person.setDisplayName(resp.expense.person.displayName);
            expense.setPerson(person);
        }

        // Marks the mapped Expense as not being a create.
        expense.setCreate(false);

        return expense;
    }

    /**
     * Comparator for the payments sort; its sign comes entirely from DateUtils.compareDates on the
     * two transaction dates.
     */
    public static int compareByTransactionDate(DateUtils dateUtils, ExpenseDetailResponse.Payments item1, ExpenseDetailResponse.Payments item2) {
        return dateUtils.compareDates(item1.transactionDate, item2.transactionDate);
    }

}

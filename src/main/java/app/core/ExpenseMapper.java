/*
 * Converts an account, a remote tax and a transaction line into the locally stored ExpenseAccount
 * and Tax types. Each static method builds a new target object and copies fields across one at a
 * time, and nothing is kept between calls.
 */
package app.core;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.LineTax;

import java.util.ArrayList;
import java.util.List;

public class ExpenseMapper {

    /**
     * Copies only the id, name and number. Every other ExpenseAccount field keeps the value a new
     * instance starts with.
     */
    public static ExpenseAccount toExpenseAccount(Account account){
        ExpenseAccount dbAccount = new ExpenseAccount();
        dbAccount.setId(account.id);
        dbAccount.setName(account.name);
        dbAccount.setNumber(account.getNumber());

        return dbAccount;
    }

    /**
     * Returns an empty Tax, never null, when tax or tax.id fails ValueChecks.isNotNull. Otherwise
     * it copies the id, name and rate, plus one level of children with their compound flag. The
     * parent's own compound flag and the children's children are not copied.
     */
    public static Tax toTax(LineTax tax){

        Tax dbTax = new Tax();

        boolean isTaxNotNull = ValueChecks.isNotNull(tax);
        if (isTaxNotNull && ValueChecks.isNotNull(tax.id)){
            dbTax.setId(tax.id);
            dbTax.setName(tax.name);
            dbTax.setRate(tax.rate);
            if (ValueChecks.isNotEmptyCollection(tax.children) && tax.children.size() > 0){
                List<Tax> dbTaxChildren = new ArrayList<>();
                for (LineTax lineTax : tax.children){
                    Tax dbChildTax = new Tax();
                    dbChildTax.setId(lineTax.id);
                    dbChildTax.setName(lineTax.name);
                    dbChildTax.setRate(lineTax.rate);
                    dbChildTax.setCompound(lineTax.isCompound);
                    dbTaxChildren.add(dbChildTax);
                }
                dbTax.setChildren(dbTaxChildren);
            }
        }

        return dbTax;

    }

    /**
     * The line id becomes the id and the amount becomes the debit. The line tax goes straight to
     * setLineTax rather than through toTax, and the order is always set to the same fixed string.
     */
    public static ExpenseAccount fromTransactionLine(TransactionLine line){

        ExpenseAccount expenseAccount = new ExpenseAccount();
        expenseAccount.setId(line.getLineId());
        expenseAccount.setName(line.getName());
        expenseAccount.setNumber(line.getNumber());
        expenseAccount.setOrder("");
        expenseAccount.setDescription(line.getDescription());
        expenseAccount.setDebit(line.getAmount());
        expenseAccount.setDebitFormatted(line.getAmountFormatted());
        expenseAccount.setLineTax(line.getLineTax());

        return expenseAccount;
    }

}

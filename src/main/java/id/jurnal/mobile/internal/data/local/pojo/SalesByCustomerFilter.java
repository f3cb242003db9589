/*
 * Holds the criteria for a sales-by-customer query: a date range as strings, an asPer integer, a
 * list of persons and a transaction type. The two-argument constructor fills in defaults. The
 * empty one leaves every field null for the parcel reader, which restores the fields through the
 * setters. getPersonIds flattens the person list into a comma-separated id string.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.ArrayList;

import org.parceler.Parcel;

import app.core.DateUtils;

@Parcel
public class SalesByCustomerFilter {

    public String startDate;
    public String endDate;
    public Integer asPer;
    public ArrayList<Person> persons;
    public TransactionType transactionType;

    /**
     * Both dates default to dateUtils.today() and asPer defaults to 1. The list starts with a
     * single new Person, so a fresh filter spans one day.
     */
    public SalesByCustomerFilter(DateUtils dateUtils, TransactionType transactionType) {
        startDate = dateUtils.today();
        endDate = dateUtils.today();
        asPer = 1;
        persons = new ArrayList<>();
        persons.add(new Person());
        this.transactionType = transactionType;
    }

    public SalesByCustomerFilter() {

    }

    public Integer getAsPer() {
        return asPer;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPersonIds() {

        // Returns null for a null or empty list, or for a list holding one person whose id is -1.
        // Otherwise the ids are joined in list order.
        if (persons == null || persons.isEmpty() || (persons.size() == 1 && persons.get(0).id == -1)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < persons.size(); i++) {

            // A comma goes before every element but the first, even one with a null id, so ids 3,
            // null, 7 give "3,,7". Ids -1 and 5 give "-1,5", because only the single-element case
            // is treated as empty.
            if (i != 0) {
                stringBuilder.append(",");
            }

            if (persons.get(i).id != null) {
                stringBuilder.append(persons.get(i).id);
            }

        }

        return stringBuilder.toString();
    }

    public ArrayList<Person> getPersons() {
        return persons;
    }

    public String getStartDate() {
        return startDate;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setAsPer(Integer asPer) {
        this.asPer = asPer;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPersons(ArrayList<Person> persons) {
        this.persons = persons;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }
}

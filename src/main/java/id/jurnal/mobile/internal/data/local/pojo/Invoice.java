/*
 * Holds one invoice entry: id, transaction id and number, formatted amount text, description and
 * order. No constructor is declared, so Invoice$$Parcelable.read relies on the implicit
 * no-argument one. The snake_case fields are package-private and are used directly by that wrapper
 * as well as through the camelCase accessors.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Invoice {
    int id;
    /**
     * Only the formatted amount text is kept. The class has no numeric amount field.
     */
    String amount_currency_format;
    /**
     * A plain int, so a missing transaction id reads as 0 rather than null.
     */
    int transaction_id;
    String description;
    String order;
    String transaction_no;

    public String getAmountCurrencyFormat() {
        return amount_currency_format;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }

    public int getTransactionId() {
        return transaction_id;
    }

    public String getTransactionNo() {
        return transaction_no;
    }

    public void setAmountCurrencyFormat(String amount_currency_format) {
        this.amount_currency_format = amount_currency_format;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTransactionId(int transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setTransactionNo(String transaction_no) {
        this.transaction_no = transaction_no;
    }
}

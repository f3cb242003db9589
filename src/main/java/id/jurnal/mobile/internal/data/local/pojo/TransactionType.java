package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * A transaction type offered in the sales-by-customer filter, for example 1 for sales invoices.
 */
@Parcel
public class TransactionType {

    public int id;
    public String name;

    public TransactionType() {
    }

    public TransactionType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}

/*
 * Holds one journal entry line for display; name, order, description and amount are all strings,
 * set and read through plain setters and getters or the public fields.
 */
package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One account line of a journal entry, with its values as display strings.
 */
public class JournalEntryAccount {

    public String name;
    public String order;
    public String description;
    /**
     * A display string; nothing here parses it into a number.
     */
    public String amount;

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

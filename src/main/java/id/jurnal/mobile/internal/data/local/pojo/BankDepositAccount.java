package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One account line of a bank deposit, with its values as display strings.
 */
public class BankDepositAccount {

    public String name;
    public String order;
    public String description;
    public String credit;
    public String tax;

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}

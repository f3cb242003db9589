package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

/**
 * The tax summed over a transaction's lines for one tax: its name, rate and amount.
 */
public class TaxDetail {

    public String name;
    public BigDecimal rate;
    public BigDecimal taxAmount;

    public String getName() {
        return name;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }
}

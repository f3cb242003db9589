package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * Parceled by CompanyCurrency$$Parcelable, which uses these package-private fields directly.
 */
@Parcel
public class CompanyCurrency {

    int id;

    String currencyInWords;
    String country;
    String code;
    String delimiter;
    String separator;

    /**
     * separator comes before delimiter here, while the fields declare delimiter first; the last
     * five parameters are all Strings, so a swap compiles silently.
     */
    public CompanyCurrency(int id, String country, String code, String separator, String delimiter, String currencyInWords) {
        this.id = id;
        this.country = country;
        this.code = code;
        this.separator = separator;
        this.delimiter = delimiter;
        this.currencyInWords = currencyInWords;
    }

    /**
     * Needed by CompanyCurrency$$Parcelable.read, which builds the instance empty and then fills
     * it.
     */
    public CompanyCurrency() {

    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrencyInWords() {
        return currencyInWords;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public int getId() {
        return id;
    }

    public String getSeparator() {
        return separator;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyInWords(String currencyInWords) {
        this.currencyInWords = currencyInWords;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}

/*
 * Builds a JSON body for editing a contact under two keys, customer and vendor, each holding a
 * ContactData. Both classes are filled only through constructors that take every field. The
 * class-level NON_NULL covers EditContact's own properties, so passing null for one side drops its
 * key: new EditContact(data, null) writes only "customer".
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL sits on the outer class only; the nested ContactData has no such annotation, so null
 * fields inside it follow the mapper's own null handling.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditContact {

        @JsonProperty("customer")
        public ContactData customer;
        @JsonProperty("vendor")
        public ContactData vendor;

    public EditContact(ContactData customer, ContactData vendor) {
        this.customer = customer;
        this.vendor = vendor;
    }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ContactData {
            public Integer id;
            @JsonProperty("billing_address")
            public String billingAddress;
            @JsonProperty("address")
            public String address;
            @JsonProperty("display_name")
            public String displayName;
            @JsonProperty("email")
            public String email;
            @JsonProperty("phone")
            public String phone;
            @JsonProperty("mobile")
            public String mobile;
            /**
             * ar and ap hold account names, written as default_ar_account_name and
             * default_ap_account_name, while the other contact requests send account ids.
             */
            @JsonProperty("default_ar_account_name")
            public String ar;
            @JsonProperty("default_ap_account_name")
            public String ap;
            @JsonProperty("term_id")
            public long termId;
            @JsonProperty("source")
            public String source;
            /**
             * disableMaxCreditLimit is a primitive and is always written, while maxCreditLimit and
             * openingBalance are Float and can be null.
             */
            @JsonProperty("disable_max_credit_limit")
            public boolean disableMaxCreditLimit;
            @JsonProperty("max_credit_limit")
            public Float maxCreditLimit;
            @JsonProperty("opening_balance")
            public Float openingBalance;

            /**
             * The constructor takes fourteen positional parameters, with eight Strings in a row
             * from billingAddress to ap. An argument in the wrong slot among them still compiles
             * and is sent under the wrong key.
             */
            public ContactData(Integer id, String billingAddress, String address,
                               String displayName, String email, String phone,
                               String mobile, String ar, String ap, long termId,
                               String source, boolean disableMaxCreditLimit,
                               Float maxCreditLimit, Float openingBalance) {
                this.id = id;
                this.billingAddress = billingAddress;
                this.address = address;
                this.displayName = displayName;
                this.email = email;
                this.phone = phone;
                this.mobile = mobile;
                this.ar = ar;
                this.ap = ap;
                this.termId = termId;
                this.source = source;
                this.disableMaxCreditLimit = disableMaxCreditLimit;
                this.maxCreditLimit = maxCreditLimit;
                this.openingBalance = openingBalance;
            }
        }
}

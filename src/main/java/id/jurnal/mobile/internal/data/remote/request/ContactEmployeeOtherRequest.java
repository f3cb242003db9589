/*
 * A JSON body for a person record under "person". It carries four role flags that can be set
 * together, contact details, a payment term, and default receivable and payable account ids. The
 * flags and ids are primitives, so each is always written, as false or 0 when unset.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactEmployeeOtherRequest {

    @JsonProperty("person")
    public PersonParams personParams;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PersonParams {
        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("is_customer")
        public boolean isCustomer;
        @JsonProperty("is_vendor")
        public boolean isVendor;
        @JsonProperty("is_employee")
        public boolean isEmployee;
        @JsonProperty("is_others")
        public boolean isOthers;
        @JsonProperty("billing_address")
        public String billingAddress;
        @JsonProperty("address")
        public String address;
        /**
         * company and npwp go out as associate_company and tax_no; the server side sees those
         * keys, not the Java names.
         */
        @JsonProperty("associate_company")
        public String company;
        @JsonProperty("phone")
        public String phone;
        @JsonProperty("fax")
        public String fax;
        @JsonProperty("mobile")
        public String mobile;
        @JsonProperty("email")
        public String email;
        @JsonProperty("tax_no")
        public String npwp;
        /**
         * termId is an int here, while CreateContactRequest and EditContactRequest use long for
         * the same key.
         */
        @JsonProperty("term_id")
        public int termId;
        @JsonProperty("source")
        public String source;
        @JsonProperty("default_ar_account_id")
        public long defaultArAccountId;
        @JsonProperty("default_ap_account_id")
        public long defaultApAccountId;
    }
}

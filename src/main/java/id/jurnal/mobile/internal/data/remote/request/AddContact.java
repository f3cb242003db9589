/*
 * Builds the JSON body for creating a contact with Jackson, putting one set of contact details
 * under a customer key, a vendor key or both.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL on this class drops a null customer or vendor from the output, so passing null for one
 * side sends only the other. ContactData carries no such annotation of its own.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddContact {
    @JsonProperty("customer")
    public ContactData customer;
    @JsonProperty("vendor")
    public ContactData vendor;

    public AddContact(ContactData customer, ContactData vendor) {
        this.customer = customer;
        this.vendor = vendor;
    }

    /**
     * ignoreUnknown only matters when Jackson reads JSON into this class: extra keys are skipped
     * instead of raising an error.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContactData {
        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("billing_address")
        public String billingAddress;
        @JsonProperty("address")
        public String address;
        @JsonProperty("email")
        public String email;
        @JsonProperty("phone")
        public String phone;
        @JsonProperty("mobile")
        public String mobile;
        /**
         * ar and ap hold account names and go out under the default_ar_account_name and
         * default_ap_account_name keys.
         */
        @JsonProperty("default_ar_account_name")
        public String ar;
        @JsonProperty("default_ap_account_name")
        public String ap;
        /**
         * termId, isEmployee and isOthers are primitives, so they always carry a value: 0 or false
         * when the caller passes nothing meaningful.
         */
        @JsonProperty("term_id")
        public long termId;
        @JsonProperty("source")
        public String source;
        @JsonProperty("is_employee")
        public boolean isEmployee;
        @JsonProperty("is_others")
        public boolean isOthers;

        public ContactData(String displayName, String billingAddress, String address, String email, String phone, String mobile, String ar, String ap, long termId, String source, boolean isEmployee, boolean isOthers) {
            this.displayName = displayName;
            this.billingAddress = billingAddress;
            this.address = address;
            this.email = email;
            this.phone = phone;
            this.mobile = mobile;
            this.ar = ar;
            this.ap = ap;
            this.termId = termId;
            this.source = source;
            this.isEmployee = isEmployee;
            this.isOthers = isOthers;
        }
    }
}

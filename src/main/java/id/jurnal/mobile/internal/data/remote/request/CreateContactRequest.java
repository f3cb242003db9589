/*
 * A JSON body for creating a person under "person". Compared with ContactEmployeeOtherRequest, it
 * lacks associate_company, fax and tax_no and holds termId as a long. source has no preset, so it
 * stays null unless assigned. The primitive flags and account ids always appear, as false or 0.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateContactRequest {

    @JsonProperty("person")
    public PersonRequest person;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PersonRequest {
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
        @JsonProperty("phone")
        public String phone;
        @JsonProperty("mobile")
        public String mobile;
        @JsonProperty("email")
        public String email;
        @JsonProperty("term_id")
        public long termId;
        @JsonProperty("source")
        public String source;
        @JsonProperty("default_ar_account_id")
        public long defaultArAccountId;
        @JsonProperty("default_ap_account_id")
        public long defaultApAccountId;
    }
}

/*
 * A JSON body for editing a person under "person". It has no role flags, so it never sends
 * is_customer, is_vendor, is_employee or is_others. termId and the default account ids are longs,
 * always written and 0 when unset. company and npwp go out as associate_company and tax_no.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditContactRequest {

    @JsonProperty("person")
    public PersonRequest person;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PersonRequest {
        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("billing_address")
        public String billingAddress;
        @JsonProperty("address")
        public String address;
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

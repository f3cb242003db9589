/*
 * Maps the JSON body returned after a contact is created. The object under the person key becomes
 * a PersonResponse, whose public fields Jackson fills by matching each JSON key, and keys with no
 * matching field are skipped at both levels. Callers reach the data only through personResponse,
 * which is null when the person key is absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import id.jurnal.mobile.internal.data.local.pojo.Term;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateContactResponse {
    @JsonProperty("person")
    public PersonResponse personResponse;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PersonResponse{
        @JsonProperty("id")
        public int id;

        @JsonProperty("display_name")
        public String displayName;

        @JsonProperty("title")
        public String title;

        @JsonProperty("associate_company")
        public String company;

        @JsonProperty("tax_no")
        public String taxNo;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("mobile")
        public String mobile;

        @JsonProperty("fax")
        public String fax;

        @JsonProperty("email")
        public String email;

        @JsonProperty("address")
        public String address;

        @JsonProperty("billing_address")
        public String billingAddress;

        /**
         * The account fields are primitive ints, so an absent key leaves 0, not null.
         */
        @JsonProperty("default_ar_account")
        public int defaultArAccount;

        @JsonProperty("default_ap_account")
        public int defaultApAccount;

        @JsonProperty("is_others")
        public boolean isOthers;

        @JsonProperty("is_employee")
        public boolean isEmployee;

        @JsonProperty("term_name")
        public String termName;

        /**
         * The term id is kept as text, unlike the int ids above, and sits beside termName and the
         * nested term object decoded from the same JSON.
         */
        @JsonProperty("term_id")
        public String termId;

        @JsonProperty("term")
        public Term term;


    }
}

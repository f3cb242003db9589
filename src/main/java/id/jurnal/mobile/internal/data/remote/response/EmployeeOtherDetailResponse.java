/*
 * Maps a JSON reply whose person object describes one contact: addresses, contact channels, tax
 * number, role flags, credit settings, default payment term, default payable and receivable
 * accounts, and which actions are allowed on the record. Unknown keys are ignored at every level.
 * Primitive ints and booleans fall back to 0 and false when their keys are missing, while strings,
 * nested objects and maxCreditLimit fall back to null.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmployeeOtherDetailResponse {

    @JsonProperty("person")
    public EmployeeOtherDetail person;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EmployeeOtherDetail {

        @JsonProperty("address")
        public String address;

        /**
         * Holds only the account id; the name, number and path of the same account come separately
         * in defaultAP and defaultAR.
         */
        @JsonProperty("default_ap_account_id")
        public int apId;

        @JsonProperty("default_ar_account_id")
        public int arId;

        @JsonProperty("authorization_list")
        public AuthorizationList authorizationList;

        @JsonProperty("billing_address")
        public String billingAddress;

        @JsonProperty("associate_company")
        public String company;

        @JsonProperty("default_ap_account")
        public DefaultAccount defaultAP;

        @JsonProperty("default_ar_account")
        public DefaultAccount defaultAR;

        @JsonProperty("disable_max_credit_limit")
        public boolean disableMaxCreditLimit;

        @JsonProperty("disable_max_debit_limit")
        public boolean disableMaxDebitLimit;

        @JsonProperty("display_name")
        public String displayName;

        @JsonProperty("email")
        public String email;

        @JsonProperty("fax")
        public String fax;

        @JsonProperty("id")
        public int id;

        /**
         * The four is_ flags are independent booleans, so one person can be set as several kinds
         * at once.
         */
        @JsonProperty("is_customer")
        public boolean isCustomer;

        @JsonProperty("is_employee")
        public boolean isEmployee;

        @JsonProperty("is_others")
        public boolean isOthers;

        @JsonProperty("is_vendor")
        public boolean isVendor;

        /**
         * A boxed Float, so a missing or null limit stays null rather than becoming 0.
         */
        @JsonProperty("max_credit_limit")
        public Float maxCreditLimit;

        @JsonProperty("mobile")
        public String mobile;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("tax_no")
        public String taxNo;

        /**
         * Id and name of the default term arrive as two flat keys rather than one nested object.
         */
        @JsonProperty("term_id")
        public int termId;

        @JsonProperty("term_name")
        public String termName;

        /**
         * Per-record permission flags for delete, edit and merge, each false when absent.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AuthorizationList {

            @JsonProperty("delete")
            public boolean delete;

            @JsonProperty("edit")
            public boolean edit;

            @JsonProperty("merge")
            public boolean merge;
        }

        /**
         * Descriptive fields for one account; its numeric id is carried by apId or arId on the
         * parent.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DefaultAccount {

            @JsonProperty("name")
            public String name;

            @JsonProperty("number")
            public String number;

            @JsonProperty("path")
            public String path;
        }
    }
}

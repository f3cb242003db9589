/*
 * Binds a paged contact list three objects deep. The root holds a currency symbol and contactList.
 * Its contactData holds the page position, flags for which contact kinds are included, role
 * permissions and the personData rows. Every class here ignores unknown keys. Balances are floats
 * and contact numbers are strings, so numeric text is kept as sent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactListResponse {
    @JsonProperty("contact_list")
    public ContactListData contactList;

    @JsonProperty("currency_symbol")
    public String currencySymbol;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContactListData {
        @JsonProperty("contact_data")
        public ContactData contactData;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ContactData {
            @JsonProperty("authorization_by_role")
            public AuthorizationByRole authorizationByRole;

            /**
             * Paging values are ints, and currentPage, maxPage and total each read 0 when the
             * server omits them.
             */
            @JsonProperty("current_page")
            public int currentPage;

            /**
             * The four contact-kind flags customer, employee, others and vendor are independent
             * booleans, each false when absent.
             */
            @JsonProperty("customer")
            public boolean customer;

            @JsonProperty("employee")
            public boolean employee;

            @JsonProperty("max_page")
            public int maxPage;

            @JsonProperty("others")
            public boolean others;

            /**
             * Null when the key is absent and an empty list when the page has no rows, so loops
             * over it need a null check.
             */
            @JsonProperty("person_data")
            public List<PersonData> personData;

            @JsonProperty("total")
            public int total;

            @JsonProperty("vendor")
            public boolean vendor;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AuthorizationByRole {
                @JsonProperty("bulk_delete")
                public boolean bulkDelete;
                @JsonProperty("create_new")
                public boolean createNew;
                @JsonProperty("customize_column")
                public boolean customizeColumn;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class PersonData {
                @JsonProperty("address")
                public String address;
                @JsonProperty("associate_company")
                public String associateCompany;
                @JsonProperty("authorization")
                public Authorization authorization;
                /**
                 * Balance, payables and receivables are floats with about seven significant
                 * digits, so large amounts lose their cents.
                 */
                @JsonProperty("balance")
                public float balance;
                /**
                 * Integers as the server sends them. The list is null if the key is absent.
                 */
                @JsonProperty("color_coding")
                public List<Integer> color_coding;
                @JsonProperty("display_name")
                public String displayName;
                @JsonProperty("email")
                public String email;
                @JsonProperty("fax")
                public String fax;
                @JsonProperty("is_archived")
                public boolean isArchived;
                /**
                 * Kept as the text sent, so a plus sign, spaces, dashes and leading zeros survive.
                 */
                @JsonProperty("mobile")
                public String mobile;
                @JsonProperty("other_detail")
                public String otherDetail;
                @JsonProperty("payables_balance")
                public float payablesBalance;
                /**
                 * A string, not a number, so any formatting or leading zeros in the id are kept.
                 */
                @JsonProperty("person_id")
                public String personId;
                @JsonProperty("phone")
                public String phone;
                @JsonProperty("receivables_balance")
                public float receivables_balance;
                @JsonProperty("tax_no")
                public String taxNo;

                /**
                 * Per-row permission block. The archive flag reads false when the key is missing.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Authorization {
                    @JsonProperty("archive")
                    public boolean archive;
                }
            }
        }
    }
}

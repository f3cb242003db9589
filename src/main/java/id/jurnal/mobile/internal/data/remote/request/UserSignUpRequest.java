/*
 * Sign-up payload nested two levels deep: the top-level object holds a User under key user, and
 * that User embeds a Company under key company. Both nested classes are static, so they can be
 * built on their own and then assigned.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UserSignUpRequest {

    @JsonProperty("user")
    public User user;

    /**
     * ignoreUnknown only matters when reading JSON; extra keys are then skipped instead of raising
     * an error.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company{
        @JsonProperty("billing_package_id")
        public int billingPackageId;

        @JsonProperty("name")
        public String name;

        @JsonProperty("industry")
        public String industry;

        @JsonProperty("language_id")
        public int languageId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User{

        @JsonProperty("email")
        public String email;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("full_name")
        public String fullName;

        @JsonProperty("password")
        public String password;

        @JsonProperty("promo_code")
        public String promoCode;

        /**
         * Stays null unless a caller assigns one, so a sign-up can be built without company
         * details.
         */
        @JsonProperty("company")
        public Company company;

        /**
         * Preset at construction, so every User carries this source unless a caller overwrites it.
         */
        @JsonProperty("source")
        public String source = "android";
    }
}

package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * The answer to a login or a company switch: the signed-in user with the active company, the
 * companies the user can switch to and the menus the user may open. Menu and Companies travel
 * inside a parcelled User, so they are @Parcel classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {

    @JsonProperty("user")
    public User user;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("manage_id")
        public int manageId;

        @JsonProperty("email")
        public String email;

        /**
         * The bearer token that later requests carry.
         */
        @JsonProperty("token")
        public String token;

        @JsonProperty("checksum")
        public String checksum;

        @JsonProperty("roles")
        public List<String> roles;

        @JsonProperty("package")
        public String mPackage;

        /**
         * Text, not a number, as the package notice shows it.
         */
        @JsonProperty("expired_days")
        public String expiredDays;

        @JsonProperty("company")
        public Company company;

        @JsonProperty("companies")
        public List<Companies> companies;

        @JsonProperty("menu")
        public List<Menu> menu;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("logo")
        public String logo;

        @JsonProperty("currency")
        public Currency currency;

        @JsonProperty("company_expired")
        public boolean companyExpired;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Currency {
        @JsonProperty("code")
        public String code;

        @JsonProperty("symbol")
        public String symbol;
    }

    @Parcel
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Companies {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @Parcel
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Menu {
        @JsonProperty("key")
        public int key;
    }
}

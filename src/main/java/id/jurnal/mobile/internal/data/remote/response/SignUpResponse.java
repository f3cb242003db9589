/*
 * Jackson binds a sign-up reply: one User under "user", with its active company and a list of view
 * links. Every class ignores unknown keys. Fields named in snake_case bind through @JsonProperty
 * just like the camelCase ones.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponse {
    @JsonProperty("user")
    public User user;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("email")
        public String email;

        @JsonProperty("is_owner")
        public boolean is_owner;

        /**
         * Null when the reply has no "active_company" object.
         */
        @JsonProperty("active_company")
        public ActiveCompany activeCompany;

        @JsonProperty("model_name")
        public String model_name;

        @JsonProperty("registered_at")
        public String registeredAt;

        @JsonProperty("view_link")
        public List<ViewLink> viewLink;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActiveCompany {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * Read as plain text from "token"; nothing here validates or stores it.
         */
        @JsonProperty("token")
        public String token;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ViewLink {
        @JsonProperty("content")
        public String content;

        /**
         * Primitive int, so a missing key reads as 0.
         */
        @JsonProperty("key")
        public int key;

        @JsonProperty("content_bahasa")
        public String content_bahasa;
    }

}

/*
 * Carries an email and a password as the two top-level JSON fields of a login body.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginRequest {
    @JsonProperty("email")
    public String email;

    @JsonProperty("password")
    public String password;
}

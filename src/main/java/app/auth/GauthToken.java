package app.auth;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Gauth ID Token parser utility
 */
public class GauthToken {

    public final String token;
    public final Map<String, Object> auth;

    public GauthToken(String token, Map<String, Object> auth) {
        this.token = token;
        this.auth = auth;
    }

    /**
     * Parse and return {@link GauthToken} object, such as to
     * retrieve gauth id, token, etc that is serialized in the token
     */
    public static GauthToken parse(String token) {
        // token must not be null. Any string without this exact prefix yields null rather than an
        // exception.
        if (!token.startsWith("gauth|")) {
            // not gauth token
            return null;
        }

        // since prefix has fixed length let's get the serialized
        // JSON independently.
        String serialized = token.substring(6 /* "gauth|" length */);
        try {
            // Bad JSON becomes an unchecked exception, unlike the null returned for a wrong
            // prefix. Absent fields give null, and fields of other types fail the casts.
            Map<String, Object> map = new ObjectMapper().readValue(serialized, Map.class);
            String id = (String) map.get("token");
            Map auth = (Map) map.get("auth");
            return new GauthToken(id, auth);
        } catch (IOException e) {
            throw new RuntimeException("Failed to parse gauth token", e);
        }
    }

    public Map<String, Object> getAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }
}

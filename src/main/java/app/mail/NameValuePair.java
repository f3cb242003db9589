/*
 * Immutable name and value pair: both fields are final, set once by the constructor, and may be
 * null.
 */
package app.mail;

public final class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}

package remoteconfig;

/**
 * Only the boolean, double and long getters declare IllegalArgumentException.
 */
public interface ConfigValue {
    boolean getBoolean() throws IllegalArgumentException;

    double getDouble() throws IllegalArgumentException;

    long getLong() throws IllegalArgumentException;

    String getString();

    int getInt();
}

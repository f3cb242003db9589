/*
 * Five overflow strategy constants, declared as a plain enum without fields.
 */
package app.rx;

public enum OverflowStrategy {
    MISSING, ERROR, BUFFER, DROP, LATEST
}

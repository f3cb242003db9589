/*
 * Unchecked exception raised by ConnectionChecker when the API host is unreachable.
 */
package app.core;

public class NotConnectedException extends RuntimeException {

    public NotConnectedException(String message) {
        super(message);
    }
}

// Stand-in for Firebase's FirebaseException under its renamed name base.BaseException: the common
// parent of the SDK's checked exceptions (here the remote-config ones in remoteconfig/).
package base;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

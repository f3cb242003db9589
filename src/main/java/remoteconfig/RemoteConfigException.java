package remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Common parent of ThrottledException and StatusException in this package.
 */
public class RemoteConfigException extends FirebaseException {
    public RemoteConfigException(String msg) {
        super(msg);
    }

    public RemoteConfigException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

package remoteconfig;

import base.BaseException;

/**
 * Common parent of ThrottledException and StatusException in this package.
 */
public class RemoteConfigException extends BaseException {
    public RemoteConfigException(String msg) {
        super(msg);
    }

    public RemoteConfigException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

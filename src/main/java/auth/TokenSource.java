package auth;

import async.AsyncResult;

/**
 * getToken returns a value directly; fetchToken delivers one through an AsyncResult.
 */
public interface TokenSource {

    interface Listener {}

    void addListener(Listener listener);

    String getToken();

    AsyncResult<String> fetchToken();
}

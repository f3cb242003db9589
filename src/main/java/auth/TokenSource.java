package auth;

import tasks.PendingTask;

/**
 * getToken returns a value directly; fetchToken delivers one through a PendingTask.
 */
public interface TokenSource {

    interface Listener {}

    void addListener(Listener listener);

    String getToken();

    PendingTask<String> fetchToken();
}

package auth;

import com.google.android.gms.tasks.Task;

/**
 * getToken returns a value directly; fetchToken delivers one through a Task.
 */
public interface TokenSource {

    interface Listener {}

    void addListener(Listener listener);

    String getToken();

    Task<String> fetchToken();
}

/*
 * Reads and writes app preferences through static AppPrefs calls, each taking the caller's
 * Context, and reports timeout changes to an attached SecurityView.
 */
package security;

import android.content.Context;

import app.core.AppPrefs;

public class SecurityPresenter {
    public SecurityView view;

    public void applySecureFlag(Context context){
        // This calls AppPrefs.reset with the given context and nothing else.
        AppPrefs.reset(context);
    }

    public String getPinCode(Context context){
        return AppPrefs.getPin(context);
    }

    public long getLastActiveTime(Context context){
        return AppPrefs.getTimeout(context);
    }

    public SecurityView getView() {
        return view;
    }

    public void setView(SecurityView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void setAutoLockTimeout(Context context, int timeout) {
        // stored in milliseconds
        AppPrefs.setTimeout(context, timeout * 1000);
        // The view receives the value in seconds, as it was passed in, and setView must have run
        // with no detachView since.
        getView().onAutoLockTimeoutChanged(timeout);
    }
}

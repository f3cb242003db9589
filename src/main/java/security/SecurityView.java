/*
 * View callback told the new auto-lock timeout, in seconds.
 */
package security;

import app.base.DetachableView;

public interface SecurityView extends DetachableView {

    void onAutoLockTimeoutChanged(int durationInSeconds);
}

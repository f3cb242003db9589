/*
 * Declares a single hook for rebuilding state from an Android Bundle.
 */
package app.account;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle bundle);
}

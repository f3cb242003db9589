/*
 * Declares a single method for restoring an implementer's state from an Android Bundle.
 */
package app.account2;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle bundle);
}

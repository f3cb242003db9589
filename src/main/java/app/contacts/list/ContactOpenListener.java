/*
 * Callback that receives a Bundle describing the contact a user tapped.
 */
package app.contacts.list;

import android.os.Bundle;

public interface ContactOpenListener {
    void onContactSelected(Bundle bundle);
}

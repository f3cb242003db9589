/*
 * Checks that Robolectric starts the app's own application class from the manifest, and that its
 * static context, component graph with network client, and database reference are all set by then.
 */
package app.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void applicationStartsFromTheManifestWithItsGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The static context is the same application object, not another instance.
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getContext());
        assertNotNull(MainApplication.getAppComponent());
        assertNotNull(MainApplication.getAppComponent().getNetworkClient());
        assertNotNull(MainApplication.getDatabaseReference());
    }
}

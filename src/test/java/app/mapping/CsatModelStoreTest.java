/*
 * Checks that the feedback prompt model, built from the stored user and a feature name, keeps its
 * use count when saved and built again. The third use makes canShow(2, 3) true, while another
 * feature starts its own count.
 */
package app.mapping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.UserSession;
import core.LocalDataStore;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import io.realm.Realm;

/** The feature-feedback prompt counts uses per user and feature across screen openings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CsatModelStoreTest {

    private Context context;
    private LocalDataStore session;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        session = new LocalDataStore();
        UserSession user = new UserSession();
        user.setId(7);
        // The saved user with id 7 is the one create reads, so the counts belong to that user.
        session.saveUserEntity(user);
    }

    @Test
    public void promptIsDueOnTheThirdUseEvenAcrossReopenedScreens() {
        for (int use = 1; use <= 3; use++) {
            // Each pass builds a fresh model as a reopened screen would, so only the count saved
            // on the previous pass carries over.
            CSATModel model = CsatModelStore.create(session, context, "SALES_APPROVAL");
            model.updateCount();
            CsatModelStore.save(context, model);
            // Passing 2 and 3, the first two uses are too few and the third is enough.
            if (use < 3) assertFalse(model.canShow(2, 3));
            else assertTrue(model.canShow(2, 3));
        }
        // A different feature for the same user has its own count, so one use is not enough.
        CSATModel other = CsatModelStore.create(session, context, "EXPENSES");
        other.updateCount();
        assertFalse(other.canShow(2, 3));
    }
}

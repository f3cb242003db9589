/*
 * Checks when role limits apply. hasCustomRole is true only when the signed-in user's saved
 * company has its custom-role feature on and role resources are loaded into the provider.
 * getResource finds a loaded resource by its name and returns null for a name not loaded. The
 * resource list lives in the provider itself rather than in a test instance, so each test must
 * clear it.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.Company2;
import app.model.Settings;
import app.model.UserSession;
import app.realm.dao.ItemRepository;
import core.LocalDataStore;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import io.realm.Realm;

/** Role limits apply only to a company with custom roles whose role resources are loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoleComponentProviderTest {

    private LocalDataStore session;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        session = new LocalDataStore();
        UserSession user = new UserSession();
        user.setId(1);
        // Company id 42 matches the id saveCompany stores, which is how hasCustomRole finds that
        // company's features.
        user.setCompanyId(42);
        session.saveUserEntity(user);
    }

    @After
    public void tearDown() {
        // Cleared after every test so a list loaded here can't leak into later tests that use the
        // provider.
        RoleComponentProvider.setResources(null);
    }

    @Test
    public void customRoleLimitsNeedTheFeatureAndLoadedResources() throws Exception {
        saveCompany(true);
        // The feature is on but no resources are loaded yet, so limits don't apply.
        assertFalse(RoleComponentProvider.hasCustomRole(session));

        // A resource that grants read but not update, parsed from JSON into the response type.
        ResourcesItem invoices = new ObjectMapper().readValue(
                "{\"name\":\"sales_invoices\",\"read\":1,\"update\":0}", ResourcesItem.class);
        RoleComponentProvider.setResources(Collections.singletonList(invoices));
        assertTrue(RoleComponentProvider.hasCustomRole(session));
        assertEquals(invoices, RoleComponentProvider.getResource("sales_invoices"));
        assertNull(RoleComponentProvider.getResource("sales_quotes"));

        // Saving company 42 again with the feature off makes hasCustomRole false even while
        // resources stay loaded.
        saveCompany(false);
        assertFalse(RoleComponentProvider.hasCustomRole(session));
    }

    private static void saveCompany(boolean customRole) {
        Company2 company = new Company2();
        company.setId(42);
        Settings features = new Settings();
        // The flag passed here decides whether hasCustomRole can be true, as the first and last
        // assertions show.
        features.writeDeleted(customRole);
        company.setFeatures(features);
        new ItemRepository().save(company);
    }
}

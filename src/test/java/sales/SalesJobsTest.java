package sales;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Steps;

@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    @Test
    public void salesTab() throws Exception {
        Steps steps = Steps.launch();
        app.mapping.SubscriptionPlan.current.setEssentialAndAbove(true);
        signUp(RuntimeEnvironment.getApplication(), "ann@example.com", "Ann Shop");
        steps.run("tap tvOnboardingNext\nsign-in ann@example.com");
        server.Store.Company company = server.ApiServer.store().company(1);
        company.table("contacts").add(server.ApiServer.object().put("display_name", "Budi").put("email", "budi@example.com")
                .put("is_customer", true).put("people_type", "customer").put("billing_address", "Jl. Merdeka 1"));
        for (String[] p : new String[][] {{"Paper", "20000"}, {"Pen", "5000"}}) {
            company.table("products").add(server.ApiServer.object().put("name", p[0]).put("sell_price_per_unit", p[1])
                    .put("buy_price_per_unit", "1000").put("is_sold", true).put("is_bought", true).put("track_inventory", false)
                    .put("archive", false).put("active", true).set("unit", server.ApiServer.object().put("id", 1).put("name", "Pcs")));
        }
        ((id.jurnal.mobile.views.home.HomeActivity) steps.top()).showSales(false);
        steps.run("shot a\ntap tvSkip");
        ((com.github.clans.fab.FloatingActionMenu) steps.top().findViewById(id.jurnal.mobile.R.id.fam_action_menu)).open(false);
        steps.run("shot sales");
        steps.run(System.getProperty("salesSteps", "shot sales").replace("\\n", "\n"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void signUp(Application app, String email, String companyName) throws Exception {
        UserSignUpRequest request = new UserSignUpRequest();
        request.user = new UserSignUpRequest.User();
        request.user.email = email;
        request.user.fullName = "Ann";
        request.user.password = "secret";
        request.user.company = new UserSignUpRequest.Company();
        request.user.company.name = companyName;
        request.user.company.languageId = 2;
        server.StartEndpoints.offerPackage("Pro", 14);
        request.user.company.billingPackageId = 1;
        CountDownLatch done = new CountDownLatch(1);
        ((vo.c_2) new NetworkModule().createCoreApi(app, new LocalDataStore()).signUpUser(request))
                .d(new ResponseToResultMapper())
                .l(new ErrorAwareSubscriber(done::countDown, (message, network) -> { }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}

package purchase;

import static org.junit.Assert.assertTrue;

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
public class PurchaseJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    @Test
    public void explore() throws Exception {
        Steps steps = Steps.launch();
        steps.run("tap btn_register\n"
                + "type tietFullName Ann Smith\ntype tietEmail ann@example.com\ntype tietPhone 081234567\n"
                + "type tietPassword Secret123\ntype tietConfirmPassword Secret123\ntap btnSignUpStep1Next\n"
                + "type tiet_sign_up_company_name Ann Shop\ntap btn_sign_up_step_2_next\n"
                + "tap btn_sign_up_step_3_next");
        if (server.ApiServer.store().company(1).settings.path("preferred_purchase_term").path("name").isMissingNode()) {
            com.fasterxml.jackson.databind.node.ObjectNode term = server.ApiServer.store().company(1).table("terms").all().get(2);
            server.ApiServer.store().company(1).settings.set("preferred_purchase_term", term);
            server.ApiServer.store().company(1).settings.set("preferred_invoice_term", term);
        }
        if (System.getProperty("purchase.seed") != null) {
            server.Store.Company c = server.ApiServer.store().company(1);
            com.fasterxml.jackson.databind.node.ObjectNode v = server.ApiServer.object();
            v.put("display_name", "Budi Supplies").put("email", "budi@example.com").put("is_vendor", true).put("people_type", "vendor")
                .put("address", "Jl. Merdeka 1").put("billing_address", "Jl. Merdeka 1").put("term_id", 0);
            c.table("contacts").add(v);
            for (String[] p : new String[][] {{"Paper", "15000"}, {"Ink", "40000"}}) {
                com.fasterxml.jackson.databind.node.ObjectNode pr = server.ApiServer.object();
                pr.put("name", p[0]).put("buy_price_per_unit", p[1]).put("sell_price_per_unit", p[1]).put("track_inventory", true)
                    .put("is_bought", true).put("is_sold", true).put("active", true).put("archive", false);
                pr.putObject("unit").put("id", 1).put("name", "Pcs");
                c.table("products").add(pr);
            }
        }
        steps.run("sign-in ann@example.com");
        if (System.getProperty("purchase.seed") != null) {
            String token = new LocalDataStore().getUser().getToken();
            String body = "{\"purchase_invoice\":{\"person_id\":1,\"term_id\":3,\"transaction_date\":\"10/12/2026\",\"due_date\":\"09/01/2027\","
                    + "\"warehouse_id\":1,\"tax_after_discount\":true,\"transaction_lines_attributes\":["
                    + "{\"product_id\":1,\"product\":\"Paper\",\"quantity\":10,\"rate\":15000,\"unit_id\":1,\"line_tax_id\":1},"
                    + "{\"product_id\":2,\"product\":\"Ink\",\"quantity\":2,\"rate\":40000,\"unit_id\":1,\"discount\":10}]}}";
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.ApiServer.baseUrl() + "core/api/v1/purchase_invoices").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("apiKey", "k");
            http.setRequestProperty("Authorization", "Bearer " + token);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes("UTF-8"));
            System.out.println("SEED " + http.getResponseCode() + " " + new String((http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()).readAllBytes(), "UTF-8"));
        }
        System.out.println(steps.texts());
        if (System.getProperty("purchase.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        try {
            steps.run(System.getProperty("purchase.steps", "").replace("|", "\n"));
        } finally {
            android.view.View v = steps.top().findViewById(id.jurnal.mobile.R.id.rv_purchase_invoice);
            if (v != null) {
                androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) v;
                System.out.println("DEBUG rv " + r.getWidth() + "x" + r.getHeight() + " count " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children " + r.getChildCount() + " lm " + r.getLayoutManager());
                for (android.view.ViewParent p = r.getParent(); p instanceof android.view.View; p = p.getParent()) {
                    System.out.println("DEBUG  " + p.getClass().getSimpleName() + " " + ((android.view.View) p).getWidth() + "x" + ((android.view.View) p).getHeight());
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void signUp(String email, String companyName) throws Exception {
        UserSignUpRequest request = new UserSignUpRequest();
        request.user = new UserSignUpRequest.User();
        request.user.email = email;
        request.user.fullName = "Ann";
        request.user.password = "secret";
        request.user.company = new UserSignUpRequest.Company();
        request.user.company.name = companyName;
        request.user.company.languageId = 2;
        CountDownLatch done = new CountDownLatch(1);
        ((vo.c_2) new NetworkModule().createCoreApi(RuntimeEnvironment.getApplication(), new LocalDataStore()).signUpUser(request))
                .d(new ResponseToResultMapper())
                .l(new ErrorAwareSubscriber(done::countDown, (message, network) -> { }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}

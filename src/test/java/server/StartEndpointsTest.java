package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import app.model.UserSession;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;
import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;
import id.jurnal.mobile.internal.data.remote.response.VersionResponse;
import io.realm.Realm;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start path's endpoints, called through the app's ApiService as di/NetworkModule builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartEndpointsTest {

    private LocalDataStore session;
    private ApiService core;
    private ApiService jwt;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        session = new LocalDataStore();
        core = new NetworkModule().createCoreApi(context, session);
        jwt = new NetworkModule().createJwtApi(context, session);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void versionCheckAnswersTheReleasedVersion() throws Exception {
        ApiServer.releaseAndroidVersion("12", "9");
        VersionResponse version = call(core.getAndroidVersion());
        assertEquals("12", version.currentVersion);
        assertEquals("9", version.minVersion);
    }

    @Test
    public void signedUpUserLogsInToTheCompanyTheyRegistered() throws Exception {
        SignUpResponse signUp = call(core.signUpUser(signUpRequest("ann@example.com", "Ann Shop")));
        LoginResponse login = call(core.loginWithSso(signInCode("ann@example.com"), true));

        assertEquals(signUp.user.id, login.user.id);
        assertEquals(signUp.user.activeCompany.id, login.user.company.id);
        assertTrue(login.user.roles.contains("owner"));
        assertNotNull(login.user.token);
        assertEquals(signUp.user.activeCompany.id, login.user.companies.get(0).id);
        assertNotNull(login.user.menu);
    }

    @Test
    public void loginIsRefusedForAnUnknownUserOrCode() throws Exception {
        call(core.signUpUser(signUpRequest("ann@example.com", "Ann Shop")));
        assertNull(signInCode("nobody@example.com"));
        assertNotNull(refusal(core.loginWithSso("not-a-code", true)));
        String code = signInCode("ann@example.com");
        call(core.loginWithSso(code, true));
        assertNotNull(refusal(core.loginWithSso(code, true)));
    }

    @Test
    public void userSwitchesOnlyToTheirOwnCompanies() throws Exception {
        SignUpResponse ann = call(core.signUpUser(signUpRequest("ann@example.com", "Ann Shop")));
        SignUpResponse bob = call(core.signUpUser(signUpRequest("bob@example.com", "Bob Shop")));
        LoginResponse login = call(core.loginWithSso(signInCode("ann@example.com"), true));
        UserSession signedIn = new UserSession();
        signedIn.setToken(login.user.token);
        session.saveUserEntity(signedIn);

        LoginResponse switched = call(jwt.switchCompany(ann.user.activeCompany.id, true));
        assertEquals(ann.user.activeCompany.id, switched.user.company.id);
        assertNotEquals(login.user.token, switched.user.token);
        assertNotNull(refusal(jwt.switchCompany(bob.user.activeCompany.id, true)));

        CompanyDetailResponse detail = call(jwt.getCompanyDetail(ann.user.activeCompany.id));
        assertEquals("Ann Shop", detail.company.name);
        assertNotNull(refusal(jwt.getCompanyDetail(bob.user.activeCompany.id)));
    }

    /** The request SignUpStep3Presenter builds. */
    private static UserSignUpRequest signUpRequest(String email, String companyName) {
        UserSignUpRequest request = new UserSignUpRequest();
        request.user = new UserSignUpRequest.User();
        request.user.email = email;
        request.user.fullName = "Owner of " + companyName;
        request.user.password = "secret";
        request.user.company = new UserSignUpRequest.Company();
        request.user.company.name = companyName;
        request.user.company.industry = "Retail";
        request.user.company.languageId = 2;
        request.user.company.billingPackageId = 1;
        return request;
    }

    /** What the web view reads off the sign-in page's redirect, or null when it sends none. */
    private static String signInCode(String email) throws Exception {
        URL page = new URL(ApiServer.baseUrl() + "auth?response_type=code&email="
                + URLEncoder.encode(email, StandardCharsets.UTF_8.name()));
        HttpURLConnection connection = (HttpURLConnection) page.openConnection();
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        return location == null ? null : location.substring(location.indexOf("code=") + "code=".length());
    }

    private static <T> T call(Object request) throws InterruptedException {
        Object[] outcome = run(request);
        assertNull("refused: " + outcome[1], outcome[1]);
        @SuppressWarnings("unchecked")
        T body = (T) outcome[0];
        return body;
    }

    private static String refusal(Object request) throws InterruptedException {
        Object[] outcome = run(request);
        assertNull(outcome[0]);
        return (String) outcome[1];
    }

    /** Maps the response and subscribes the way the presenters do; {body, error message}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] run(Object request) throws InterruptedException {
        AtomicReference<Object> body = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        ((vo.c_2) request)
                .d(new ResponseToResultMapper())
                .l(new ErrorAwareSubscriber(done::countDown,
                        (message, network) -> error.set(String.valueOf(message)),
                        body::set));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return new Object[] {body.get(), error.get()};
    }
}

/*
 * Each test runs against a fresh API replacement. Before the test it starts the server and puts
 * its host in the api.host system property, and it puts a package on sale with a 14-day trial;
 * after the test it stops the server and clears the property. The test creates the account by
 * calling the app's core API directly. It then builds onboarding and clicks next. Robolectric only
 * records the sign-in page that click starts, so the test builds it from that intent, fetches the
 * page over HTTP, and hands the redirect to the web view's client. settle then pumps the main
 * looper until the home screen is started, and a second settle lets home load before its views are
 * checked.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.onboarding.OnBoardingActivity;
import id.jurnal.mobile.views.webview.WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import server.StartEndpoints;
import rx.Observable;

/**
 * start: sign-in. A user signed up through the app's ApiService signs in from onboarding through the
 * web view's single sign-on redirect, and home opens on their company.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void startServer() throws Exception {
        // The host is set before any activity is built, so every screen in the test sees the same
        // server.
        System.setProperty("api.host", ApiServer.start());
        // This is the same package and trial that Steps.launch puts on sale when a run has none.
        StartEndpoints.offerPackage("Pro", 14);
    }

    @After
    public void stopServer() {
        ApiServer.stop();
        // The property is cleared only after the server is down, so no later test inherits a dead
        // host.
        System.clearProperty("api.host");
    }

    @Test
    public void signedUpUserSignsInToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signUp blocks until the call completes, so the account exists on the server before
        // onboarding asks for it.
        signUp(app, "ann@example.com", "Ann Shop");

        Activity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Robolectric records the activity that the click starts but does not launch it. The next
        // line takes that intent, and the test builds the activity itself.
        onBoarding.findViewById(R.id.tvOnboardingNext).performClick();
        Intent signInPage = shadowOf(app).getNextStartedActivity();
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, signInPage).setup().get();

        // the sign-in page, given the user's e-mail, redirects to the URL carrying the code
        HttpURLConnection page = (HttpURLConnection) new URL(signInPage.getStringExtra("web_view_url")
                + "&email=ann@example.com").openConnection();
        // Left on, the connection would follow the redirect and the Location header would be lost.
        // Reading the header below is what sends the request.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        WebView browser = webView.findViewById(R.id.wv_browser);
        // This stands in for the web view meeting the redirect, which lets its client act on the
        // code carried in the URL.
        shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, redirect);

        // This returns the first activity started, or null when none starts within the 20 rounds.
        Intent home = settle(app);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The intent is ignored here; the call only gives home's own requests and main-thread
        // callbacks time to finish.
        settle(app);
        // the dashboard has loaded its cards, and the navigation drawer heads with the company
        assertTrue(shown.findViewById(R.id.tv_sales_dashboard_value).isShown());
        assertEquals("Ann Shop", ((TextView) shown.findViewById(R.id.tv_navigation_company)).getText().toString());
    }

    /** The request SignUpStep3Presenter sends, through the app's core ApiService. */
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
        request.user.company.billingPackageId = 1;
        // Only the completion callback counts this down. An error reaches the empty lambda, the
        // latch stays at 1, and the await below returns false after 10 s.
        CountDownLatch done = new CountDownLatch(1);
        ((Observable) new NetworkModule().createCoreApi(app, new LocalDataStore()).signUpUser(request))
                .flatMap(new ResponseToResultMapper())
                .subscribe(new ErrorAwareSubscriber(done::countDown, (message, network) -> { }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** Lets the main thread and the network answers run until a screen is started or 2 s pass. */
    private static Intent settle(Application app) throws InterruptedException {
        // 20 rounds with a 100 ms sleep each give roughly 2 s, plus whatever time the looper work
        // takes.
        for (int i = 0; i < 20; i++) {
            // This runs every task queued on the main thread, including results that network
            // threads have posted back to it.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Real time passes here so that background threads can answer before the next round.
            Thread.sleep(100);
        }
        return null;
    }
}

package sales;

import app.mapping.SubscriptionPlan;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Steps;

/** temporary exploration of the invoice form. */
@RunWith(RobolectricTestRunner.class)
public class SalesFormTmp {
    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    @Test
    public void explore() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        SubscriptionPlan.current.setEssentialAndAbove(true);
        String file = System.getProperty("explore", "/tmp/sales2-steps.txt");
        try {
            steps.run(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8"));
        } finally {
            System.out.println("TOP " + steps.top() + "\n" + steps.texts());
        }
    }
}

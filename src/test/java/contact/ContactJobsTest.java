package contact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Steps;

/** Contacts (issue 18): each job from the program's start, through the contact screens. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    /** Signed up and in, on the contacts tab. */
    private static Steps contacts() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the drawer's Contacts item (until the steps driver opens home's drawer)
        ((id.jurnal.mobile.views.home.HomeActivity) steps.top()).presenter.openMenu(5);
        return steps.run("shot contacts");
    }

    @Test
    public void createdCustomersAndVendorsAreListedAndFound() {
        Steps steps = contacts().run("tap menu_create_customer\ntype tietFullName Budi Santoso\ntype tietCompanyName PT Budi\ntap Create\nback\n"
                + "tap menu_create_customer\ntype tietFullName Agus Wijaya\ntap Create\nback\n"
                + "tap menu_create_vendor\ntype tietFullName Citra Supplies\ntap Create\nback");
        assertTrue(steps.texts(), steps.texts().contains("Agus Wijaya") && steps.texts().contains("Citra Supplies"));
        steps.run("type sv_contact Budi");
        assertTrue(steps.texts(), steps.texts().contains("Budi Santoso") && !steps.texts().contains("Agus Wijaya"));
    }

    @Test
    public void contactIsShownEditedAndDeleted() {
        Steps steps = contacts().run("tap menu_create_customer\ntype tietFullName Budi Santoso\ntap Create\nback\n"
                + "tap rv_contact_list 1\nmenu transaction_edit\ntype tietHandPhone 0899\ntype tietCompanyName PT Budi Jaya\ntap Save employee");
        assertTrue(steps.texts(), steps.texts().contains("PT Budi Jaya") && steps.texts().contains("0899")
                && steps.texts().contains("( 1-10100 ) Accounts Receivable"));
        steps.run("menu transaction_delete\ntap button1");
        assertFalse(steps.texts(), steps.texts().contains("Budi Santoso"));
    }

    @Test
    public void newContactNeedsAnUnusedDisplayName() {
        Steps steps = contacts().run("tap menu_create_customer\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Display name is required"));
        steps.run("type tietFullName Budi\ntap Create\nback\ntap menu_create_vendor\ntype tietFullName budi\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Please fill in another name"));
    }
}

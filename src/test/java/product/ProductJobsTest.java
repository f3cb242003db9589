package product;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Steps;

/** Products (issue 19): each job from the program's start, through the product screens. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    private static Steps products() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the drawer's Products item (until the steps driver opens home's drawer)
        ((id.jurnal.mobile.views.home.HomeActivity) steps.top()).presenter.openMenu(6);
        return steps.run("shot products");
    }

    @Test
    public void createdProductsCarryTheirPricesIntoListAndDetails() {
        Steps steps = products().run("tap fab_create_product\ntype et_create_product_name Kertas A4\ntype et_create_product_code KA4\n"
                + "tap s_create_product_sell\ntype tiet_create_product_sell_price 55.000\n"
                + "tap s_create_product_buy\ntype tiet_create_product_buy_price 40.000\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Rp 55.000,00") && steps.texts().contains("Rp 40.000,00"));
        steps.run("back\ntap fab_create_product\ntype et_create_product_name Pulpen\ntap s_create_product_sell\n"
                + "type tiet_create_product_sell_price 5.000\ntap btn_create_product\nback\ntype sv_product_service pul");
        assertTrue(steps.texts(), steps.texts().contains("Pulpen") && steps.texts().contains("Rp 5.000,00")
                && !steps.texts().contains("Kertas A4"));
    }

    @Test
    public void productIsEditedAndDeleted() {
        Steps steps = products().run("tap fab_create_product\ntype et_create_product_name Kertas A4\ntap btn_create_product\n"
                + "menu transaction_edit\ntype et_create_product_name Kertas F4\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Kertas F4") && !steps.texts().contains("Kertas A4"));
        steps.run("menu transaction_delete\ntap button1");
        assertTrue(steps.texts(), steps.texts().contains("Product and service") && !steps.texts().contains("Kertas F4"));
    }

    @Test
    public void productNeedsAName() {
        Steps steps = products().run("tap fab_create_product\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Please fill in the product name"));
    }
}

package product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import app.mapping.SubscriptionPlan;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sales.SalesJobsTest;
import start.Steps;

/** Products: each job from the program's start, through the product screens. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /** The day the run's transactions are dated, as the transactions tab writes it. */
    private static final String TODAY = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());

    @After
    public void stop() {
        SubscriptionPlan.current.setProAndAbove(false);
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    private static Steps products() {
        return Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop").run("tap Open menu\ntap Products");
    }

    /** On the Pro plan (stock tracking, categories) and Essential (the invoice form's create button). */
    private static Steps productsOnPlan() {
        Steps steps = products();
        SubscriptionPlan.current.setProAndAbove(true);
        SubscriptionPlan.current.setEssentialAndAbove(true);
        return steps;
    }

    /**
     * A tracked product bought on the purchase form (5, its vendor made from the form's picker), then sold on the invoice
     * form (2) from the warehouse picked there: the stock per warehouse counts both, and both are its transactions.
     */
    @Test
    public void trackedProductBoughtAndSoldShowsItsStockPerWarehouseAndTransactions() throws Exception {
        Steps steps = productsOnPlan().run("tap fab_create_product\ntype et_create_product_name Paper\ntap s_create_product_sell\n"
                + "type tiet_create_product_sell_price 20.000\ntap s_create_product_buy\ntype tiet_create_product_buy_price 15.000\n"
                + "tap s_create_product_track\ntap btn_create_product\nback\ntap Open menu\ntap Purchases\ntap Purchase invoice\n"
                + "tap fabCreate\ntap clTop\ntap rl_person_add\ntype tietFullName Vivi\ntap Create\ntap Add product\ntap Paper\n"
                + "type edtQuantity 5\ntap tvSave\ntap Create\ntap tvCreate\nback");
        SalesJobsTest.contact(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore()), "Budi");
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Select customer\ntap Budi\n"
                + "tap Select person\ntap Add product\ntap lnWareHouse\ntap Main Warehouse (WH-1)\ntap Paper\ntype edtQuantity 2\ntap tvSave\n"
                + "tap Create\ntap tvCreate\ntap From warehouse Main Warehouse");
        assertTrue(steps.texts(), steps.texts().contains("Main Warehouse\nWH-1"));
        steps.run("back\nback\ntap Open menu\ntap Products\ntap Paper\ntap tv_quantity_products");
        assertTrue(steps.texts(), steps.texts().contains("Main Warehouse\n3\nPcs"));
        // the header's stock, a single digit, with its unit
        assertTrue(steps.texts(), steps.texts().contains("3 Pcs"));
        steps.run("back\ntap Transaction");
        assertTrue(steps.texts(), steps.texts().contains("Sales Invoice #10001\n" + TODAY + "\n-2")
                && steps.texts().contains("Purchase Invoice #10001\n" + TODAY + "\n5"));
        // bought again, 3 at 23.000: its average price is (5 x 15.000 + 3 x 23.000) / 8
        steps.run("back\ntap Open menu\ntap Purchases\ntap Purchase invoice\ntap fabCreate\ntap clTop\ntap Vivi\ntap tvSelect\n"
                + "tap Add product\ntap Paper\ntype edtQuantity 3\ntype edtUnitPrice 23.000\ntap tvSave\ntap Create\ntap tvCreate\nback\n"
                + "tap Open menu\ntap Products\ntap Paper");
        assertTrue(steps.texts(), steps.texts().contains("Rp 18.000,00"));
    }

    /**
     * The product form's unit picker, a category added from its picker and the sell tax sheet; unit and category show in
     * the details, and the price and tax come with the product, found by the invoice form's picker search, into a line.
     */
    @Test
    public void productFormTakesUnitNewCategoryAndTaxIntoAnInvoiceLine() {
        Steps steps = productsOnPlan().run("tap fab_create_product\ntype et_create_product_name Paper\ntap prl_create_product_unit\n"
                // the picker's search field, in sight under its toolbar, is tapped and finds the unit
                + "tap search_button\ntype sv_unit_list Bo\ntap Box\n"
                + "tap tv_add_categories\ntap rl_product_add\ntype userInputDialog Stationery\ntap button1\ntap btn_create\n"
                + "tap s_create_product_sell\ntype tiet_create_product_sell_price 20.000\ntap Select tax\n"
                + "tap PPN\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Paper\nBox") && steps.texts().contains("Rp 20.000,00")
                && steps.texts().contains("Stationery"));
        steps.run("back\ntap fab_create_product\ntype et_create_product_name Pen\ntap s_create_product_sell\ntap btn_create_product\n"
                + "back\ntap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Add product\n"
                + "type sv_select_product Pen\nenter sv_select_product");
        assertTrue(steps.texts(), steps.texts().contains("\nPen\n") && !steps.texts().contains("\nPaper\n"));
        steps.run("type sv_select_product Pap\nenter sv_select_product\ntap Paper");
        assertTrue(steps.texts(), steps.texts().contains("Paper\n[edtQuantity] 1") && steps.texts().contains("[edtUnitPrice] 20.000")
                && steps.texts().contains("PPN 11,00%")
                && steps.texts().contains("Box"));
        // its price cleared, then its quantity typed: the line is not saved without a price
        steps.run("type edtUnitPrice\ntype edtQuantity 2\ntap tvSave");
        assertEquals("EditSelectedProductActivity", steps.top().getClass().getSimpleName());
        steps.run("type edtUnitPrice 20.000\ntype edtQuantity 1\ntap tvSave");
        assertTrue(steps.texts(), steps.texts().contains("Rp. 2.200,00") && steps.texts().contains("Rp. 22.200,00"));
    }

    /** A photo picked on the product form is uploaded with the product; the edit form shows it, and removed there it is gone. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void productPhotoIsUploadedAndRemoved() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            red.eraseColor(android.graphics.Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Steps steps = products().run("tap fab_create_product\ntype et_create_product_name Paper\ntap ll_empty_photo\ntap ll_open_gallery\n"
                + "pick " + photo + "\nback\ntap btn_create_product\nmenu transaction_edit");
        assertEquals(View.GONE, steps.top().findViewById(R.id.ll_empty_photo).getVisibility());
        // the edit form shows the uploaded photo, served back by the API replacement
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) steps.top()
                .findViewById(R.id.iv_product_image)).getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // red, as the upload's compression (JPEG) keeps it
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) > 240 && android.graphics.Color.green(pixel) < 16);
        // the form scrolled to it (its shown row 6), it shows within the window
        View image = steps.run("scroll sv_create_product 6").top().findViewById(R.id.iv_product_image);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        assertTrue(at[1] + "+" + image.getHeight(), image.isShown() && at[1] >= 0 && at[1] + image.getHeight() <= image.getRootView().getHeight());
        // removed, the photo is gone from the form before it is saved
        steps.run("tap iv_delete_product_image");
        assertTrue(steps.texts(), !image.isShown() && steps.texts().contains("Upload photo"));
        steps.run("tap btn_create_product\nmenu transaction_edit");
        assertEquals(View.VISIBLE, steps.top().findViewById(R.id.ll_empty_photo).getVisibility());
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
        Steps steps = productsOnPlan().run("tap fab_create_product\ntype et_create_product_name Kertas A4\ntap s_create_product_track\n"
                + "tap btn_create_product\nmenu transaction_edit");
        // tracking, once on, stays on: its locked switch shows on
        assertTrue(steps.texts(), steps.texts().contains("[x] Track inventory"));
        steps.run("type et_create_product_name Kertas F4\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Kertas F4") && !steps.texts().contains("Kertas A4"));
        // the overflow offers no History, which nothing on the product details handles
        steps.run("menu");
        assertTrue(steps.texts(), steps.texts().contains("Delete") && !steps.texts().contains("History"));
        steps.run("tap Delete\ntap button1");
        assertTrue(steps.texts(), steps.texts().contains("Product and service") && !steps.texts().contains("Kertas F4"));
    }

    @Test
    public void productNeedsAName() {
        Steps steps = products().run("tap fab_create_product\ntap btn_create_product");
        assertTrue(steps.texts(), steps.texts().contains("Please fill in the product name"));
    }
}

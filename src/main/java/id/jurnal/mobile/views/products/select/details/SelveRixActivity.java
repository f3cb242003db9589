/*
 * Edits one product line of a sales or purchase transaction and returns the edited product to the
 * screen that opened it. initViews runs setup in a fixed order: injection first, so the presenter
 * and helpers exist, then the intent extras, then presenter attachment, tax requests and field
 * filling. Tax data comes back through presenter callbacks, and a picked tax arrives in
 * onTaxSelected, which writes it to the product and unblocks the submit buttons. Both submit
 * buttons run validateSubmit, which calls submitProduct only when every check passes.
 * submitProduct computes the line total and finishes with RESULT_OK, while back finishes with
 * RESULT_CANCELED.
 */
package id.jurnal.mobile.views.products.select.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import listener.ScreenListener;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import org.parceler.Parcels;
import selverix.SelveRixPlaceholder;
import selverix.SelveRixPresenter;
import selverix.SelveRixView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.tax.SelectTaxBottomSheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SelveRixActivity extends BaseActivity implements SelveRixView, ScreenListener {
    /**
     * The helpers and presenter here are expected to be set by the injection in initComponent,
     * which initViews calls before any of them is used.
     */
    public IntentLauncher navigator;
    public ConnectionChecker connectionChecker;
    public CurrencyFormatter currencyFormatter;
    public UiUtils uiUtils;
    public LocalDataStore localDataStore;
    public SelveRixPresenter selveRixPresenter;
    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.til_select_product_details_tax)
    TextInputLayout tilTax;
    @BindView(R.id.tiet_select_product_details_name)
    TextInputEditText tietProductName;
    @BindView(R.id.tiet_select_product_details_quantity)
    EditText tietProductQuantity;
    @BindView(R.id.til_select_product_details_quantity)
    TextInputLayout tilQuantity;
    @BindView(R.id.tiet_select_product_details_price)
    TextInputEditText tietProductPrice;
    @BindView(R.id.tiet_select_product_details_discount)
    TextInputEditText tietProductDiscount;
    @BindView(R.id.prl_select_product_details_discount)
    PercentRelativeLayout prlDiscount;
    @BindView(R.id.prl_select_product_details_tax)
    PercentRelativeLayout prlTax;
    @BindView(R.id.tiet_select_product_details_tax)
    TextInputEditText tietTax;
    @BindView(R.id.toolbar_create)
    Toolbar tbSelectProductDetails;
    @BindView(R.id.btn_select_product_details_submit)
    Button btnSubmit;
    @BindView(R.id.tiet_select_product_details_description)
    TextInputEditText etDescription;
    @BindView(R.id.btn_create)
    Button btnTopSubmit;
    @BindString(R.string.select_product_details)
    String menuInvoice;
    @BindString(R.string.invalid_quantity)
    String invalidQty;
    /**
     * Unwrapped from the "selectProduct" extra and changed in place by tax selection, validation
     * and submitProduct, then wrapped into the result intent.
     */
    public Product product;
    @BindView(R.id.blProductDetailDiscountError)
    BubbleLayout blProductDetailDiscountError;
    @BindView(R.id.blProductDetailPriceError)
    BubbleLayout blProductDetailPriceError;
    @BindView(R.id.blProductDetailQuantityError)
    BubbleLayout blProductDetailQuantityError;
    /**
     * Each onCompanyTaxResult appends to this list, and nothing here clears it.
     */
    public List<Tax> companyTaxes;
    /**
     * The tax the tax field shows; populateFields seeds it from the product's line tax, and
     * onTaxSelected replaces it.
     */
    public Tax selectedTax;
    public ActivityInjector activityComponent;

    /**
     * Read from "request_code"; the value 310 keeps the product's own quantity in populateFields
     * and enables the buttons at once in initViews.
     */
    public int requestCode = 0;

    /**
     * Pricing treats any value other than "sales" as purchase, but preselectTax and updateTaxField
     * test for "purchase" explicitly, so other values take neither tax branch there.
     */
    public String transactionType;
    /**
     * Sent back unchanged in the result so the caller knows which line was edited.
     */
    public int position;
    /**
     * hasOrder locks price, discount and tax; isConvert caps the quantity at the product's
     * remaining quantity.
     */
    public boolean hasOrder, isConvert;

    public SelveRixActivity() {
        // Starts empty so getTaxes never returns null before the tax list arrives.
        this.companyTaxes = new ArrayList<>();
    }

    /**
     * Does nothing here; only onTaxSelected reacts to a tax choice.
     */
    @Override
    public void onTaxChanged(boolean addNew, Tax newTax) {
    }

    @Override
    public void onTaxSelected(Tax tax) {
        // The tax is stored on the product so it goes out with the result, and in selectedTax so
        // updateTaxField can render it.
        this.product.setLineTax(tax);
        this.selectedTax = tax;
        this.updateTaxField();
        // Any selection unblocks submission, including the default tax applied through
        // onSingleTaxResult.
        this.btnSubmit.setEnabled(true);
        this.btnTopSubmit.setEnabled(true);
    }

    @Override
    public void onSingleTaxResult(SingleTaxResponse response) {
        // Answers the loadSingleTax call made by preselectTax, so the product's default tax is
        // applied as if the user had picked it.
        onTaxSelected(ExpenseMapper.toTax(response.tax));
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Product Select Details";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_product_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Must come first, because the presenter, local store and formatters used below come from
        // the injection.
        this.initComponent();
        // The intent must carry these extras, and "type" must be present because later code calls
        // equals on transactionType; missing ints and booleans read as 0 and false.
        this.product = (Product) Parcels.unwrap(getIntent().getParcelableExtra("selectProduct"));
        this.requestCode = getIntent().getExtras().getInt("request_code");
        this.hasOrder = getIntent().getExtras().getBoolean("has_order");
        this.isConvert = getIntent().getExtras().getBoolean("is_convert");
        this.transactionType = getIntent().getExtras().getString("type");
        this.position = getIntent().getExtras().getInt("position");
        this.btnTopSubmit.setText(getResources().getString(R.string.done));
        // Attached before preselectTax and fetchTaxes, which both call the presenter and expect
        // this view to receive the results.
        this.attachPresenter();
        this.setupPriceFields();
        this.setupDiscountVisibility();
        // Without an existing line tax id or request code 310, the buttons are enabled later by
        // onTaxSelected once the default tax loads, or by updateTaxField.
        if ((this.product.getLineTax() != null && this.product.getLineTax().getId() != null) || this.requestCode == 310) {
            this.btnSubmit.setEnabled(true);
            this.btnTopSubmit.setEnabled(true);
        } else {
            this.preselectTax();
        }
        // Fills companyTaxes for later use; the arguments are passed as they stand.
        this.fetchTaxes();
        this.setupTaxField();
        this.setupToolbar();
        // Runs after the setup above, so it sets selectedTax from the product's line tax and
        // renders it through updateTaxField.
        this.populateFields();
        // The bottom button's click comes from the generated binding; this gives the toolbar
        // button the same validateSubmit path.
        this.btnTopSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                validateSubmit();
            }
        });
    }

    @Override
    public List<Tax> getTaxes() {
        return this.companyTaxes;
    }

    /**
     * The company's line-discount setting for sales or purchase decides whether the discount row
     * shows. When the row is hidden its text stays empty, so submitProduct stores a zero discount.
     */
    public final void setupDiscountVisibility() {
        int companyId = this.localDataStore.getUser().getCompanyId();
        boolean discountEnabled;
        if (this.transactionType.equals("sales")) {
            discountEnabled = this.localDataStore.getCompanyDetail(companyId).isDiscountLinesSale();
        } else {
            discountEnabled = this.localDataStore.getCompanyDetail(companyId).isDiscountLinesPurchase();
        }
        if (!discountEnabled) {
            this.prlDiscount.setVisibility(View.GONE);
        }
    }

    public final void setupPriceFields() {
        // With an order, price and discount become read-only; dropping the key listener stops
        // typing as well as focus edits.
        if (this.hasOrder) {
            this.tietProductPrice.setEnabled(false);
            this.tietProductPrice.setKeyListener(null);
            this.tietProductDiscount.setEnabled(false);
            this.tietProductDiscount.setKeyListener(null);
        }
        // The flag passed is whether the field can be edited.
        this.uiUtils.applyMutedTextColor(this, this.tietProductPrice, !hasOrder);
        this.uiUtils.applyMutedTextColor(this, this.tietProductDiscount, !hasOrder);
    }

    /**
     * Reads the quantity that validateSubmit has already checked. For example, with price 10000,
     * quantity 2 and discount 10, the gross is 20000 and the total is 20000 minus
     * applyPercent(20000, 10). The price goes to the sell or buy field depending on the
     * transaction type.
     */
    public final void submitProduct() {
        this.product.setQuantity(Float.valueOf(tietProductQuantity.getText().toString()));
        BigDecimal priceBd;
        if (this.transactionType.equals("sales")) {
            this.product.setSellPricePerUnit(DecimalUtils.parseDecimal(tietProductPrice.getText().toString()));
            priceBd = this.product.getSellPricePerUnit().multiply(DecimalUtils.parseDecimal(tietProductQuantity.getText().toString()));
        } else {
            this.product.setBuyPricePerUnit(DecimalUtils.parseDecimal(tietProductPrice.getText().toString()));
            priceBd = this.product.getBuyPricePerUnit().multiply(DecimalUtils.parseDecimal(tietProductQuantity.getText().toString()));
        }
        // An empty discount is stored as zero and leaves the gross untouched.
        if (!this.tietProductDiscount.getText().toString().equals("")) {
            this.product.setDiscount(DecimalUtils.parseDecimal(tietProductDiscount.getText().toString()));
            priceBd = priceBd.subtract(DecimalUtils.applyPercent(priceBd, DecimalUtils.parseDecimal(tietProductDiscount.getText().toString())));
        } else {
            this.product.setDiscount(BigDecimal.ZERO);
        }
        this.product.setDescription(this.etDescription.getText().toString());
        this.product.setTotal(priceBd);
        // The total is kept both as a number and as formatted money text.
        this.product.setTotalCurrencyFormat(this.currencyFormatter.formatIdrMoney(priceBd));
        // The caller reads the line index from "position" and the product from
        // "add_product_details".
        Intent resIntent = new Intent();
        Bundle b = new Bundle();
        resIntent.putExtra("position", this.position);
        b.putParcelable("add_product_details", Parcels.wrap(this.product));
        resIntent.putExtras(b);
        setResult(Activity.RESULT_OK, resIntent);
        finish();
    }

    @Override
    public void showLoading() {
    }

    public ActivityInjector getActivityComponent() {
        return this.activityComponent;
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Called only when the product has no line tax id and the request code is not 310. It asks the
     * presenter for the product's default tax for the type; with no default id, nothing loads and
     * updateTaxField enables the buttons instead.
     */
    public final void preselectTax() {
        if (this.transactionType.equals("sales") && this.product.getSellTaxId() != null) {
            this.selveRixPresenter.loadSingleTax(this.product.getSellTaxId());
        } else if (this.transactionType.equals("purchase") && this.product.getBuyTaxId() != null) {
            this.selveRixPresenter.loadSingleTax(this.product.getBuyTaxId());
        }
    }

    public final void fetchTaxes() {
        this.selveRixPresenter.loadCompanyTax(0, "", "tax");
    }

    /**
     * Builds an activity component from the application component plus a module bound to this
     * activity, then injects this activity's fields.
     */
    public void initComponent() {
        this.activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        this.getActivityComponent().injectSelveRix(this);
    }

    /**
     * Paired with onDetach, which detaches the view from the presenter.
     */
    public void attachPresenter() {
        this.selveRixPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        this.selveRixPresenter.detachView();
    }

    /**
     * With no tax or no tax id, the field is cleared and the hint asks for a tax; otherwise it
     * shows the name and the rate to two decimals followed by "%".
     */
    public void updateTaxField() {
        if (this.selectedTax == null || this.selectedTax.getId() == null) {
            this.tietTax.setText("");
            this.tilTax.setHint(getResources().getString(R.string.select_tax));
        } else {
            String taxRate = this.currencyFormatter.formatTwoDecimals(this.selectedTax.getRate());
            this.tietTax.setText(this.selectedTax.getName() + " " + taxRate + " %");
            this.tilTax.setHint(getResources().getString(R.string.tax));
        }
        // Enables submission here only when the product has no default tax for its type; when it
        // has one, enabling waits for onTaxSelected.
        if ((this.transactionType.equals("sales") && !ValueChecks.isNotNull(this.product.getSellTaxId())) || (this.transactionType.equals("purchase") && !ValueChecks.isNotNull(this.product.getBuyTaxId()))) {
            this.btnSubmit.setEnabled(true);
            this.btnTopSubmit.setEnabled(true);
        }
    }

    public final void setupTaxField() {
        // Each tap opens a new tax bottom sheet; with an order the field is disabled instead.
        if (!this.hasOrder) {
            this.tietTax.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SelectTaxBottomSheet selectTaxBottomSheet = new SelectTaxBottomSheet();
                    selectTaxBottomSheet.show(getSupportFragmentManager(), "Tax Bottom Sheet");
                }
            });
        } else {
            this.tietTax.setEnabled(false);
        }
        this.uiUtils.applyMutedTextColor(this, this.tietTax, !hasOrder);
    }

    public final void setupToolbar() {
        // Top padding of the status bar height keeps the toolbar content below the status bar.
        this.tbSelectProductDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        this.tbSelectProductDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        // The toolbar's own title is blanked so that only the autofit title view shows the text.
        this.tbSelectProductDetails.setTitle("");
        this.atvToolbarTitle.setText(this.menuInvoice);
        setSupportActionBar(this.tbSelectProductDetails);
    }

    public final void populateFields() {
        this.tietProductName.setText(this.product.getName());
        if (this.transactionType.equals("sales")) {
            this.tietProductPrice.setText(DecimalUtils.formatDecimal(this.product.getSellPricePerUnit()));
        } else {
            this.tietProductPrice.setText(DecimalUtils.formatDecimal(this.product.getBuyPricePerUnit()));
        }
        this.selectedTax = this.product.getLineTax();
        this.updateTaxField();
        // With request code 310 the product's stored quantity is shown; otherwise the quantity
        // starts at 1.
        if (this.requestCode == 310) {
            this.tietProductQuantity.setText(Float.toString(this.product.getQuantity()));
        } else {
            this.tietProductQuantity.setText("1");
        }
        String quantityUnit = this.product.getUnitName();
        // The unit name, when present, is added to the hint, for example "Quantity (pcs)".
        if (quantityUnit != null) {
            this.tilQuantity.setHint("Quantity" +
                    (" (" + quantityUnit + ")"));
        }
        // A zero discount leaves the field empty, and submitProduct then stores zero.
        if (ValueChecks.isNonZero(this.product.getDiscount())) {
            this.tietProductDiscount.setText(DecimalUtils.formatDecimal(this.product.getDiscount()));
        }
        this.etDescription.setText(this.product.getDescription());
    }

    @Override
    public void onBackPressed() {
        // The empty cancelled result tells the caller to leave its line unchanged.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar back arrow follows the same cancel path as the back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCompanyTaxResult(CompanyTaxResponse companyTaxResponse) {
        // Each line tax is mapped and appended to companyTaxes.
        for (LineTax lineTax : companyTaxResponse.companyTaxes) {
            this.companyTaxes.add(ExpenseMapper.toTax(lineTax));
        }
    }

    @Override
    public void onProductWarehouseResult(ProductPerWarehouseResponse response) {
        // Hands the response to SelveRixPlaceholder with this activity.
        SelveRixPlaceholder.handlePlaceholder(this, response);
    }

    @OnClick(R.id.btn_select_product_details_submit)
    public void validateSubmit() {
        boolean productDetailsCorrect = true;
        if (this.tietProductQuantity.getText().toString().equals("")) {
            productDetailsCorrect = false;
            setBubbleText(this.blProductDetailQuantityError, getResources().getString(R.string.no_product_quantity));
        } else {
            try {
                // Text that is not a number throws here, and the catch below shows the invalid
                // quantity message.
                float quantity = Float.valueOf(this.tietProductQuantity.getText().toString());
                // When converting, a quantity above the remaining quantity is rejected, for
                // example 7 when 5 remain.
                if (this.isConvert && quantity > this.product.getRemainingQuantity()) {
                    productDetailsCorrect = false;
                    setBubbleText(this.blProductDetailQuantityError, getResources().getString(R.string.quantity_from_order));
                }
                if (this.transactionType.equals("sales")) {
                    // Flag the line when the requested quantity exceeds the known stock
                    BigDecimal originalQuantity = this.product.getInitQuantity() != null ? this.product.getInitQuantity() : BigDecimal.ZERO;
                    // This only sets a flag on the product and does not block submission; with an
                    // init quantity of 5, a quantity of 7 sets it to true and 5 sets it to false.
                    if (DecimalUtils.parseDecimal(this.tietProductQuantity.getText().toString()).compareTo(originalQuantity) > 0) {
                        this.product.setNotEnoughStock(true);
                    } else {
                        this.product.setNotEnoughStock(false);
                    }
                }
            } catch (Exception e) {
                setBubbleText(this.blProductDetailQuantityError, this.invalidQty);
                productDetailsCorrect = false;
            }
        }
        // The price is only checked for being empty; its number is parsed later in submitProduct.
        if (this.tietProductPrice.getText().toString().equals("")) {
            setBubbleText(this.blProductDetailPriceError, getResources().getString(R.string.no_product_price));
            productDetailsCorrect = false;
        }
        try {
            // An empty discount is allowed, and a filled one must lie from 0 to 100 inclusive:
            // "100" passes, while "-5" and "150" fail.
            if (!this.tietProductDiscount.getText().toString().equals("") && (Float.parseFloat(this.tietProductDiscount.getText().toString()) < 0.0f || Float.parseFloat(this.tietProductDiscount.getText().toString()) > 100.0f)) {
                setBubbleText(this.blProductDetailDiscountError, getResources().getString(R.string.invalid_discount));
                productDetailsCorrect = false;
            }
        } catch (NumberFormatException e) {
            setBubbleText(this.blProductDetailDiscountError, getResources().getString(R.string.invalid_discount));
            productDetailsCorrect = false;
        }
        if (productDetailsCorrect) {
            submitProduct();
        }
    }
}

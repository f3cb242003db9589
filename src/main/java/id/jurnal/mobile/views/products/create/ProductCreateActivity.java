/*
 * Runs the form for creating or editing a product. initViews injects dependencies, attaches the
 * presenter, and then either fills the fields from a product passed in the "create_product" extra
 * or starts a blank product and asks the presenter for defaults. Edits and picker results are
 * written straight into the shared product field; submitting copies the text inputs into it,
 * clears sections the user may not manage, and hands it to the presenter to create or update.
 * Presenter callbacks do the rest: showProductDetails builds fetchedProduct, the photo is uploaded
 * or deleteProduct is called, and onImageUpdated returns the result and finishes.
 */
package id.jurnal.mobile.views.products.create;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;


import callback3.Action;
import androidx.core.app.ActivityCompat;
import app.main.MainApplication;
import app.base.BaseActivity;
import app.base.ClickDebouncer;
import app.callback2.ViewCallbacks;
import androidx.core.content.ContextCompat;
import d.d_2;
import core.LocalDataStore;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;
import app.image.ImageCompressor;
import di.ActivityModule;
import org.parceler.Parcels;
import product.ProductCreatePresenter;
import product.ProductCreateView;
import listener.ScreenListener;
import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;
import ui.CurrencyTextWatcher;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.Permissions;
import app.core.CurrencyFormatter;
import app.core.ConnectionChecker;
import app.core.DecimalUtils;
import app.core.ValueChecks;
import app.core.UiUtils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Unit;
import id.jurnal.mobile.internal.data.remote.response.NewProductDefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TaxResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadProductImageResponse;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.tax.SelectTaxBottomSheet;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProductCreateActivity extends BaseActivity implements ProductCreateView, ScreenListener,
        TagRemoveListener, ViewCallbacks, CameraCaptureHelper.CameraResultListener {

    /**
     * Set by the submit buttons just before saving: true only from the "save and new" button.
     * onImageUpdated returns it in the result under "is_create_new".
     */
    public boolean isCreateNew = false;
    /**
     * Filled by showTax from the presenter's tax list and handed out through getTaxes. showTax
     * appends without clearing, so every call adds to the entries already here.
     */
    public final List<Tax> taxes = new ArrayList<>();
    /**
     * product is the working copy the form edits and sends to the presenter. fetchedProduct is
     * rebuilt from the server response in showProductDetails and stays null until then.
     */
    public Product product, fetchedProduct;
    public String intentName, productType;
    /**
     * Holds the same list instance as the chip adapter and product.setCategoryProduct. Change it
     * in place (clear/addAll/remove) rather than reassigning, or the adapter stops seeing updates.
     */
    public List<Tags> categories = new ArrayList<>();
    public TagChipAdapter tagChipAdapter;
    /**
     * Set when the user removes the photo and reset when a new image is captured or picked.
     * showProductDetails reads it to choose between deleteProduct and uploading imageFile.
     */
    public boolean deleteImage;
    /**
     * The file uploaded after a save. The camera path sets it to the copy in external storage, and
     * the picker paths set it to the compressed copy. When it is null, uploadProductImage keeps
     * the current image URL.
     */
    public File imageFile;
    public CameraCaptureHelper cameraCaptureHelper;

    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.tv_buy_account)
    TextView tvBuyAccount;
    @BindView(R.id.et_product_description)
    EditText etProductDescription;
    @BindView(R.id.tv_sell_account)
    TextView tvSellAccount;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.btn_top_save)
    Button btnTopSubmit;
    @BindView(R.id.tv_track_account)
    TextView tvTrackAccount;
    @BindView(R.id.ll_buy_tax)
    LinearLayout llBuyTax;
    @BindView(R.id.tv_buy_tax)
    TextView tvBuyTax;
    @BindView(R.id.rl_track)
    RelativeLayout rlTrack;
    @BindView(R.id.s_track)
    SwitchCompat sTrack;
    @BindView(R.id.s_dummy_track)
    SwitchCompat sDummyTrack;
    @BindView(R.id.rl_sell)
    RelativeLayout rlSell;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.ll_sell_tax)
    LinearLayout llSellTax;
    @BindView(R.id.s_buy)
    SwitchCompat sBuy;
    @BindView(R.id.tv_sell_tax)
    TextView tvSellTax;
    @BindView(R.id.ll_buy_account)
    LinearLayout llBuyAccount;
    @BindView(R.id.prl_sell)
    PercentRelativeLayout prlSell;
    @BindView(R.id.et_product_code)
    EditText etProductCode;
    @BindView(R.id.s_sell)
    SwitchCompat sSell;
    @BindView(R.id.prl_unit)
    PercentRelativeLayout prlUnit;
    @BindView(R.id.prl_buy)
    PercentRelativeLayout prlBuy;
    @BindView(R.id.ll_sell_account)
    LinearLayout llSellAccount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_submit_new)
    Button btnSubmitNew;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_track_account)
    LinearLayout llTrackAccount;
    @BindView(R.id.tbl_create_product)
    Toolbar tbCreateProduct;
    @BindView(R.id.prl_track)
    PercentRelativeLayout prlTrack;
    @BindView(R.id.s_dummy_sell)
    SwitchCompat sDummySell;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.tv_add_categories)
    TextView tvAddCategories;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.iv_delete_product_image)
    ImageView ivDeleteProductImage;
    @BindView(R.id.tv_upload_photo_title)
    TextView tvUploadPhotoTitle;
    @BindView(R.id.iv_product_image)
    ImageView ivProductImage;
    @BindView(R.id.ll_empty_photo)
    LinearLayout llEmptyPhoto;
    @BindView(R.id.rl_added_photo)
    RelativeLayout rlAddedPhoto;
    @BindView(R.id.s_dummy_buy)
    SwitchCompat sDummyBuy;
    @BindView(R.id.blCreateProductError)
    BubbleLayout blCreateProductError;
    @BindView(R.id.tiet_sell_price)
    TextInputEditText tietSellPrice;
    @BindView(R.id.tiet_buy_price)
    TextInputEditText tietBuyPrice;

    @BindString(R.string.updating_product_progress)
    String updatingProduct;
    @BindString(R.string.creating_product_progress)
    String creatingProduct;
    @BindString(R.string.create_product_action)
    String createProduct;
    @BindString(R.string.update_product_action)
    String updateProduct;
    @BindString(R.string.update_text)
    String updateText;
    @BindString(R.string.error_empty_product_name)
    String emptyProductName;

    @Inject
    public ProductCreatePresenter presenter;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public ImageLoader imageLoader;
    public ProgressDialog progressDialog;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher intentLauncher;

    public ActivityInjector activityInjector;
    /**
     * Created with true up front. showAttachmentSheet only builds a no-argument sheet if this
     * field has been set to null. onSecondaryAction, onTakePhoto and onChooseFile are the sheet's
     * callbacks into this activity.
     */
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet(true);
    /**
     * Registered in setupCameraLauncher; each URI it returns goes to handlePickedImage.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;

    public ActivityInjector getActivityInjector() {
        return activityInjector;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    public void injectDependencies() {
        // Builds an activity-scoped component on top of the application component, then injects
        // the @Inject fields. This must run before anything touches presenter, localDataStore or
        // uiUtils.
        activityInjector = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityInjector().injectProductCreate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_product;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters here: injection fills presenter, attachPresenter gives it this view, and
        // only then can loadTaxes call it. Tax results later arrive through showTax.
        injectDependencies();
        attachPresenter();
        loadTaxes();
        setupTaxClicks();

        // A product in the extra means editing (or reopening) an existing one; null means a new
        // product is built below. The setup calls at the end read product.isCreate() and other
        // fields, so product must be non-null before them.
        product = (Product) Parcels.unwrap(this.getIntent().getParcelableExtra("create_product"));
        intentName = getIntent().getExtras().getString("name");
        productType = getIntent().getExtras().getString("type");

        // Sections follow the stored permissions. Tracking needs both stockist rights and the
        // pro-feature check, while clearUnusedFields strips the tracking fields on the stockist
        // check alone.
        rlBuy.setVisibility(Permissions.canManagePurchaseInvoices(localDataStore) ? View.VISIBLE : View.GONE);
        rlSell.setVisibility(Permissions.canManageSalesInvoices(localDataStore) ? View.VISIBLE : View.GONE);
        rlTrack.setVisibility(Permissions.isStockistUser(localDataStore) && PlanFeatureChecker.isProFeatureVisible(localDataStore) ? View.VISIBLE : View.GONE);

        if (product != null) {
            populateFields();
        } else {
            // A new product starts with tracking, buying and selling all false, and the switches
            // stay unchecked. presenter.loadDefaults fills the unit and account labels later
            // through showDefaults, and the "name" extra pre-fills the name field.
            product = new Product();
            product.setCreate(true);
            product.setTrackInventory(false);
            product.setBought(false);
            product.setSold(false);
            presenter.loadDefaults();
            etProductName.setText(intentName);

            // With a type, the matching section is opened and its switch is locked on. Any value
            // other than "sales" is treated as buying: for example "purchase" opens prlBuy and
            // sets bought to true.
            if (productType != null) {
                if (productType.equals("sales")) {
                    prlSell.setVisibility(View.VISIBLE);
                    showDummySwitch(sSell, sDummySell);
                    product.setSold(true);
                } else {
                    prlBuy.setVisibility(View.VISIBLE);
                    showDummySwitch(sBuy, sDummyBuy);
                    product.setBought(true);
                }
            }
        }
        // These run after populateFields or the new-product setup on purpose. The text, price and
        // switch listeners are not yet attached when the initial setText/setChecked calls happen,
        // so those calls do not raise the name error or toggle panels a second time.
        setupCameraLauncher();
        setupPriceWatchers();
        setupNameWatcher();
        setupToolbarUi();
        setupCategoryVisibility();
        setupTrackingSwitches();
        setupUnitClick();
        setupAccountClicks();
        setupImageClicks();
        setupDeletePhoto();
        setupCategories();
        setupSubmitButtons();
        setupAddCategoriesClick();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDetach() {
        // Detaches this view from the presenter, so later presenter callbacks no longer reach this
        // activity.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the attachment sheet on return to the screen, for example after the camera or the
        // picker. The user then sees the preview rather than the sheet again.
        if (attachmentSheet != null && attachmentSheet.isAdded()) attachmentSheet.dismissSheet();
    }

    @Override
    public void onImageCaptured(File imageFile, Uri imageUri) {
        // Copies the capture into external storage under a unique name built from the class name,
        // the current millisecond time and "_image.jpeg". If the copy fails it returns early: the
        // captured URI is not deleted and the preview is left unchanged.
        this.imageFile = FileStorageHelper.INSTANCE.copyToExternal(
                this,
                imageFile,
                getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg",
                "attachment");

        if (this.imageFile == null) {
            return;
        }
        // The original capture URI is removed only after the copy exists, and the preview shows
        // the copy that will be uploaded.
        FileStorageHelper.INSTANCE.deleteUri(this, imageUri);
        showImage(Uri.fromFile(this.imageFile).toString());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String errorMessage, Boolean isShowLongToast) {
        // Closes the saving dialog before the base class shows the error, so a failed save does
        // not leave a spinner over the message.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        super.showError(errorMessage, isShowLongToast);
    }

    @Override
    public void onProductSaved() {
        // Takes the same exit as a finished image upload, but with no uploaded URL.
        hideProgressDialog();
        onImageUpdated(null);
    }

    @Override
    public void showTax(TaxResponse taxResponse) {
        // Each response entry becomes a Tax carrying only id, name and rate. The entries are
        // appended to taxes, which the tax bottom sheet can read through getTaxes.
        for (TaxResponse.Data tax : taxResponse.data) {
            Tax newTax = new Tax();
            newTax.setId(tax.id);
            newTax.setName(tax.name);
            newTax.setRate(tax.rate);
            taxes.add(newTax);
        }
    }

    @Override
    public List<Tax> getTaxes() {
        return taxes;
    }

    @Override
    public void onTaxChanged(boolean isSelling, Tax tax) {
        // The same flag the tax sheet was opened with picks which side gets the tax. The label is
        // updated with setTaxText, which shows the "select tax" text for a null tax or one without
        // an id.
        if (isSelling) {
            product.setSellTax(tax);
        } else {
            product.setBuyTax(tax);
        }
        setTaxText(tax, isSelling ? tvSellTax : tvBuyTax);
    }

    @Override
    public void onTaxSelected(Tax tax) {
    }

    @Override
    public void showProductDetails(ProductDetailsResponse productDetailsResponse) {
        // Rebuilds the saved product from the server response. This object, not the form's
        // product, is what onImageUpdated returns when the screen was opened with a name extra.
        fetchedProduct = new Product();
        fetchedProduct.setId(productDetailsResponse.mProduct.id);
        fetchedProduct.setName(productDetailsResponse.mProduct.name);
        fetchedProduct.setProductCode(productDetailsResponse.mProduct.productCode);
        fetchedProduct.setSellPricePerUnit(DecimalUtils.parseDecimal(productDetailsResponse.mProduct.sellPricePerUnit));
        fetchedProduct.setBuyPricePerUnit(DecimalUtils.parseDecimal(productDetailsResponse.mProduct.buyPricePerUnit));
        fetchedProduct.setTrackInventory(productDetailsResponse.mProduct.trackInventory);
        fetchedProduct.setDescription(productDetailsResponse.mProduct.description);

        // A missing or empty initial quantity becomes zero instead of being parsed.
        if (ValueChecks.isNotEmpty(productDetailsResponse.mProduct.initQuantity)) {
            fetchedProduct.initQuantity = DecimalUtils.parseDecimal(productDetailsResponse.mProduct.initQuantity);
        } else {
            fetchedProduct.initQuantity = BigDecimal.ZERO;
        }

        // A tax without an id stays an empty Tax rather than null. setTaxText therefore shows the
        // "select tax" prompt for it, and code reading getSellTax/getBuyTax does not need a null
        // check.
        Tax sellTax = new Tax();
        if (productDetailsResponse.mProduct.sellTax != null) {
            if (productDetailsResponse.mProduct.sellTax.id != null) {
                sellTax.setId(productDetailsResponse.mProduct.sellTax.id);
                sellTax.setName(productDetailsResponse.mProduct.sellTax.name);
                sellTax.setRate(productDetailsResponse.mProduct.sellTax.rate);
            }
        }
        fetchedProduct.setSellTax(sellTax);

        Tax buyTax = new Tax();
        if (productDetailsResponse.mProduct.buyTax != null) {
            if (productDetailsResponse.mProduct.buyTax.id != null) {
                buyTax.setId(productDetailsResponse.mProduct.buyTax.id);
                buyTax.setName(productDetailsResponse.mProduct.buyTax.name);
                buyTax.setRate(productDetailsResponse.mProduct.buyTax.rate);
            }
        }
        fetchedProduct.setBuyTax(buyTax);

        fetchedProduct.setUnitId(productDetailsResponse.mProduct.unit.id);
        fetchedProduct.setUnitName(productDetailsResponse.mProduct.unit.name);
        // The line tax follows the opening type: "sales" uses the sell tax, any other type uses
        // the buy tax, and with no type it is left unset.
        if (productType != null) {
            if (productType.equals("sales")) {
                fetchedProduct.setLineTax(fetchedProduct.getSellTax());
            } else {
                fetchedProduct.setLineTax(fetchedProduct.getBuyTax());
            }
        }
        fetchedProduct.setMiniUrlImage(fetchedProduct.getMiniUrlImage());

        // After a save, a removed photo leads to deleteProduct with the saved id. Otherwise
        // imageFile is uploaded, or skipped when null. Either branch ends in onImageUpdated for
        // the upload path.
        if (deleteImage) {
            deleteProduct(productDetailsResponse.mProduct.id);
            return;
        }
        uploadProductImage(productDetailsResponse.mProduct.id, imageFile);
    }

    @Override
    public void onImageUpdated(UploadProductImageResponse uploadProductImageResponse) {
        // Builds the result returned to the caller. With a name extra, it returns fetchedProduct
        // plus the uploaded image URL when there is one. Otherwise it returns the form's product
        // with the saved id, also given as "id". The type and isCreateNew flag are added in both
        // cases.
        Intent bundle = new Intent();
        Bundle extras = new Bundle();
        if (intentName != null) {
            if (uploadProductImageResponse != null) {
                fetchedProduct.setMiniUrlImage(uploadProductImageResponse.image.url);
            }
            extras.putParcelable("create_product", Parcels.wrap(fetchedProduct));
        } else {
            product.setId(fetchedProduct.getId());
            extras.putParcelable("create_product", Parcels.wrap(product));
            extras.putInt("id", product.getId());
        }
        // The "created" toast is shown only for new products; updates finish silently.
        if (product.isCreate()) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        if (productType != null) {
            extras.putString("type", productType);
        }
        extras.putBoolean("is_create_new", isCreateNew);
        bundle.putExtras(extras);
        setResult(RESULT_OK, bundle);
        finish();
    }

    @Override
    public void showDefaults(NewProductDefaultResponse newProductDefaultResponse) {
        // Each default is applied only to a field whose label is still empty. A unit or account
        // already chosen by the user, or filled from an existing product, is never overwritten.
        if (isTextEmpty(tvProductUnit)) applyDefaultUnit(newProductDefaultResponse.product.unit);
        if (isTextEmpty(tvTrackAccount))
            applyDefaultTrackAccount(newProductDefaultResponse.product.inventoryAssetAccount);
        if (isTextEmpty(tvBuyAccount))
            applyDefaultBuyAccount(newProductDefaultResponse.product.buyAccount);
        if (isTextEmpty(tvSellAccount))
            applyDefaultSellAccount(newProductDefaultResponse.product.sellAccount);
    }

    @Override
    public String getCompanyId() {
        return "Create Product";
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Shows a fresh progress dialog, worded for creating or updating.
     */
    @Override
    public void showSavingProgress() {
        progressDialog = uiUtils.createProgressDialog(this);
        if (product.isCreate()) {
            progressDialog.setMessage(creatingProduct);
            progressDialog.show();
        } else {
            progressDialog.setMessage(updatingProduct);
            progressDialog.show();
        }
    }

    @Override
    public void finishWithMessage(String message, Boolean isFromSales) {
        // Runs the normal success exit (result and finish) first. It then calls the base showError
        // directly, because the dialog has already been handled by onProductSaved.
        onProductSaved();
        super.showError(message, isFromSales);
    }

    /** A failed save reports its message like any other error. */
    @Override
    public void showSaveError(String message, Boolean refresh) {
        showError(message, refresh);
    }

    @Override
    public void onSecondaryAction() {
        // Asks for the permissions the picker needs. On success it opens the picker through
        // startPhotoPicker; if permission is refused, the reason is only logged and nothing is
        // shown to the user.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                () -> onPermissionGranted(),
                ((s, isAllDenied) -> logPermissionError(s, isAllDenied))
        );
    }

    @Override
    public void onChooseFile() {

    }

    @Override
    public void onTagRemoved(Tags tags) {
        // Removes the chip from the shared list and re-attaches the list to the product, then
        // refreshes the adapter on the UI thread.
        categories.remove(tags);
        product.setCategoryProduct(categories);
        runOnUiThread(() -> tagChipAdapter.notifyDataSetChanged());
    }

    @Override
    public void onTakePhoto() {
        // Without the camera permission this only sends the request and does not open the camera.
        // The capture starts only when the permission is already held at the time of the tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 351);
        } else {
            openCameraCapture();
        }
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow asks for confirmation the same way the back key does.
        if (item.getItemId() == android.R.id.home) {
            confirmDiscard();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs RESULT_OK and matches the request code passed to its launcher: 346
        // sell account, 345 buy account, 347 tracking account, 344 unit and 314 categories.
        // Cancelled or unknown results fall through to super untouched.
        if (requestCode == 346 && resultCode == RESULT_OK) {
            Account account = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
            setSellAccount(account.id, account.name, account.number);
        } else if (requestCode == 345 && resultCode == RESULT_OK) {
            Account account = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
            setBuyAccount(account.id, account.name, account.number);
        } else if (requestCode == 347 && resultCode == RESULT_OK) {
            Account account = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
            setTrackAccount(account.id, account.name, account.number);
        } else if (requestCode == 344 && resultCode == RESULT_OK) {
            Unit unit = (Unit) Parcels.unwrap(data.getParcelableExtra("select_unit"));
            setUnit(unit.getId(), unit.getName());
        } else if (requestCode == 314 && resultCode == RESULT_OK) {
            // Replaces the list contents in place so the chip adapter, which holds this same list,
            // shows the new selection.
            final List<Tags> tempCategories = (List<Tags>) Parcels.unwrap(data.getParcelableExtra("select_tags"));
            categories.clear();
            categories.addAll(tempCategories);
            product.setCategoryProduct(categories);
            runOnUiThread(() -> tagChipAdapter.notifyDataSetChanged());
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            // A new capture cancels a pending photo removal before the capture helper processes
            // the result.
            deleteImage = false;
            cameraCaptureHelper.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 12214 || requestCode == 12213) && resultCode == RESULT_OK) {
            // Picked image: the compressed copy is uploaded, the original is previewed
            deleteImage = false;
            Uri uri = data.getData();
            try {
                File imageFile = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
                ImageCompressor imageCompressor = new ImageCompressor(this);
                File compressedImage = imageCompressor.compress(imageFile);
                this.imageFile = compressedImage;
                showImage(Uri.fromFile(imageFile).toString());
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
            }
        }
        // Every result, handled or not, is also passed to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void hideProgressDialog() {
        // Skips the dismissal once the activity is finishing or destroyed, so the dialog is never
        // touched after the window is going away.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setupCategories() {
        // Uses the product's own category list when it has one, so chips for an existing product
        // appear and edits change that same list. Otherwise a new empty list is used.
        categories = product.getCategoryProduct() != null ? product.getCategoryProduct() : new ArrayList<>();
        tagChipAdapter = new TagChipAdapter(categories, this);
        final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.item_space);
        // The same pixel gap is applied in both directions between chips.
        rvCategories.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
        rvCategories.setLayoutManager(chipsLayoutManager);
        rvCategories.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvCategories.setAdapter(tagChipAdapter);
    }

    public void setTaxText(Tax tax, TextView textView) {
        // An unset tax shows the prompt text. Otherwise every '.' in "name rate %" becomes ','.
        // For example, name "VAT" with rate 10.5 gives "VAT 10.5 %", which becomes "VAT 10,5 %"; a
        // dot inside the name is converted too.
        if (tax == null || tax.getId() == null) {
            textView.setText(getResources().getString(R.string.select_tax));
            return;
        }

        String taxText = (tax.getName() + " " + tax.getRate() + " %")
                .replaceAll("\\.", ",");
        textView.setText(taxText);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public void deleteProduct(int id) {
        presenter.deleteProduct(id);
    }

    public void uploadProductImage(int productId, File file) {
        if (file != null) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("product[image]", file.getName(), requestFile);
            presenter.uploadImage(productId, body);
        } else {
            // No new image: keep the current one and finish right away
            UploadProductImageResponse uploadProductImageResponse = new UploadProductImageResponse();
            uploadProductImageResponse.image = new UploadProductImageResponse.Image();
            uploadProductImageResponse.image.url = fetchedProduct.getMiniUrlImage();
            onImageUpdated(uploadProductImageResponse);
            hideProgressDialog();
        }
    }

    public final void setupImageClicks() {
        // Both the empty placeholder and an existing preview open the attachment sheet. The
        // debouncer wraps the action so rapid taps are absorbed.
        llEmptyPhoto.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                showAttachmentSheet();
            }
        }));
        ivProductImage.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                showAttachmentSheet();
            }
        }));
    }

    public final void showAttachmentSheet() {
        if (attachmentSheet == null) attachmentSheet = new AttachmentBottomSheet();
        // Guards against showing the sheet twice when it is already attached to the fragment
        // manager.
        if (!attachmentSheet.isAdded())
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
    }

    public final void showImage(String url) {
        // Switches the photo area from the empty placeholder to the preview. The image loader
        // falls back to the product icon for the given URL or file URI.
        llEmptyPhoto.setVisibility(View.GONE);
        rlAddedPhoto.setVisibility(View.VISIBLE);
        tvUploadPhotoTitle.setVisibility(View.GONE);
        imageLoader.loadImage(this, url, R.mipmap.ic_product, ivProductImage);
    }

    public final void setupAccountClicks() {
        // Products with transactions before the last book closing get no account click listeners,
        // so their accounts cannot be changed here. populateFields also greys those labels.
        if (product.isHasTransactionBeforeLastCloseBook()) {
            return;
        }

        llTrackAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTrackAccount();
            }
        });

        llBuyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBuyAccount();
            }
        });

        llSellAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSellAccount();
            }
        });
    }

    public final void openCameraCapture() {
        // A new helper is made for every capture. onActivityResult forwards result code 107 to
        // whichever helper is current, and the helper reports back through onImageCaptured.
        cameraCaptureHelper = new CameraCaptureHelper(this);
        cameraCaptureHelper.launchCamera();
    }

    public final boolean isTextEmpty(TextView textView) {
        String text = textView.getText().toString();
        // Compares against the exact empty string, so a label holding only spaces counts as
        // filled.
        return text.equals("");
    }

    public final void selectTrackAccount() {
        // The request codes used here (347, 345, 346) are the ones onActivityResult matches to
        // fill the tracking, buy and sell accounts.
        intentLauncher.selectAccountType6(this, 347);
    }

    public final void selectBuyAccount() {
        intentLauncher.selectAccountType7(this, 345);
    }

    public final void selectSellAccount() {
        intentLauncher.selectAccountType8(this, 346);
    }

    public final void selectUnit() {
        intentLauncher.startUnitSelect(this);
    }

    public final void selectCategories() {
        // Passes the current categories so the tag screen opens with them selected. Its result
        // comes back under request code 314.
        intentLauncher.startTagsSelect(this, "product_categories", categories, false);
    }

    public final void setTrackAccount(int id, String name, String number) {
        // Stores the id and name on the product and shows the account as number plus name through
        // uiUtils.formatCodedText.
        product.setInventoryAssetAccountId(id);
        product.setInventoriAssetAccountName(name);
        setAccountText(tvTrackAccount, number, name);
    }

    public final void setAccountText(TextView textView, String number, String name) {
        textView.setText(uiUtils.formatCodedText(number, name));
    }

    public final void setupNameWatcher() {
        etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the empty-name bubble as soon as the name becomes empty and hides it when
                // text returns. This uses the same message that saveOrUpdate shows for an empty
                // name.
                if (!ValueChecks.isNotEmpty(s.toString())) {
                    setBubbleText(blCreateProductError, emptyProductName);
                } else {
                    blCreateProductError.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void setupDeletePhoto() {
        ivDeleteProductImage.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                // Only flags the removal and resets the photo area; nothing is deleted until a
                // save reaches showProductDetails. imageFile is not cleared here.
                deleteImage = true;
                llEmptyPhoto.setVisibility(View.VISIBLE);
                tvUploadPhotoTitle.setVisibility(View.VISIBLE);
                rlAddedPhoto.setVisibility(View.GONE);
            }
        }));
    }


    public final void setBuyAccount(int id, String name, String number) {
        product.setBuyAccountId(id);
        product.setBuyAccountName(name);
        setAccountText(tvBuyAccount, number, name);
    }

    public final void setSellAccount(int id, String name, String number) {
        product.setSellAccountId(id);
        product.setSellAccountName(name);
        setAccountText(tvSellAccount, number, name);
    }

    public final void setupSubmitButtons() {
        // When editing, both buttons read "update" instead of the default label.
        if (!product.isCreate()) {
            btnSubmit.setText(updateText);
            btnTopSubmit.setText(updateText);
        }

        // "Save and new" appears only for a new product opened without a type; when shown, it sets
        // isCreateNew before saving.
        if (product.isCreate() && productType == null) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            btnSubmitNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCreateNew = true;
                    submitProduct();
                }
            });
        }

        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                submitProduct();
            }
        }));
        btnTopSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                submitProduct();
            }
        }));
    }

    public final void submitProduct() {
        // Clears unmanaged sections before collecting the form, so fields the user cannot manage
        // are sent as null.
        clearUnusedFields();
        saveOrUpdate();
    }

    public final void setUnit(int id, String name) {
        product.setUnitId(id);
        product.setUnitName(name);
        tvProductUnit.setText(name);
    }

    public final void setupTaxClicks() {
        llBuyTax.setOnClickListener(createTaxClickListener(false));
        llSellTax.setOnClickListener(createTaxClickListener(true));
    }

    public final void setupAddCategoriesClick() {
        tvAddCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategories();
            }
        });
    }

    public final View.OnClickListener createTaxClickListener(final boolean isSellTax) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new sheet told whether it is picking the sell or the buy tax.
                SelectTaxBottomSheet selectTaxBottomSheet = new SelectTaxBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSellTax", isSellTax);
                selectTaxBottomSheet.setArguments(bundle);
                selectTaxBottomSheet.show(getSupportFragmentManager(), "Tax Bottom Sheet");
            }
        };
    }

    public final void saveOrUpdate() {
        // An empty name stops the save: the error bubble is shown and the name field gets focus.
        // Otherwise the product goes to the presenter as a create or an update, depending on its
        // create flag.
        if (!collectInputs()) {
            setBubbleText(blCreateProductError, emptyProductName);
            etProductName.requestFocus();
        } else {
            if (product.isCreate()) presenter.createProduct(product);
            else presenter.updateProduct(product);
            blCreateProductError.setVisibility(View.GONE);
        }
    }

    public final boolean collectInputs() {
        // Code and description are always copied, empty or not. The name is copied only when
        // non-empty, and the return value reports whether it was.
        product.setProductCode(etProductCode.getText().toString());
        product.setDescription(etProductDescription.getText().toString());

        // Prices use '.' for thousands and ',' for decimals
        if (!tietSellPrice.getText().toString().equals("")) {
            // Removes every thousands dot, then turns the decimal comma into a dot. For example,
            // "1.250.000,50" becomes "1250000,50" and then "1250000.50". An empty field leaves the
            // earlier price untouched.
            product.setSellPricePerUnit(DecimalUtils.parseDecimal(tietSellPrice.getText().toString().replaceAll("\\.", "").replace(",", ".")));
        }
        if (!tietBuyPrice.getText().toString().equals("")) {
            product.setBuyPricePerUnit(DecimalUtils.parseDecimal(tietBuyPrice.getText().toString().replaceAll("\\.", "").replace(",", ".")));
        }
        if (!etProductName.getText().toString().equals("")) {
            product.setName(etProductName.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    public final void clearUnusedFields() {
        // These checks mirror the section visibility in initViews: a hidden section's flag,
        // account, price and tax are nulled. Tracking is cleared only on the stockist check, not
        // on the pro-feature check.
        if (!Permissions.canManagePurchaseInvoices(localDataStore)) {
            product.setBought(null);
            product.setBuyAccountId(null);
            product.setBuyPricePerUnit(null);
            product.setBuyTaxId(null);
        }
        if (!Permissions.canManageSalesInvoices(localDataStore)) {
            product.setSold(null);
            product.setSellAccountId(null);
            product.setSellPricePerUnit(null);
            product.setSellTaxId(null);
        }
        if (!Permissions.isStockistUser(localDataStore)) {
            product.setTrackInventory(null);
            product.setInventoryAssetAccountId(null);
        }
    }

    public final void confirmDiscard() {
        String title = getString(product.isCreate() ? R.string.cancel_create_product_title
                : R.string.cancel_edit_product_title);
        String description = getString(product.isCreate() ? R.string.cancel_create_product_description
                : R.string.cancel_edit_product_description);
        // Only the "yes" choice leaves the screen, with RESULT_CANCELED and an empty intent;
        // choosing "no" keeps the form open.
        uiUtils.createYesNoDialog(this, title, description, new Action() {
            @Override
            public void call() {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        }).show();
    }

    public final void setupTrackingSwitches() {
        // Each switch writes its flag onto the product and shows or hides its section. The
        // listeners are attached after populateFields, so only user toggles reach them.
        sTrack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                product.setTrackInventory(isChecked);
                if (isChecked) {
                    prlTrack.setVisibility(View.VISIBLE);
                } else {
                    prlTrack.setVisibility(View.GONE);
                }
            }
        });

        sBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                product.setBought(isChecked);
                if (isChecked) {
                    prlBuy.setVisibility(View.VISIBLE);
                } else {
                    prlBuy.setVisibility(View.GONE);
                }
            }
        });

        sSell.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                product.setSold(isChecked);
                if (isChecked) {
                    prlSell.setVisibility(View.VISIBLE);
                } else {
                    prlSell.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void setupCategoryVisibility() {
        // Only shows the category row; nothing here hides it.
        if (PlanFeatureChecker.isProFeatureVisible(localDataStore)) {
            rlCategory.setVisibility(View.VISIBLE);
        }
    }

    public final void setupUnitClick() {
        prlUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUnit();
            }
        });
    }

    public final void setupToolbarUi() {
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        tbCreateProduct.setPadding(0, getStatusBarHeight(), 0, 0);
        tbCreateProduct.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        if (product.isCreate()) {
            tbCreateProduct.setTitle(createProduct);
        } else {
            tbCreateProduct.setTitle(updateProduct);
        }
        setSupportActionBar(tbCreateProduct);
    }

    // Hides the real switch and shows a disabled stand-in so the option can't be turned off
    public final void showDummySwitch(SwitchCompat activeSwitch, SwitchCompat inactiveSwitch) {
        activeSwitch.setVisibility(View.GONE);
        inactiveSwitch.setVisibility(View.VISIBLE);
        inactiveSwitch.setEnabled(false);
    }

    public final void loadTaxes() {
        // The tax list arrives later through showTax.
        presenter.loadTax(0, "", "tax");
    }

    public final void setupPriceWatchers() {
        // Each price field gets its own watcher instance. The formatted text is parsed back by
        // collectInputs.
        tietSellPrice.addTextChangedListener(new CurrencyTextWatcher(tietSellPrice));
        tietBuyPrice.addTextChangedListener(new CurrencyTextWatcher(tietBuyPrice));
    }

    public final void applyDefaultSellAccount(NewProductDefaultResponse.Product.Account sellAccount) {
        setSellAccount(sellAccount.id, sellAccount.name, sellAccount.number);
    }

    public final void applyDefaultBuyAccount(NewProductDefaultResponse.Product.Account buyAccount) {
        setBuyAccount(buyAccount.id, buyAccount.name, buyAccount.number);
    }


    public final void applyDefaultUnit(NewProductDefaultResponse.Product.Unit unit) {
        setUnit(unit.id, unit.name);
    }

    public final void applyDefaultTrackAccount(NewProductDefaultResponse.Product.Account trackAccount) {
        setTrackAccount(trackAccount.id, trackAccount.name, trackAccount.number);
    }

    public final void populateFields() {
        etProductName.setText(product.getName());
        etProductCode.setText(product.getProductCode());
        setTaxText(product.getSellTax(), tvSellTax);
        setTaxText(product.getBuyTax(), tvBuyTax);
        // Stored prices are formatted, their decimal dot is turned into a comma, and the result is
        // passed to groupThousands. This is the reverse of the parsing in collectInputs.
        tietBuyPrice.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(product.getBuyPricePerUnit()).replaceAll("\\.", ",")));
        tietSellPrice.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(product.getSellPricePerUnit()).replaceAll("\\.", ",")));
        // setChecked runs here before the switch listeners exist, so the sections are opened
        // explicitly by the checks below.
        sTrack.setChecked(product.getTrackInventory());
        sBuy.setChecked(product.getBought());
        sSell.setChecked(product.getSold());

        // The tracking switch is disabled for products with transactions before the last book
        // closing.
        if (product.isHasTransactionBeforeLastCloseBook()) {
            sTrack.setEnabled(false);
        }

        // Tracking, once on for a saved product, is locked on. Buying and selling are locked only
        // when the product already has purchases or sales.
        if (product.getTrackInventory() != null && product.getTrackInventory()) {
            showDummySwitch(sTrack, sDummyTrack);
            prlTrack.setVisibility(View.VISIBLE);
        }

        if (product.getBought() != null && product.getBought()) {
            prlBuy.setVisibility(View.VISIBLE);
            if (product.isHasPurchase()) {
                showDummySwitch(sBuy, sDummyBuy);
            }
        }

        if (product.getSold() != null && product.getSold()) {
            prlSell.setVisibility(View.VISIBLE);
            if (product.isHasSales()) {
                showDummySwitch(sSell, sDummySell);
            }
        }


        tvProductUnit.setText(product.getUnitName());

        setAccountText(tvBuyAccount, product.getBuyAccountNumber(), product.getBuyAccountName());
        setAccountText(tvSellAccount, product.getSellAccountNumber(), product.getSellAccountName());

        // Without a tracking account (null or zero id), defaults are requested. showDefaults then
        // fills only the labels that are still empty.
        if (product.getInventoryAssetAccountId() == null || product.getInventoryAssetAccountId() == 0) {
            presenter.loadDefaults();
        } else {
            setAccountText(tvTrackAccount, product.getInventoriAssetAccountNumber(), product.getInventoriAssetAccountName());
        }

        etProductDescription.setText(product.getDescription());

        // Shows the existing full-size image URL. The upload path later works with the mini image
        // URL on fetchedProduct.
        if (product.getUrlImage() != null) {
            showImage(product.getUrlImage());
        }

        if (product.isHasTransactionBeforeLastCloseBook()) {
            uiUtils.applyClickableTextColor(this, tvTrackAccount, false);
            uiUtils.applyClickableTextColor(this, tvBuyAccount, false);
            uiUtils.applyClickableTextColor(this, tvSellAccount, false);
        }
    }

    public final void setupCameraLauncher() {
        // Registers the photo picker launcher with the given contract; each returned URI is
        // handled by handlePickedImage. AndroidX requires this registration before the activity is
        // started, so it belongs in the setup path.
        photoPickerLauncher = registerForActivityResult(new d_2(), uri -> {
            handlePickedImage(uri);
        });
    }

    /**
     * Returns kotlin.Unit so it can be passed where a Kotlin function is expected; null is
     * returned as the value.
     */
    private kotlin.Unit startPhotoPickerAction() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(photoPickerLauncher);
        return null;
    }

    private kotlin.Unit onPermissionGranted() {
        startPhotoPicker();
        return null;
    }

    private void handlePickedImage(Uri uri) {
        // A null URI (nothing picked) leaves the current image and imageFile as they were.
        if (uri == null) return;
        try {
            // Uploads the compressed copy but previews the uncompressed copy. Any failure in
            // copying or compressing shows the unsupported-file toast and leaves imageFile
            // unchanged.
            File root = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
            imageFile = new ImageCompressor(this).compress(root);
            showImage(Uri.fromFile(root).toString());
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    private kotlin.Unit showNoAppError(ActivityNotFoundException exception) {
        // Called by the picker helper with the exception when it reports that no activity can
        // handle the request.
        String text = "No suitable application to perform the operation";
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        return null;
    }

    private kotlin.Unit logPermissionError(String message, Boolean isAllDenied) {
        // Only logs the message; isAllDenied is received but not used.
        Log.e(getClass().getSimpleName(), "Permission error: " + message);
        return null;
    }

    public final void startPhotoPicker() {
        // Passes request code 12214, which onActivityResult handles, together with the launcher
        // callback whose result reaches handlePickedImage. Both routes copy, compress and preview
        // the image the same way.
        FilePickerIntents.INSTANCE.startPicker(
                this,
                FilePickerIntents.PickerType.SINGLE_IMAGE,
                12214,
                d_2.f(),
                this::startPhotoPickerAction,
                this::showNoAppError
        );
    }
}

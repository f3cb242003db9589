/*
 * Lets the user edit the extra details of a sales or purchase document: shipping, a message, a
 * memo, a customer or vendor reference number, tags and file attachments. The OtherInfo parcel
 * arrives under "other_info". onCreate binds each section to a collapsible block of the layout,
 * and text watchers write every edit back into otherInfo or its shipping object as it is typed.
 * Attachments are uploaded or deleted through the injected presenter, which reports back via the
 * AttachmentView callbacks. The edited OtherInfo is returned as the activity result by
 * saveAndFinish, or by onBackPressed when only attachments changed.
 */
package id.jurnal.mobile.views.sales.otherinfo;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import d.d_2;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;

import app.base.BaseActivity;

import app.callback2.ViewCallbacks;

import injection.DaggerAppComponent;

import core.LocalDataStore;

import app.databinding.OtherInfoBinding;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import di.ActivityModule;

import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;

import callback3.Action;
import callback3.Consumer;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.attachment.NewAttachmentBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.main.MainApplication;

import uploader.AttachmentView;
import uploader.AttachmentPresenter;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.core.ValueChecks;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;


import app.tags2.TagListAdapter;
import app.tags2.TagListListener;

import ui.CurrencyTextWatcher;
import ui.MultipartFactory;

/**
 * Acts as its own presenter view, attachment list listener, tag list listener and camera result
 * listener, so every callback lands on the same shared otherInfo, shipping, attachments and tags
 * state.
 */
public class OtherInfoActivity extends BaseActivity implements AttachmentView, AttachmentListener, ViewCallbacks, TagListListener, CameraCaptureHelper.CameraResultListener {
    @Inject public AttachmentPresenter presenter;
    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore session;
    @Inject public UiUtils dialogHelper;
    @Inject public DateUtils popupItems;
    public OtherInfoBinding binding;
    public OtherInfo otherInfo;
    /**
     * Index of the attachment awaiting removal; deleteAttachment sets it and onAttachmentRemoved
     * reads it, because the removal callback carries no position.
     */
    public int attachmentPosition;
    public Shipping shipping;
    /**
     * After readIntentExtras this is the same list object as otherInfo.tags when that was
     * non-null, so in-place edits reach both.
     */
    public List<Tags> tags = new ArrayList<>();
    /**
     * Shares its instance with otherInfo.attachments when the extra had one, and is the list
     * handed to AttachmentAdapter, so it must be mutated in place rather than replaced.
     */
    public List<Attachment> attachments;
    public AttachmentAdapter attachmentAdapter;
    public TagListAdapter tagsAdapter;
    public ProgressDialog progressDialog;
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;
    public CameraCaptureHelper imagePicker;
    public NewAttachmentBottomSheet attachmentBottomSheet = new NewAttachmentBottomSheet();
    /**
     * Set once any attachment is removed; onBackPressed uses it to return a result even though the
     * user did not save.
     */
    public boolean attachmentsModified = false;

    /**
     * Wraps the OtherInfo with Parceler under the "other_info" key that readIntentExtras unwraps.
     */
    public static Intent createIntent(Context context, OtherInfo otherInfo) {
        Intent intent = new Intent(context, OtherInfoActivity.class);
        intent.putExtra("other_info", Parcels.wrap(otherInfo));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, and
        // skipContentView returns true, so the layout comes from this binding rather than from
        // getLayoutId.
        binding = OtherInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);

        // The presenter is filled in by injectDependencies, reached through initViews; the null
        // check avoids calling setView on a missing presenter.
        if (presenter != null) presenter.setView(this);
        readIntentExtras();
        // The photo picker launcher must be registered here, before the activity is started,
        // because AndroidX rejects registerForActivityResult calls made after that point.
        registerFileLauncher();

        // The section binders all read otherInfo directly, so they run after readIntentExtras has
        // set it.
        bindSections();
        bindMessage();
        bindMemo();

        bindCustomerRef();
        bindItems();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
    }

    public void injectDependencies() {
        DaggerAppComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public String getCompanyId() {
        return OtherInfoActivity.class.getName();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    /**
     * Clears the presenter's view reference so later upload or delete callbacks no longer reach
     * this activity.
     */
    public void releaseListener() {
        if (presenter != null) {
            presenter.setView(null);
        }
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.setView(null);
        }
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public View getHeaderView() {
        return binding.rootLayout;
    }

    public final void readIntentExtras() {
        // When the extra is missing, otherInfo stays null and shipping is left unset; attachments
        // and tags still fall back to empty lists below.
        otherInfo = (OtherInfo) Parcels.unwrap(getIntent().getParcelableExtra("other_info"));
        if (otherInfo != null) {
            shipping = otherInfo.shipping;
        }
        if (otherInfo != null && otherInfo.attachments != null) {
            attachments = otherInfo.attachments;
        } else {
            attachments = new ArrayList<>();
        }
        // set tags
        if (otherInfo != null && otherInfo.tags != null) {
            tags = otherInfo.tags;
        } else {
            tags = new ArrayList<>();
        }
    }

    /**
     * BIND SECTIONS
     */

    public final void bindSections() {
        int companyId = session.getUser().getCompanyId();
        // The shipping block is shown only when the company detail enables shipping for this
        // document kind. Purchases check isShippingPurchase and sales check isShippingSale;
        // bindShipping runs only in the visible case.
        if (otherInfo.isPurchase
                ? !session.getCompanyDetail(companyId).isShippingPurchase()
                : !session.getCompanyDetail(companyId).isShippingSale()) {
            binding.includedOtherInfo.getRoot().setVisibility(View.GONE);
        } else {
            binding.includedOtherInfo.getRoot().setVisibility(View.VISIBLE);
            bindShipping();
        }

        // Tags are bound only when the plan's pro feature is visible; otherwise the whole tags
        // block stays hidden and tagsAdapter remains null.
        if (!PlanFeatureChecker.isProFeatureVisible(session)) {
            binding.includedBottom.getRoot().setVisibility(View.GONE);
        } else {
            binding.includedBottom.getRoot().setVisibility(View.VISIBLE);
            bindTags();
        }
    }

    public final void bindTags() {
        setupTagsView();
        bindToggle(binding.includedBottom.tvTitle, binding.includedBottom.rootLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_info;
    }

    public void setupTagsView() {
        // Guard so repeated calls do not create a second adapter or stack layout setup.
        if (tagsAdapter != null) return;

        tags = otherInfo.tags != null ? otherInfo.tags : new ArrayList<>();
        tagsAdapter = new TagListAdapter(tags, this, true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        // Called before the adapter is attached so the spacing matches whether tags are present.
        updateTagsDecoration();
        binding.includedBottom.rvItems.setLayoutManager(chipsLayoutManager);
        // Pool sizes are set for view types 0 and 1, ten views each.
        binding.includedBottom.rvItems.getRecycledViewPool().setMaxRecycledViews(0, 10);
        binding.includedBottom.rvItems.getRecycledViewPool().setMaxRecycledViews(1, 10);
        binding.includedBottom.rvItems.setAdapter(tagsAdapter);
    }

    public final void bindMessage() {
        // The message section lives in the includedAttachment block and is hidden entirely for
        // receive-payment documents.
        if (otherInfo.isReceivePayment) {
            binding.includedAttachment.getRoot().setVisibility(View.GONE);
            return;
        }

        bindToggle(binding.includedAttachment.tvTitle, binding.includedAttachment.clSearch);

        // The watcher is attached before the initial setText below, so loading the saved message
        // also runs it: the same value is written back and the clear icon is shown.
        bindTextField(binding.includedAttachment.etSearch,
                binding.includedAttachment.ivClear, this::setMessage2);

        if (otherInfo.message != null) {
            binding.includedAttachment.etSearch.setText(otherInfo.message);
        }
    }

    public final void bindMemo() {
        // The memo section lives in the includedTags block and, unlike message and reference
        // number, is shown for every document kind.
        bindToggle(binding.includedTags.tvTitle, binding.includedTags.root);

        bindTextField(binding.includedTags.etComment,
                binding.includedTags.ivCommentIcon, this::setMemo);

        if (otherInfo.memo != null) {
            binding.includedTags.etComment.setText(otherInfo.memo);
        }
    }

    public final void bindCustomerRef() {
        if (otherInfo.isReceivePayment) {
            binding.includedMemo.getRoot().setVisibility(View.GONE);
            return;
        }

        // Purchases relabel both the section title and the input label to the vendor reference
        // text; the value is still stored in customerRefNo.
        if (otherInfo.isPurchase) {
            binding.includedMemo.titleLabel.setText(R.string.vendor_ref_no_label);
            binding.includedMemo.addressLabel.setText(R.string.vendor_ref_no_label);
        }

        bindToggle(binding.includedMemo.titleLabel, binding.includedMemo.rootLayout);

        bindTextField(binding.includedMemo.addressInput,
                binding.includedMemo.deleteImage, this::setCustomerRefNo);

        if (otherInfo.customerRefNo != null) {
            binding.includedMemo.addressInput.setText(otherInfo.customerRefNo);
        }
    }

    public final void bindItems() {
        // The attachments section lives in includedHeader and is hidden for quotes, so
        // attachmentAdapter stays null in that case.
        if (otherInfo.isQuote) {
            binding.includedHeader.getRoot().setVisibility(View.GONE);
            return;
        }

        setupItemsAdapter();
        bindToggle(binding.includedHeader.tvTitle, binding.includedHeader.clContainer);
    }

    public final void bindShipping() {
        // Receive-payment documents hide shipping even when the company enables it.
        if (otherInfo.isReceivePayment) {
            binding.includedOtherInfo.getRoot().setVisibility(View.GONE);
            return;
        }

        // Sets the switch before its listener is attached, so restoring the saved state does not
        // trigger the customer check in onShippingToggled.
        binding.includedOtherInfo.swOne.setChecked(otherInfo.hasShipping);
        updateShippingState();

        binding.includedOtherInfo.swOne.setOnCheckedChangeListener(this::onShippingToggled);
        // Expanding the address title also reloads the input from shipping.shippingAddress;
        // collapsing does not run the action.
        setToggleClick(binding.includedOtherInfo.tvSix, binding.includedOtherInfo.lnTwo, this::updateShippingAddress);

        // shipping address
        bindBillingField(binding.includedOtherInfo.shippingAddressInput, binding.includedOtherInfo.ivTwo);

        //value
        bindTextField(binding.includedOtherInfo.etTwo,
                binding.includedOtherInfo.ivFour, this::setShippingValue);

        // etTwo carries two watchers. This one is added after bindTextField's, so on each edit it
        // runs last and its normalized value overwrites the raw text stored by setShippingValue.
        bindTagSearch(binding.includedOtherInfo.etTwo,
                binding.includedOtherInfo.ivFour, this::setFormattedShippingValue);

        // via
        bindTextField(binding.includedOtherInfo.etThree,
                binding.includedOtherInfo.ivFive, this::setShipVia);

        // tracking no.
        bindTextField(binding.includedOtherInfo.etFour,
                binding.includedOtherInfo.ivSix, this::setTrackingNumber);

        // Runs after all field watchers exist, so the address text it sets updates the address
        // clear icon.
        updateShippingAddressView();

        if (ValueChecks.isNotEmpty(shipping.shippingDate)) {
            binding.includedOtherInfo.shippingDateInput.setText(shipping.shippingDate);
            binding.includedOtherInfo.ivThree.setVisibility(View.VISIBLE);
            binding.includedOtherInfo.ivOne.setVisibility(View.GONE);
        }
        if (shipping.shippingValue != null) {
            // The stored value uses a dot as decimal separator; swapping dots for commas before
            // grouping matches the comma-decimal input that setFormattedShippingValue parses back.
            // For example "1500.5" becomes "1500,5" before it goes to groupThousands.
            binding.includedOtherInfo.etTwo.setText(CurrencyFormatter.groupThousands(shipping.shippingValue.replaceAll("\\.", ",")));
        }
        if (shipping.shipVia != null) {
            binding.includedOtherInfo.etThree.setText(shipping.shipVia);
        }
        if (shipping.trackingNumber != null) {
            binding.includedOtherInfo.etFour.setText(shipping.trackingNumber);
        }

        binding.includedOtherInfo.swTwo.setOnCheckedChangeListener(this::onSameAsBillingToggled);

        // ivThree clears the date and ivOne opens the picker; the watcher below keeps exactly one
        // of them visible.
        binding.includedOtherInfo.ivThree.setOnClickListener(this::clearShippingDate);
        binding.includedOtherInfo.ivOne.setOnClickListener(this::onShippingArrowClicked);
        binding.includedOtherInfo.shippingDateInput.setOnClickListener(this::onShippingPopupClicked);

        binding.includedOtherInfo.shippingDateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // A non-empty date shows the clear icon and hides the picker arrow; an empty date
                // does the reverse.
                binding.includedOtherInfo.ivThree.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
                binding.includedOtherInfo.ivOne.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * The address text itself is never copied into shipping here; saveAndFinish reads it from the
     * view.
     */
    public final void bindBillingField(EditText billingField, ImageView clearField) {
        billingField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the address mirrors the billing address the clear icon stays hidden
                // whatever the text, since the field is read-only in that mode.
                if (shipping.isSameAsBilling) {
                    clearField.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        clearField.setVisibility(View.VISIBLE);
                    } else {
                        clearField.setVisibility(View.GONE);
                    }
                }
            }
        });

        clearField.setOnClickListener(v -> clearShippingField(billingField, v));
    }

    /**
     * Despite its name, this binds the currency-formatted shipping value field. The consumer
     * receives the text after CurrencyTextWatcher has handled it.
     */
    public final void bindTagSearch(EditText searchField, ImageView searchIcon, Consumer<String> searchFieldFunction) {
        searchField.addTextChangedListener(new CurrencyTextWatcher(searchField) {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchFieldFunction.accept(s.toString());

                if (s.length() > 0) {
                    searchIcon.setVisibility(View.VISIBLE);
                } else {
                    searchIcon.setVisibility(View.GONE);
                }
            }
        });

        searchIcon.setOnClickListener(v -> clearTagSearch(searchField, v));
    }

    /**
     * Shared binder for plain text fields: each edit passes the whole text to the setter and shows
     * the clear icon only while the field is non-empty.
     */
    public final void bindTextField(EditText searchField, ImageView searchIcon, Consumer<String> searchFieldFunction) {
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchFieldFunction.accept(s.toString());

                if (s.length() > 0) {
                    searchIcon.setVisibility(View.VISIBLE);
                } else {
                    searchIcon.setVisibility(View.GONE);
                }
            }
        });

        searchIcon.setOnClickListener(v -> clearTextField(searchField, v));
    }

    public final void setToggleClick(final TextView textView, final View view, final Action uiAction) {
        textView.setOnClickListener(v -> toggleSection(view, textView, uiAction, v));
    }

    public final void bindToggle(final TextView textView, final View view) {
        setToggleClick(textView, view, null);
    }

    /**
     * Visibility of the content view is the toggle state. Expanding runs the optional action, and
     * the chevron icon is swapped to match.
     */
    private void toggleSection(View view, TextView textView, Action uiAction, View v) {
        if (view.getVisibility() == View.VISIBLE) {
            collapseSection(textView, view);
        } else {
            expandSection(textView, view);
            if (uiAction != null) {
                uiAction.call();
            }
        }
    }

    public final void expandSection(TextView textView, View view) {
        view.setVisibility(View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_eink, 0);
    }

    public final void collapseSection(TextView textView, View view) {
        view.setVisibility(View.GONE);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_top_eink, 0);
    }

    private void updateShippingAddress() {
        binding.includedOtherInfo.shippingAddressInput.setText(shipping.shippingAddress);
    }

    /**
     * Covers every shipping input and icon plus the same-as-billing switch, but not the main
     * shipping switch, so shipping can still be turned back on.
     */
    public final void setShippingFieldsEnabled(boolean isEnabled) {
        binding.includedOtherInfo.shippingAddressInput.setEnabled(isEnabled);
        binding.includedOtherInfo.shippingDateInput.setEnabled(isEnabled);
        binding.includedOtherInfo.etTwo.setEnabled(isEnabled);
        binding.includedOtherInfo.etFour.setEnabled(isEnabled);
        binding.includedOtherInfo.etThree.setEnabled(isEnabled);
        binding.includedOtherInfo.ivOne.setEnabled(isEnabled);
        binding.includedOtherInfo.ivThree.setEnabled(isEnabled);
        binding.includedOtherInfo.ivTwo.setEnabled(isEnabled);
        binding.includedOtherInfo.ivFour.setEnabled(isEnabled);
        binding.includedOtherInfo.ivSix.setEnabled(isEnabled);
        binding.includedOtherInfo.ivFive.setEnabled(isEnabled);
        binding.includedOtherInfo.swTwo.setEnabled(isEnabled);
    }

    public final void updateShippingAddressView() {
        // Same-as-billing mode shows the billing address in grey in a disabled field. If
        // billingAddress is null, whatever text the field had is left in place.
        if (shipping.isSameAsBilling) {
            binding.includedOtherInfo.swTwo.setChecked(true);
            binding.includedOtherInfo.shippingAddressInput.setEnabled(false);
            if (shipping.billingAddress != null) {
                binding.includedOtherInfo.shippingAddressInput.setText(shipping.billingAddress);
                binding.includedOtherInfo.shippingAddressInput.setTextColor(ContextCompat.getColor(this, R.color.grey_b4));
            }
        } else {
            binding.includedOtherInfo.swTwo.setChecked(false);
            // The address is editable only when shipping is on. It prefers the saved
            // shippingAddress, then personShippingAddress; when both are empty the field text is
            // not changed.
            binding.includedOtherInfo.shippingAddressInput.setEnabled(otherInfo.hasShipping);
            if (ValueChecks.isNotEmpty(shipping.shippingAddress)) {
                binding.includedOtherInfo.shippingAddressInput.setText(shipping.shippingAddress);
                binding.includedOtherInfo.shippingAddressInput.setTextColor(ContextCompat.getColor(this, R.color.black_21));
            } else if (ValueChecks.isNotEmpty(shipping.personShippingAddress)) {
                binding.includedOtherInfo.shippingAddressInput.setText(shipping.personShippingAddress);
                binding.includedOtherInfo.shippingAddressInput.setTextColor(ContextCompat.getColor(this, R.color.black_21));
            }
        }
    }

    public final void updateShippingState() {
        if (!otherInfo.hasShipping) {
            // Disabled shipping is shown at half opacity with all inputs disabled; enabled
            // shipping restores full opacity.
            binding.includedOtherInfo.lnOne.setAlpha(0.5f);
            setShippingFieldsEnabled(false);
        } else {
            binding.includedOtherInfo.lnOne.setAlpha(1f);
            setShippingFieldsEnabled(true);
        }
    }

    public final void updateTagsDecoration() {
        // Removes every existing decoration before adding one, so repeated calls never stack
        // spacing. An empty tag list gets zero margins.
        int margin = tags.isEmpty() ? 0 : getResources().getDimensionPixelOffset(R.dimen.margin_8);
        while (binding.includedBottom.rvItems.getItemDecorationCount() > 0) {
            binding.includedBottom.rvItems.removeItemDecorationAt(0);
        }
        binding.includedBottom.rvItems.addItemDecoration(new SpacingItemDecoration(margin, margin));
    }

    public final void setupItemsAdapter() {
        // Guard against rebuilding the adapter; it is bound to the shared attachments list.
        if (attachmentAdapter != null) return;

        attachmentAdapter = new AttachmentAdapter(attachments, true, this);
        binding.includedHeader.rvItems.setAdapter(attachmentAdapter);
    }

    private void setMessage2(String message) {
        otherInfo.message = message;
    }

    private void setMemo(String memo) {
        otherInfo.memo = memo;
    }

    private void setCustomerRefNo(String customerRefNo) {
        otherInfo.customerRefNo = customerRefNo;
    }

    /**
     * Focus is cleared before the address text is rewritten by updateShippingAddressView.
     */
    private void onSameAsBillingToggled(CompoundButton v, boolean isChecked) {
        binding.includedOtherInfo.shippingAddressInput.clearFocus();
        shipping.isSameAsBilling = isChecked;
        updateShippingAddressView();
    }

    private void onShippingToggled(CompoundButton v, boolean hasShipping) {
        // Turning shipping on needs a customer. Without one a warning is shown and the switch is
        // set back to false, which fires this listener again with false, leaving hasShipping false
        // and the fields disabled.
        if (hasShipping && !otherInfo.hasCustomer) {
            String errorMessage = "\u2022 " + getString(R.string.please_select_customer);
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            v.setChecked(false);
            return;
        }

        otherInfo.hasShipping = hasShipping;
        updateShippingState();
    }

    public static void clearShippingField(EditText field, View v) {
        // Emptying the text runs the field's watcher, which hides the clear icon again.
        field.setText("");
    }

    private void clearShippingDate(View v) {
        binding.includedOtherInfo.shippingDateInput.setText("");
    }

    private void onShippingArrowClicked(View v) {
        showShippingPopup();
    }

    private void onShippingPopupClicked(View v) {
        showShippingPopup();
    }

    /**
     * The picker writes the chosen date into shippingDateInput. That text reaches
     * shipping.shippingDate only in saveAndFinish.
     */
    public final void showShippingPopup() {
        dialogHelper
                .createDatePicker(popupItems, this, binding.includedOtherInfo.shippingDateInput, dialogHelper.getCompanyName(session))
                .show();
    }

    private void setShippingValue(String value) {
        shipping.shippingValue = value;
    }

    private void setFormattedShippingValue(String value) {
        // Turns grouped comma-decimal input into a dot-decimal number string. For example
        // "1.250.000,50" loses its dots to become "1250000,50", then the comma becomes a dot:
        // "1250000.50".
        shipping.shippingValue = value.replaceAll("\\.", "")
                .replace(",", ".");
    }

    public static void clearTagSearch(EditText editText, View v) {
        editText.setText("");
    }

    public static void clearTextField(EditText field, View v) {
        field.setText("");
    }

    private void setShipVia(String via) {
        shipping.shipVia = via;
    }

    private void setTrackingNumber(String trackingNo) {
        shipping.trackingNumber = trackingNo;
    }

    @Override
    public void onAddClicked() {
        // Recreates the sheet if the field was cleared, and shows it only when it is not already
        // added, so repeated taps do not stack sheets.
        if (attachmentBottomSheet == null)
            attachmentBottomSheet = new NewAttachmentBottomSheet();
        if (!attachmentBottomSheet.isAdded())
            attachmentBottomSheet.show(getSupportFragmentManager(), NewAttachmentBottomSheet.class.getName());
    }

    @Override
    public void onChooseFile() {
        // File route: once permission is granted, pickAttachment(false) runs. A denial is only
        // logged.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::onFilePermissionGranted,
                this::onFilePermissionDenied
        );
    }

    @Override
    public void onSecondaryAction() {
        // Image route: identical to onChooseFile except that a grant leads to
        // pickAttachment(true).
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::onImagePermissionGranted,
                this::onImagePermissionDenied
        );
    }

    private kotlin.Unit onFilePermissionGranted() {
        pickAttachment(false);
        return null;
    }

    private kotlin.Unit onFilePermissionDenied(String permission, Boolean permanent) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + permission);
        return null;
    }

    private kotlin.Unit onImagePermissionGranted() {
        pickAttachment(true);
        return null;
    }

    private kotlin.Unit onImagePermissionDenied(String permission, Boolean permanent) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + permission);
        return null;
    }

    public final void pickAttachment(boolean isImage) {
        // At most five attachments: with five already attached, only the limit toast is shown and
        // no picker opens.
        if (attachments.size() < 5) {
            if (isImage) {
                // The image request code 12214 and the file code 12213 below are the ones matched
                // in onActivityResult.
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.SINGLE_IMAGE,
                        12214,
                        d_2.f(),
                        this::launchImagePicker,
                        this::onImagePickerNotFound
                );
            } else {
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.FILE,
                        12213,
                        false,
                        OtherInfoActivity::onFilePickerNotFound,
                        this::onFileNotFound
                );
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    private kotlin.Unit onFileNotFound(ActivityNotFoundException e) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    public static kotlin.Unit onFilePickerNotFound() {
        return null;
    }

    private kotlin.Unit onImagePickerNotFound(ActivityNotFoundException e) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private kotlin.Unit launchImagePicker() {
        // Uses the launcher registered in registerFileLauncher, whose result goes to onFilePicked.
        FilePickerIntents.INSTANCE.launchPhotoPicker(pickImageLauncher);
        return null;
    }

    private void onFilePicked(Uri uri) {
        // A null uri, returned when the picker is dismissed, is ignored.
        if (uri != null) {
            File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
            uploadAttachment(file);
        }
    }

    public final void uploadAttachment(File file) {
        if (file != null) {
            // Files larger than 10 * 1024 * 1024 = 10,485,760 bytes are refused with a toast and
            // never reach the presenter.
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                MultipartBody.Part uploadFile = MultipartFactory.createFilePart(this, file);
                // The multipart form sends the document token as the type field and a fixed source
                // label along with the file part.
                RequestBody type = RequestBody.create(MultipartBody.FORM, otherInfo.token);
                RequestBody source = RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(type, source, uploadFile);
            }
        } else {
            // A null file means the copy from the picked uri failed; it is reported as an
            // unsupported file.
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openCameraCapture() {
        // A new helper is created for each capture and kept in the field, because onActivityResult
        // forwards code 107 to it.
        imagePicker = new CameraCaptureHelper(this);
        imagePicker.launchCamera();
    }

    public final void registerFileLauncher() {
        pickImageLauncher = registerForActivityResult(new d_2(), OtherInfoActivity.this::onFilePicked);
    }

    @Override
    public void onImageCaptured(File imageFile, Uri uri) {
        // The copy is named from the class simple name, the current time in milliseconds and
        // "_image.jpeg", so captures do not overwrite each other.
        File file = FileStorageHelper.INSTANCE.copyToExternal(
                this,
                imageFile,
                getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg",
                "attachment"
        );
        // If the copy fails, the method returns before the captured uri is deleted and nothing is
        // uploaded.
        if (file == null) return;
        FileStorageHelper.INSTANCE.deleteUri(this, uri);

        uploadAttachment(file);
    }

    @Override
    public void onBackPressed() {
        // Uploads and remote deletes take effect as they happen, so when attachments changed on a
        // created document the back press returns otherInfo under a separate key instead of
        // cancelling.
        if (attachmentsModified && otherInfo.isCreate) {
            hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("attachment_modified_only", Parcels.wrap(otherInfo));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void saveAndFinish() {
        hideKeyboard();
        if (!otherInfo.isReceivePayment) {
            // The date and address have no watchers that write into shipping, so they are copied
            // from the views here; receive-payment documents have no shipping section to read.
            shipping.shippingDate = binding.includedOtherInfo.shippingDateInput.getText().toString();
            shipping.shippingAddress = binding.includedOtherInfo.shippingAddressInput.getText().toString();
        }
        Intent intent = new Intent();
        intent.putExtra("other_info", Parcels.wrap(otherInfo));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showUploadingProgress() {
        // Any earlier dialog is dismissed first, so at most one progress dialog is showing before
        // the field is replaced.
        hideProgress();
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void showRemovingProgress() {
        hideProgress();
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Nothing is dismissed once the activity is finishing.
        if (isFinishing()) return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onTakePhoto() {
        // Without camera permission this only requests it with request code 351; the camera opens
        // directly only when permission is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 351);
        } else {
            openCameraCapture();
        }
    }

    @Override
    public void onUploadSuccess(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.id = response.transactionAttachment.id;

        String url = response.transactionAttachment.file.url;
        attachment.linkUrl = url;
        // The display name is the part of the URL after the last slash: ".../files/receipt.pdf"
        // gives "receipt.pdf". A URL with no slash gives -1 + 1 = 0, so the whole URL is kept.
        attachment.name = url.substring(url.lastIndexOf('/') + 1);
        attachments.add(attachment);

        otherInfo.attachments = attachments;
        // The id is appended right after the attachment, keeping both lists in the same order.
        otherInfo.includedAttachmentIds.add(attachment.id);

        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();
        attachmentAdapter.refresh();
    }

    private void removeAttachmentAt(int currentPosition) {
        deleteAttachment(currentPosition);
    }

    public final void deleteAttachment(int currentPosition) {
        attachmentPosition = currentPosition;
        // Created documents delete on the server through the presenter, which is expected to call
        // onAttachmentRemoved. Otherwise the item is removed locally at once.
        if (otherInfo.isCreate) {
            presenter.deleteAttachment(attachments.get(currentPosition).id);
        } else {
            onAttachmentRemoved();
        }
    }

    @Override
    public void onDeleteClicked(int currentPosition) {
        // Removal happens only when the user confirms the dialog.
        dialogHelper.createYesNoDialog(
                this,
                getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                () -> removeAttachmentAt(currentPosition)
        ).show();
    }

    @Override
    public void onLinkClicked(String url) {
        AttachmentNotifiers.notifyLinkClicked(this, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before the switch and also skip
        // super.onActivityResult.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // Both picker codes follow the same path: the returned uri is copied to a file and
            // uploaded, with a failed copy reported by uploadAttachment.
            case 12213, 12214 -> {
                Uri uri = data.getData();
                uploadAttachment(FilePickerIntents.INSTANCE.copyUriToFile(this, uri));
            }
            // Code 314 is treated as the result of the tag selection screen.
            case 314 -> handleTagsResult(data);
            case 107 -> imagePicker.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachmentRemoved() {
        attachmentsModified = true;
        // Relies on attachmentPosition having been set by deleteAttachment for this removal.
        attachments.remove(attachmentPosition);
        otherInfo.attachments = attachments;
        // Removes by the same position as attachments, so includedAttachmentIds must stay
        // index-aligned with attachments. onUploadSuccess keeps this by appending to both
        // together.
        otherInfo.includedAttachmentIds.remove(attachmentPosition);

        // The adapter refresh is posted to the UI thread because this callback can arrive from the
        // presenter.
        runOnUiThread(this::refreshAttachments);
        Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    private void refreshAttachments() {
        attachmentAdapter.refresh();
    }

    @Override
    public void onAddTagRequested() {
        // The current tags are passed in so the selection screen can start from them.
        navigator.startTagsSelect(this, "tag", tags, false);
    }

    public final void handleTagsResult(Intent data) {
        if (data == null) return;
        // The selection comes back as a Parceler-wrapped list under "select_tags".
        List selectedTags = (List) Parcels.unwrap(data.getParcelableExtra("select_tags"));
        // A missing or empty selection leaves the current tags unchanged. Otherwise the shared
        // list is refilled in place, so the adapter's list stays the same object.
        if (selectedTags != null && !selectedTags.isEmpty()) {
            tags.clear();
            tags.addAll(selectedTags);
            otherInfo.tags = tags;
            updateTagsDecoration();
            tagsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTagRemoved(Tags tag) {
        // Removes the first tag equal to the given one, then reassigns the list to otherInfo in
        // case it was a fresh fallback list.
        tags.remove(tag);
        otherInfo.tags = tags;

        runOnUiThread(this::refreshTags);
    }

    private void refreshTags() {
        // Unlike handleTagsResult, removal does not recompute the spacing decoration.
        tagsAdapter.notifyDataSetChanged();
    }
}

/*
 * Edits the extra details of an expense (billing address, memo, tags and attachments) on the
 * object unwrapped from the "other_info" extra, and saveAndClose returns it under that same key.
 * onCreate inflates the binding before calling super, then attaches the presenter, loads
 * otherInfo, registers the image launcher and sets up each section; loadOtherInfo must come before
 * the setup methods because they read otherInfo, attachments and tags. Text edits write straight
 * into otherInfo through bindTextField. Picked, captured or chosen files go through uploadFile to
 * the presenter, whose callbacks update attachments and otherInfo.
 */
package id.jurnal.mobile.views.expense.create.otherinfo;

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

import app.main.MainApplication;
import app.base.BaseActivity;
import app.databinding.ExpenseOtherInfoBinding;
import app.tags2.TagListAdapter;
import app.tags2.TagListListener;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;

import app.callback2.ViewCallbacks;

import callback3.Action;
import callback3.Consumer;

import injection.DaggerAppComponent;

import core.LocalDataStore;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.attachment.NewAttachmentBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import di.ActivityModule;

import ui.MultipartFactory;

import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import uploader.AttachmentPresenter;
import uploader.AttachmentView;

/**
 * Callbacks from the attachment presenter, the attachment and tag lists and the camera helper all
 * arrive here and update otherInfo or the lists.
 */
public class ExpenseOtherInfoActivity extends BaseActivity implements AttachmentView, AttachmentListener, ViewCallbacks, TagListListener, CameraCaptureHelper.CameraResultListener {
    @Inject public UiUtils dialogs;
    @Inject public IntentLauncher router;
    @Inject public LocalDataStore localDataStore;
    @Inject public AttachmentPresenter presenter;

    public ExpenseOtherInfoBinding binding;

    /**
     * The setup methods and most handlers dereference this without a check, so it must be non-null
     * after loadOtherInfo.
     */
    public ExpenseOtherInfo otherInfo;
    public ProgressDialog progressDialog;

    public static Intent createIntent(Context mContext, ExpenseOtherInfo otherInfo) {
        Intent intent = new Intent(mContext, ExpenseOtherInfoActivity.class);
        intent.putExtra("other_info", Parcels.wrap(otherInfo));
        return intent;
    }
    public TagListAdapter tagAdapter;
    /**
     * Points at otherInfo.tags when that exists, so adding to or removing from this list also
     * changes otherInfo's list.
     */
    public List<Tags> tags = new ArrayList<>();

    // ---------------------------------------------------------------------------------------------
    // Attachment-related fields
    // ---------------------------------------------------------------------------------------------
    public List<Attachment> attachments;
    /**
     * attachments shares otherInfo.attachments when that exists; onUploadSuccess and
     * onAttachmentRemoved also assign this list back to otherInfo.attachments.
     */
    public AttachmentAdapter attachmentAdapter;
    public NewAttachmentBottomSheet attachmentSheet = new NewAttachmentBottomSheet();
    /**
     * Set only by onAttachmentRemoved; onBackPressed checks it together with otherInfo.isCreate to
     * decide whether to return a result.
     */
    public boolean attachmentModified = false;
    /**
     * Written by removeAttachment before the delete request, so onAttachmentRemoved knows which
     * row to drop when the presenter calls back.
     */
    public int selectedAttachmentIndex;
    /**
     * Created anew by openCamera on each launch; onActivityResult forwards results with request
     * code 107 to it, so openCamera must have run before such a result arrives.
     */
    public CameraCaptureHelper cameraCapture;
    public ActivityResultLauncher<PickVisualMediaRequest> imageLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_other_info;
    }

    @Override
    public View getHeaderView() {
        return binding.toolbarFrame;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    public void attachPresenter() {
        if (presenter != null) presenter.setView(this);
    }

    @Override
    public void onDetach() {
        if (presenter != null) presenter.setView(null);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
    }


    @Override
    public UiUtils getErrorDialogs() {
        return dialogs;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public String getCompanyId() {
        return ExpenseOtherInfoActivity.class.getName();
    }

    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns otherInfo, with the memo, address, tag and attachment changes made here, under the
     * "other_info" key that createIntent also uses.
     */
    public void saveAndClose() {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("other_info", Parcels.wrap(otherInfo));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When an attachment was removed during a create, back still returns the object, but under
        // a different key, so the caller can tell it apart from a save.
        if (attachmentModified && otherInfo.isCreate) {
            hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("attachment_modified_only", Parcels.wrap(otherInfo));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that binding, which getHeaderView reads, is already
        // set while super.onCreate runs.
        binding = ExpenseOtherInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);
        attachPresenter();
        // Must run before the setup calls below, which read otherInfo, tags and attachments.
        loadOtherInfo();

        // registerForActivityResult has to be called before the activity is started, which is why
        // this happens in onCreate.
        registerImageLauncher();

        setupTagsVisibility();

        setupBillingAddress();

        setupMemo();
        setupAttachmentSection();

    }

    public final void setupTagsVisibility() {
        // The tags section is shown only when the feature is available
        if (!PlanFeatureChecker.isProFeatureEnabled(localDataStore)) {
            // When the feature is off, setupTags is never called, so tagAdapter stays null.
            binding.tagInfo.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.tagInfo.getRoot().setVisibility(View.VISIBLE);
        setupTags();
    }

    public final void loadOtherInfo() {
        otherInfo = (ExpenseOtherInfo) Parcels.unwrap(getIntent().getParcelableExtra("other_info"));
        // A missing extra or a missing list falls back to a new empty list; otherwise the same
        // list objects as in otherInfo are used.
        attachments = (otherInfo != null && otherInfo.attachments != null) ? otherInfo.attachments : new ArrayList<>();
        tags = (otherInfo != null && otherInfo.tags != null) ? otherInfo.tags : new ArrayList<>();

    }

    public final void setupBillingAddress() {
        setupToggle(binding.billingAddressInfo.addressLabel, binding.billingAddressInfo.rootLayout);

        // Every text change writes the field into otherInfo.billingAddress through
        // setBillingAddress.
        bindTextField(
                binding.billingAddressInfo.addressInput,
                binding.billingAddressInfo.deleteImage,
                this::setBillingAddress
        );

        // The text is set after the watcher is attached, so this fires the watcher: it writes the
        // same value back and shows the clear icon when the text is non-empty.
        if (otherInfo.billingAddress != null) {
            binding.billingAddressInfo.addressInput.setText(otherInfo.billingAddress);
        }
    }

    public final void setupAttachmentSection() {
        // setupAttachments returns early when the adapter already exists, so calling this again
        // does not rebuild it.
        setupAttachments();
        setupToggle(binding.attachmentInfo.tvTitle, binding.attachmentInfo.clContainer);
    }

    public final void setupMemo() {
        setupToggle(binding.memoInfo.tvTitle, binding.memoInfo.root);
        bindTextField(
                binding.memoInfo.etComment,
                binding.memoInfo.ivCommentIcon,
                this::setMemo
        );

        // As with the address, setting the text here fires the watcher and shows the clear icon
        // for a non-empty memo.
        if (otherInfo.memo != null) {
            binding.memoInfo.etComment.setText(otherInfo.memo);
        }
    }

    public final void updateTagsMargin() {
        // The spacing is 0 when there are no tags and margin_8 otherwise; an empty list leaves no
        // gap around the chips.
        int padding = tags.isEmpty() ? 0 : getResources().getDimensionPixelOffset(R.dimen.margin_8);
        // All existing decorations are removed first, so repeated calls replace the spacing
        // instead of stacking it.
        while (binding.tagInfo.rvItems.getItemDecorationCount() > 0) {
            binding.tagInfo.rvItems.removeItemDecorationAt(0);
        }
        binding.tagInfo.rvItems.addItemDecoration(new SpacingItemDecoration(padding, padding));
    }

    public final void setupTags() {
        setupTagsAdapter();
        setupToggle(binding.tagInfo.tvTitle, binding.tagInfo.rootLayout);
    }

    public final void setupToggle(TextView tvTitle, View container) {
        // No callback is passed, so a tap only shows or hides the container.
        bindToggle(tvTitle, container, null);
    }

    public final void bindToggle(TextView tvTitle, View container, Action onToggled) {
        tvTitle.setOnClickListener(v -> toggleSection(container, tvTitle, onToggled, v));
    }

    public final void expandSection(TextView label, View container) {
        container.setVisibility(View.VISIBLE);
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230965, 0);
    }

    public final void collapseSection(TextView label, View container) {
        container.setVisibility(View.GONE);
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230980, 0);
    }

    private void toggleSection(View container, TextView label, Action onToggled, View v) {
        // Any visibility other than VISIBLE, including INVISIBLE, counts as collapsed; the
        // callback runs only when a section expands, never when it collapses.
        if (container.getVisibility() == View.VISIBLE) {
            collapseSection(label, container);
        } else {
            expandSection(label, container);
            if (onToggled != null) {
                onToggled.call();
            }
        }
    }

    public final void bindTextField(
            EditText editText,
            ImageView clearIcon,
            Consumer<String> onChange
    ) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NOTE: No-Op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NOTE: No-Op
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Also runs for setText calls made in code, including clearField's empty string,
                // so clearing writes "" into otherInfo and hides the icon.
                onChange.accept(s.toString());

                if (s.length() > 0) clearIcon.setVisibility(View.VISIBLE);
                else clearIcon.setVisibility(View.GONE);
            }
        });
        clearIcon.setOnClickListener(v -> clearField(editText, v));
    }

    public static void clearField(EditText editText, View view) {
        // Setting empty text fires the field's watcher, which updates the model and hides the
        // clear icon.
        editText.setText("");
    }

    private void setMemo(String value) {
        otherInfo.memo = value;
    }

    private void setBillingAddress(String value) {
        otherInfo.billingAddress = value;
    }

    public void setupTagsAdapter() {
        // The adapter is built only once; later calls keep the first one.
        if (tagAdapter != null) {
            return;
        }
        // Re-points tags at otherInfo.tags, or at a new empty list when that is null, before the
        // adapter is given the list.
        tags = otherInfo.tags != null ? otherInfo.tags : new ArrayList<>();
        tagAdapter = new TagListAdapter(tags, this, true);
        ChipsLayoutManager lm = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        updateTagsMargin();

        binding.tagInfo.rvItems.setLayoutManager(lm);
        binding.tagInfo.rvItems.getRecycledViewPool().setMaxRecycledViews(0, 10);
        binding.tagInfo.rvItems.getRecycledViewPool().setMaxRecycledViews(1, 10);
        binding.tagInfo.rvItems.setAdapter(tagAdapter);

    }

    private void refreshTags() {
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddTagRequested() {
        router.startTagsSelect(this, "tag", tags, false);
    }

    @Override
    public void onTagRemoved(Tags tag) {
        // When tags is the same list as otherInfo.tags, the removal already reaches otherInfo; the
        // assignment also covers the case where tags was a fallback list.
        tags.remove(tag);
        otherInfo.tags = (tags);
        runOnUiThread(this::refreshTags);
    }

    public final void setupAttachments() {
        if (attachmentAdapter != null) {
            return;
        }
        attachmentAdapter = new AttachmentAdapter(attachments, true, this);
        binding.attachmentInfo.rvItems.setAdapter(attachmentAdapter);
    }

    private void refreshAttachments() {
        attachmentAdapter.notifyDataSetChanged();
    }
    @Override
    public void onTakePhoto() {
        // Without the camera permission, a request is made with code 351 and the camera is not
        // opened in this call.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    351);
        } else {
            openCamera();
        }
    }
    public final void openCamera() {
        cameraCapture = new CameraCaptureHelper(this);
        cameraCapture.launchCamera();
    }

    public final void pickAttachment(boolean isCapture) {
        // At most 5 attachments are allowed: with 5 already present, a toast is shown and no
        // picker starts.
        if (attachments.size() < 5) {

            if (isCapture) {
                // Image picks use request code 12214 and file picks 12213; onActivityResult
                // handles both the same way, copying the returned Uri to a file and uploading it.
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.SINGLE_IMAGE,
                        12214, d_2.f(), this::launchImageCapture, this::onImageActivityNotFound);

            } else {

                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.FILE,
                        12213, false, ExpenseOtherInfoActivity::noOp, this::onFileActivityNotFound);
            }
        } else {
            Toast.makeText(ExpenseOtherInfoActivity.this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    public static Unit noOp() {
        return null;
    }

    private Unit onImageActivityNotFound(ActivityNotFoundException e) {
        Toast.makeText(
                ExpenseOtherInfoActivity.this,
                "No suitable application to perform the operation",
                Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit launchImageCapture() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(imageLauncher);
        return null;
    }

    public final void registerImageLauncher() {
        imageLauncher = registerForActivityResult(
                new d_2(), this::onImagePicked);
    }

    private void onImagePicked(Uri uri) {
        // A null Uri is ignored. A copy that fails gives a null file, which uploadFile answers
        // with the unsupported-file toast.
        if (uri != null) {
            File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
            uploadFile(file);
        }
    }

    private Unit onFileActivityNotFound(ActivityNotFoundException e) {
        Toast.makeText(ExpenseOtherInfoActivity.this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    public final void uploadFile(final File file) {
        if (file != null) {
            // 10485760 bytes is 10 MiB; a larger file is refused with a toast before any request
            // is built.
            if (file.length() > 10485760L) {
                Toast.makeText(ExpenseOtherInfoActivity.this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
                return;
            }
            MultipartBody.Part file_upload = MultipartFactory.createFilePart(this, file);
            // The multipart form carries the file part, otherInfo.token and the fixed app name
            // "mobile-android"; the outcome comes back through the presenter's callbacks.
            RequestBody token = RequestBody.create(MultipartBody.FORM, otherInfo.token);
            RequestBody app = RequestBody.create(MultipartBody.FORM, "mobile-android");
            presenter.uploadAttachment(token, app, file_upload);
        } else {
            Toast.makeText(ExpenseOtherInfoActivity.this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showUploadingProgress() {
        // Any dialog already showing is dismissed first, so only one progress dialog is kept.
        hideProgress();
        progressDialog = dialogs.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void showRemovingProgress() {
        hideProgress();
        progressDialog = dialogs.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // While the activity is finishing, the dialog is left as it is.
        if (isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }

    @Override
    public void onUploadSuccess(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.id = response.transactionAttachment.id;
        attachment.linkUrl = response.transactionAttachment.file.url;
        // The name is the part of the URL after the last '/'; for example, a URL ending in
        // /files/receipt.pdf gives receipt.pdf, and a URL with no '/' is used whole because
        // lastIndexOf returns -1 and -1 + 1 is 0.
        attachment.name = attachment.linkUrl.substring(attachment.linkUrl.lastIndexOf('/') + 1);

        attachments.add(attachment);

        otherInfo.attachments = (attachments);
        // The new attachment goes onto both attachments and includedAttachmentIds, so both lists
        // grow by one together.
        otherInfo.includedAttachmentIds.add(attachment.id);

        Toast.makeText(ExpenseOtherInfoActivity.this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachmentRemoved() {
        // Set whether or not otherInfo.isCreate, but onBackPressed acts on it only for creates.
        attachmentModified = true;
        // The same index is removed from attachments and from includedAttachmentIds, so the
        // positions in both lists must correspond.
        attachments.remove(selectedAttachmentIndex);
        otherInfo.attachments = (attachments);
        otherInfo.includedAttachmentIds.remove(selectedAttachmentIndex);
        runOnUiThread(this::refreshAttachments);
        Toast.makeText(ExpenseOtherInfoActivity.this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    public final void removeAttachment(int index) {
        selectedAttachmentIndex = index;
        // For a create, the stored attachment is deleted through the presenter and the row is
        // dropped when it calls back; otherwise the row is dropped locally at once.
        if (otherInfo.isCreate) {
            presenter.deleteAttachment(attachments.get(index).id);
        } else {
            onAttachmentRemoved();
        }
    }

    private void removeAttachmentAt(int pos) {
        removeAttachment(pos);
    }

    @Override
    public void onDeleteClicked(int position) {
        // Removal runs only on the dialog's yes action, with the tapped position captured when the
        // dialog is built.
        dialogs.createYesNoDialog(this, getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                () -> removeAttachmentAt(position)).show();
    }

    @Override
    public void onAddClicked() {
        if (attachmentSheet == null)
            attachmentSheet = new NewAttachmentBottomSheet();
        // isAdded keeps the same sheet instance from being shown twice.
        if (!attachmentSheet.isAdded())
            attachmentSheet.show(this.getSupportFragmentManager(), NewAttachmentBottomSheet.class.getName());
    }

    @Override
    public void onChooseFile() {

        // The file picker starts only when permission is granted; a denial is only logged.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::onFilePermissionGranted,
                this::onFilePermissionDenied
        );
    }

    private Unit onFilePermissionGranted() {
        pickAttachment(false);
        return null;
    }

    private Unit onFilePermissionDenied(String toastRes, Boolean isPermanentlyDenied) {
        Log.e(getClass().getSimpleName(), "Permission error: " + toastRes);
        return null;
    }

    @Override
    public void onSecondaryAction() {
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::onImagePermissionGranted,
                this::onImagePermissionDenied
        );
    }

    private Unit onImagePermissionGranted() {
        pickAttachment(true);
        return null;
    }

    private Unit onImagePermissionDenied(String toastRes, Boolean isPermanentlyDenied) {
        Log.e(getClass().getSimpleName(), "Permission error: " + toastRes);
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK stop here, so super.onActivityResult is not reached for them.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Tag picks come back with request code 314.
            case 314: {
                onTagsSelected(data);
                break;
            }
            case 107: {
                cameraCapture.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case 12213:
            case 12214: {
                Uri uri = data.getData();
                File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
                uploadFile(file);
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onImageCaptured(File image, Uri imageUri) {

        // The copy's name joins the class name, the current time in milliseconds and
        // "_image.jpeg", so captures made at different milliseconds get different names; if the
        // copy fails, nothing is uploaded.
        File file = FileStorageHelper.INSTANCE.copyToExternal(this, image, this.getClass().getSimpleName().concat(String.valueOf(System.currentTimeMillis())).concat("_image.jpeg"), "attachment");
        if (file == null) return;

        // The captured Uri is deleted only after the copy has succeeded.
        FileStorageHelper.INSTANCE.deleteUri(this, imageUri);

        uploadFile(file);

    }

    public final void onTagsSelected(Intent data) {
        if (data == null) {
            return;
        }
        List<Tags> result = (List<Tags>) Parcels.unwrap(data.getParcelableExtra("select_tags"));
        // A missing or empty selection leaves the current tags untouched, so this path never
        // clears all tags.
        if (result != null && !result.isEmpty()) {
            // tags is cleared and refilled in place, so any holder of this same list sees the new
            // contents.
            tags.clear();
            tags.addAll(result);
            otherInfo.tags = tags;
            updateTagsMargin();
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLinkClicked(String link) {

        AttachmentNotifiers.notifyLinkClicked(
                this,
                link
        );
    }


}

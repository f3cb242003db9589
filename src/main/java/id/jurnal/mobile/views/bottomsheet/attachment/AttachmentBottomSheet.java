/*
 * Offers take-photo, gallery and select-file options plus a cancel button, and each option
 * forwards to the host activity's ViewCallbacks. initViews injects dependencies, then builds one
 * listener per option around the same host reference. The cancel button closes the sheet through
 * dismissSheet. The select-file row is hidden and gets no listener when the sheet is created with
 * hideSelectFile set to true.
 */
package id.jurnal.mobile.views.bottomsheet.attachment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.base.BaseBottomSheet;

import app.callback2.ViewCallbacks;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import di.BottomSheetModule;

import id.jurnal.mobile.R;

import app.main.MainApplication;

public class AttachmentBottomSheet extends BaseBottomSheet {
    @BindView(R.id.ll_take_photo)
    LinearLayout llTakePhoto;

    @BindView(R.id.ll_open_gallery)
    LinearLayout llOpenGallery;

    @BindView(R.id.ll_select_file)
    LinearLayout llSelectFile;

    @BindView(R.id.btn_add_attachment_cancel)
    Button btnCancel;

    public BottomSheetInjector component;

    /**
     * Set only through the constructor; the no-argument constructor leaves it false, so all three
     * options show.
     */
    public boolean hideSelectFile = false;

    public AttachmentBottomSheet() {}

    public AttachmentBottomSheet(boolean hideSelectFile) {
        this.hideSelectFile = hideSelectFile;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_attachment;
    }

    @Override
    public void initViews(Bundle bundle) {
        injectDependencies();

        // The cast throws ClassCastException if the host does not implement ViewCallbacks; the
        // reference is captured once and reused by every listener.
        final ViewCallbacks fragment = (ViewCallbacks) getActivity();

        llTakePhoto.setOnClickListener(createTakePhotoListener(fragment));
        llOpenGallery.setOnClickListener(createOpenGalleryListener(fragment));

        if (hideSelectFile) {
            llSelectFile.setVisibility(View.GONE);
        } else {
            llSelectFile.setVisibility(View.VISIBLE);
            llSelectFile.setOnClickListener(createChooseFileListener(fragment));
        }

        btnCancel.setOnClickListener(v -> onCancelClicked(v));
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    public void injectDependencies() {
        component = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();

        getComponent().injectAttachment(AttachmentBottomSheet.this);
    }

    /**
     * Each create*Listener method wraps the host in a lambda, so the static handler receives it
     * along with the clicked view.
     */
    public final View.OnClickListener createChooseFileListener(ViewCallbacks frag) {
        return v -> onChooseFileClicked(frag, v);
    }

    private void onCancelClicked(View v) {
        dismissSheet();
    }

    public final View.OnClickListener createOpenGalleryListener(ViewCallbacks frag) {
        return v -> onOpenGalleryClicked(frag, v);
    }

    public final void dismissSheet() {
        // dismissAllowingStateLoss does not throw when the activity has already saved its state,
        // unlike dismiss.
        dismissAllowingStateLoss();
    }

    public static void onOpenGalleryClicked(ViewCallbacks frag, View v) {
        frag.onSecondaryAction();
    }

    public final View.OnClickListener createTakePhotoListener(ViewCallbacks frag) {
        return v -> onTakePhotoClicked(frag, v);
    }

    /**
     * Take photo maps to onTakePhoto, gallery to onSecondaryAction and file to onChooseFile.
     * None of them dismiss this sheet.
     */
    public static void onTakePhotoClicked(ViewCallbacks frag, View v) {
        frag.onTakePhoto();
    }

    public static void onChooseFileClicked(ViewCallbacks frag, View v) {
        frag.onChooseFile();
    }
}

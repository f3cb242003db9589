/*
 * Offers photo, file and gallery actions through the bottom_sheet_upload_attachment layout. The
 * binding class routes each tap to a handler that calls the host activity's ViewCallbacks. The
 * host is looked up on each tap rather than stored, and initViews only runs injection.
 */
package id.jurnal.mobile.views.bottomsheet.attachment;

import android.os.Bundle;

import butterknife.OnClick;

import app.base.BaseBottomSheet;

import app.callback2.ViewCallbacks;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import di.BottomSheetModule;

import id.jurnal.mobile.R;

import app.main.MainApplication;

/**
 * Same three choices as AttachmentBottomSheet, but each handler notifies the host and then calls
 * dismissAllowingStateLoss().
 */
public class NewAttachmentBottomSheet extends BaseBottomSheet {
    public BottomSheetInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_upload_attachment;
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    @Override
    public void initViews(Bundle bundle) {
        injectDependencies();
    }

    public void injectDependencies() {
        component = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();

        getComponent().injectNewAttachment(NewAttachmentBottomSheet.this);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @OnClick
    public void takePhoto() {
        // Throws ClassCastException if the host activity does not implement ViewCallbacks.
        ViewCallbacks frag = (ViewCallbacks) getActivity();
        // When detached, the sheet returns without calling dismissAllowingStateLoss().
        if (frag == null) return;

        frag.onTakePhoto();
        dismissAllowingStateLoss();
    }

    @OnClick
    public void chosenFile() {
        ViewCallbacks frag = (ViewCallbacks) getActivity();
        if (frag == null) return;

        frag.onChooseFile();
        dismissAllowingStateLoss();
    }

    @OnClick
    public void openGallery() {
        ViewCallbacks frag = (ViewCallbacks) getActivity();
        if (frag == null) return;

        frag.onSecondaryAction();
        dismissAllowingStateLoss();
    }

    /**
     * Cancel closes the sheet without looking up the host.
     */
    @OnClick
    public void cancel() {
        dismissAllowingStateLoss();
    }
}

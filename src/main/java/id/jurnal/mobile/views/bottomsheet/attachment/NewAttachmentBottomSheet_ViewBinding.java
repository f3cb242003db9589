/*
 * Wires NewAttachmentBottomSheet's four tappable views to takePhoto, chosenFile, openGallery and
 * cancel. No sheet fields are assigned, because the sheet has no bound views. Each view is found
 * by id, given a DebouncingOnClickListener and kept in a field so unbind can remove its listener.
 */
package id.jurnal.mobile.views.bottomsheet.attachment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewAttachmentBottomSheet_ViewBinding implements Unbinder {
    public NewAttachmentBottomSheet target;

    public View takePhotoView;

    public View chosenFileView;

    public View openGalleryView;

    public View cancelView;

    public NewAttachmentBottomSheet_ViewBinding(final NewAttachmentBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if its view is absent, so the layout must contain all four ids.
        view = Utils.findRequiredView(source, R.id.tvTakePhoto, "method 'takePhoto'");
        takePhotoView = view;
        // Debouncing ignores rapid repeat taps, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePhoto();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvChoosenFile, "method 'chosenFile'");
        chosenFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chosenFile();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvChoosenGallery, "method 'openGallery'");
        openGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openGallery();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the listeners, so a second unbind throws at the check above.
        target = null;

        // Removing each listener drops its reference to the sheet.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        chosenFileView.setOnClickListener(null);
        chosenFileView = null;
        openGalleryView.setOnClickListener(null);
        openGalleryView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

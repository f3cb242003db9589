/*
 * Assigns AttachmentBottomSheet's four views from the inflated layout, and each lookup throws if
 * its view is missing or of the wrong type. Clicks are not wired here, because initViews sets its
 * own listeners.
 */
package id.jurnal.mobile.views.bottomsheet.attachment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class AttachmentBottomSheet_ViewBinding implements Unbinder {
    public AttachmentBottomSheet target;

    public AttachmentBottomSheet_ViewBinding(AttachmentBottomSheet target, View source) {
        this.target = target;

        target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'llTakePhoto'", LinearLayout.class);
        target.llOpenGallery = Utils.findRequiredViewAsType(source, R.id.ll_open_gallery, "field 'llOpenGallery'", LinearLayout.class);
        target.llSelectFile = Utils.findRequiredViewAsType(source, R.id.ll_select_file, "field 'llSelectFile'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_add_attachment_cancel, "field 'btnCancel'", Button.class);
    }

    @Override
    public void unbind() {
        AttachmentBottomSheet target = this.target;
        // A second unbind throws because target was already cleared; the listeners set by
        // initViews are left in place.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTakePhoto = null;
        target.llOpenGallery = null;
        target.llSelectFile = null;
        target.btnCancel = null;
    }
}

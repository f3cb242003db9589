/*
 * Finds a dialog's buttons, images and text views by id inside an inflated layout, holds them in
 * final fields, and fails fast when any is absent. Callers either inflate the
 * dialog_package_status layout through inflate, or call bind on a view they already have. Both
 * paths end in bind, which walks the required ids in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import id.jurnal.mobile.R;

public final class DialogPackageStatusBinding {
    @NonNull
    public final Button btnScheduleConsultation;

    @NonNull
    public final Button btnSeePackage;

    /**
     * Holds the same root view as rootLayout, since bind passes the root cast to ConstraintLayout
     * for both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView dummy;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgIllustration;

    @NonNull
    public final ImageView imgWhatsapp;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    public DialogPackageStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnScheduleConsultation, @NonNull Button btnSeePackage,
            @NonNull ImageView imgClose, @NonNull ImageView imgIllustration,
            @NonNull ImageView imgWhatsapp, @NonNull ConstraintLayout containerLayout,
            @NonNull TextView body, @NonNull TextView dummy, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.btnScheduleConsultation = btnScheduleConsultation;
        this.btnSeePackage = btnSeePackage;
        this.imgClose = imgClose;
        this.imgIllustration = imgIllustration;
        this.imgWhatsapp = imgWhatsapp;
        this.containerLayout = containerLayout;
        this.body = body;
        this.dummy = dummy;
        this.title = title;
    }

    @NonNull
    public static DialogPackageStatusBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when the chain stops it names the first view that
        // was not found.
        int id = R.id.btnScheduleConsultation;
        Button btnScheduleConsultation = ViewBindings.findChildViewById(view, id);
        if (btnScheduleConsultation != null) {
            id = R.id.btnSeePackage;
            Button btnSeePackage = ViewBindings.findChildViewById(view, id);
            if (btnSeePackage != null) {
                id = R.id.imgClose;
                ImageView imgClose = ViewBindings.findChildViewById(view, id);
                if (imgClose != null) {
                    id = R.id.imgIllustration;
                    ImageView imgIllustration = ViewBindings.findChildViewById(view, id);
                    if (imgIllustration != null) {
                        id = R.id.imgWhatsapp;
                        ImageView imgWhatsapp = ViewBindings.findChildViewById(view, id);
                        if (imgWhatsapp != null) {
                            // The root itself must be a ConstraintLayout. Any other type makes
                            // this cast throw ClassCastException before the remaining lookups run.
                            ConstraintLayout containerLayout = (ConstraintLayout) view;
                            id = R.id.txvBody;
                            TextView body = ViewBindings.findChildViewById(view, id);
                            if (body != null) {
                                id = R.id.txvDummy;
                                TextView dummy = ViewBindings.findChildViewById(view, id);
                                if (dummy != null) {
                                    id = R.id.txvTitle;
                                    TextView title = ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        return new DialogPackageStatusBinding((ConstraintLayout) view, btnScheduleConsultation, btnSeePackage, imgClose, imgIllustration, imgWhatsapp, containerLayout, body, dummy, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnSeePackage is missing, id still holds R.id.btnSeePackage here, so the
        // message ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogPackageStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets parent layout params, but never attaches during
        // inflation; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_package_status, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}

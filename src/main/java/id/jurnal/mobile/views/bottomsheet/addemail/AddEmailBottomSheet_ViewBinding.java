/*
 * Connects AddEmailBottomSheet's annotated fields to the inflated layout and routes tvAddEmail
 * clicks to addEmail. Each lookup goes through Butterknife's Utils, which throws if a required
 * view is missing or of the wrong type. unbind undoes the assignments so the sheet no longer holds
 * the views.
 */
package id.jurnal.mobile.views.bottomsheet.addemail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class AddEmailBottomSheet_ViewBinding implements Unbinder {
    public AddEmailBottomSheet target;

    public View addEmailView;

    public AddEmailBottomSheet_ViewBinding(final AddEmailBottomSheet target, View source) {
        this.target = target;

        View view;
        target.tvAddEmailTitle = Utils.findRequiredViewAsType(source, R.id.tvAddEmailTitle, "field 'tvAddEmailTitle'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler, and castView then checks its
        // type.
        view = Utils.findRequiredView(source, R.id.tvAddEmail, "field 'tvAddEmail' and method 'addEmail'");
        target.tvAddEmail = Utils.castView(view, R.id.tvAddEmail, "field 'tvAddEmail'", AppCompatTextView.class);
        addEmailView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
        // addEmail twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addEmail();
            }
        });
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
        target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tietEmail, "field 'tietEmail'", TextInputEditText.class);
        target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'tvErrorEmail'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AddEmailBottomSheet target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddEmailTitle = null;
        target.tvAddEmail = null;
        target.tilEmail = null;
        target.tietEmail = null;
        target.tvErrorEmail = null;

        // Removing the listener drops the anonymous class's reference to the sheet.
        addEmailView.setOnClickListener(null);
        addEmailView = null;
    }
}

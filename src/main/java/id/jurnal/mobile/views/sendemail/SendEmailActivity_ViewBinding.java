/*
 * Connects SendEmailActivity's fields to views found under a given root view and routes button
 * taps to its sendEmail method. The constructor looks up each required view by id, failing with an
 * exception when one is missing or of the wrong type. It keeps the button so that unbind can
 * remove its listener. unbind clears every bound field and the listener, and may be called only
 * once.
 */
package id.jurnal.mobile.views.sendemail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.widget.MultipleEmailView;

public class SendEmailActivity_ViewBinding implements Unbinder {
    public SendEmailActivity target;
    public View sendEmailButtonView;

    public SendEmailActivity_ViewBinding(SendEmailActivity target, View source) {
        this.target = target;

        target.tietEmailFrom = Utils.findRequiredViewAsType(source, R.id.tiet_send_email_from, "field 'tietEmailFrom'", TextInputEditText.class);
        target.tietEmailMessage = Utils.findRequiredViewAsType(source, R.id.tiet_send_email_message, "field 'tietEmailMessage'", TextInputEditText.class);
        target.tbSendEmail = Utils.findRequiredViewAsType(source, R.id.tb_send_email, "field 'tbSendEmail'", Toolbar.class);
        target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tv_send_email_attachment_name, "field 'tvAttachmentName'", TextView.class);
        // The button is looked up once and used for both the field and the click handler; the
        // description names both uses, so a lookup failure reports each of them.
        View view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'btnSendEmail' and method 'sendEmail'");
        target.btnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'btnSendEmail'", Button.class);
        sendEmailButtonView = view;
        // ButterKnife's debouncing listener drops taps that come right after another tap, which
        // limits duplicate sendEmail calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendEmail();
            }
        });
        target.emailToView = Utils.findRequiredViewAsType(source, R.id.ecv_email_to, "field 'emailToView'", MultipleEmailView.class);
        target.emailCcView = Utils.findRequiredViewAsType(source, R.id.ecv_email_cc, "field 'emailCcView'", MultipleEmailView.class);
    }

    @Override
    public void unbind() {
        SendEmailActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tietEmailFrom = null;
        target.tietEmailMessage = null;
        target.tbSendEmail = null;
        target.tvAttachmentName = null;
        target.btnSendEmail = null;
        target.emailToView = null;
        target.emailCcView = null;

        // Removing the listener stops later taps from reaching the released target.
        sendEmailButtonView.setOnClickListener(null);
        sendEmailButtonView = null;
    }
}

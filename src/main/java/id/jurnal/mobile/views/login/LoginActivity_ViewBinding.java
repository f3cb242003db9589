/*
 * Wires a login screen's layout to its activity: the constructor finds the required views under
 * the source view, stores three of them in the target's fields, attaches debounced click listeners
 * that call three target methods, and copies four resource strings into the target. unbind undoes
 * the view part and may run only once; the three view fields here exist so unbind can reach views
 * that carry listeners but have no target field.
 */
package id.jurnal.mobile.views.login;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as released.
     */
    public LoginActivity target;

    public View forgotPasswordView;
    public View loginButtonView;
    public View signUpView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws IllegalStateException naming the quoted
        // field or method, so a mismatched layout fails when binding rather than on first use.
        target.clLogin = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'clLogin'", CoordinatorLayout.class);
        target.tietLoginEmail = Utils.findRequiredViewAsType(source, R.id.tiet_login_email, "field 'tietLoginEmail'", TextInputEditText.class);
        target.tietLoginPassword = Utils.findRequiredViewAsType(source, R.id.tiet_login_password, "field 'tietLoginPassword'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login_forgetpassword, "method 'onForgotPassword'");
        forgotPasswordView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // runs onForgotPassword once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClick'");
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'SignUp'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SignUp();
            }
        });

        // Strings come from the source view's context and are copied once; unbind leaves them set.
        Resources res = source.getContext().getResources();
        target.messsageAuthenticate = res.getString(R.string.message_authenticate);
        target.errorUnknown = res.getString(R.string.error_unknown);
        target.validationLogin = res.getString(R.string.validation_login);
        target.mExpired = res.getString(R.string.expired);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clLogin = null;
        target.tietLoginEmail = null;
        target.tietLoginPassword = null;

        // Listeners are removed before the references are dropped so these views stop holding
        // listeners that point back at the activity.
        this.forgotPasswordView.setOnClickListener(null);
        this.forgotPasswordView = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        this.signUpView.setOnClickListener(null);
        this.signUpView = null;
    }
}

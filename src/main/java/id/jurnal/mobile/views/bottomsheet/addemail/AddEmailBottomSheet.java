/*
 * Lets the user type an email address in a bottom sheet and hands it to the host activity, which
 * must implement ErrorView. setupEmailWatcher toggles the field's end icon and hides the error
 * line on each edit. addEmail is wired to the tvAddEmail click by the binding class; it trims and
 * validates the input, then either shows the error line or passes the address on and closes the
 * sheet. The error line is state the two share: addEmail shows it and the next edit hides it.
 */
package id.jurnal.mobile.views.bottomsheet.addemail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseBottomSheet;

import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;

import app.contract.ErrorView;

import app.core.ValueChecks;

import di.BottomSheetModule;

import id.jurnal.mobile.R;

import app.main.MainApplication;

public class AddEmailBottomSheet extends BaseBottomSheet {
    /**
     * Attaches an empty Bundle, since the sheet reads no arguments.
     */
    public static AddEmailBottomSheet newInstance() {
        Bundle args = new Bundle();
        AddEmailBottomSheet fragment = new AddEmailBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvAddEmailTitle)
    AppCompatTextView tvAddEmailTitle;
    @BindView(R.id.tvAddEmail)
    AppCompatTextView tvAddEmail;

    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.tietEmail)
    TextInputEditText tietEmail;
    @BindView(R.id.tvErrorEmail)
    AppCompatTextView tvErrorEmail;

    /**
     * Built in initInjector and kept so getComponent can return it; it is null until initViews
     * runs.
     */
    public BottomSheetInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_add_email;
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Views must already be bound here, because setupEmailWatcher dereferences tilEmail and
        // tietEmail.
        initInjector();
        setupEmailWatcher();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void initInjector() {
        component = BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build();

        getComponent().injectAddEmail(AddEmailBottomSheet.this);
    }

    public final void setupEmailWatcher() {
        // Stays hidden until afterTextChanged sees text.
        tilEmail.setEndIconVisible(false);

        tietEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Uses the untrimmed text, so a lone space already shows the icon.
                tilEmail.setEndIconVisible(!text.equals(""));
                tvErrorEmail.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.tvAddEmail)
    public void addEmail() {
        String email = tietEmail.getText().toString().trim();

        // The cast throws ClassCastException if the host activity does not implement ErrorView.
        ErrorView frag = (ErrorView) getActivity();
        // When detached, the sheet returns without passing anything on and without calling dismissAllowingStateLoss().
        if (frag == null) return;

        // An empty string skips the pattern check, so a blank field reaches showError as "" and
        // the sheet still closes; only non-empty text that fails EMAIL_ADDRESS shows the error and
        // keeps the sheet open.
        if (ValueChecks.isNotEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tvErrorEmail.setVisibility(View.VISIBLE);
            return;
        }

        // The host receives the address before dismissAllowingStateLoss() runs.
        frag.showError(email);
        dismissAllowingStateLoss();
    }
}

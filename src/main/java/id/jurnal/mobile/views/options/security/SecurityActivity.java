/*
 * Shows the security options and keeps them in step with the PIN that the presenter reports. Each
 * tap on the switch or on change PIN opens the PIN screen with its own request code, and
 * onActivityResult then reads the stored PIN again to set the switch and to show or hide the
 * change-PIN and auto-lock rows. The auto-lock row opens a single-choice dialog built from two
 * parallel resource arrays, one of second counts and one of labels. The chosen count goes to the
 * presenter, and onAutoLockTimeoutChanged draws the row's text from the same two arrays.
 */
package id.jurnal.mobile.views.options.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import id.jurnal.mobile.R;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;
import security.SecurityPresenter;
import security.SecurityView;

/**
 * Security options: the PIN lock switch, changing the PIN and the auto-lock timeout. The PIN
 * itself is entered on the PIN screen, which answers each request below.
 */
public class SecurityActivity extends BaseActivity implements SecurityView {

    /**
     * Request codes for the PIN screen. onActivityResult checks only REQUEST_TURN_OFF_PIN by name
     * and refreshes the PIN state after every one of them.
     */
    public static final int REQUEST_SET_PIN = 370;
    public static final int REQUEST_CHANGE_PIN = 371;
    public static final int REQUEST_TURN_OFF_PIN = 372;
    /** The PIN screen's answer when the right PIN turned the lock off. */
    public static final int RESULT_PIN_TURNED_OFF = 47;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher intentLauncher;

    @Inject
    public SecurityPresenter presenter;

    @Inject
    public LocalDataStore session;

    public ActivityInjector component;

    public Toolbar toolbarSecurity;
    public SwitchCompat switchPinLock;
    public TextView tvChangePin;
    public LinearLayout llAutoLock;
    public TextView tvAutoLockValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public String getCompanyId() {
        return "Option Security";
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run first, since presenter stays null until injectSecurity fills it.
        initComponent();
        presenter.setView(this);

        toolbarSecurity = findViewById(R.id.toolbar_security);
        switchPinLock = findViewById(R.id.switch_pin_lock);
        tvChangePin = findViewById(R.id.tv_change_pin);
        llAutoLock = findViewById(R.id.ll_auto_lock);
        tvAutoLockValue = findViewById(R.id.tv_auto_lock_value);

        // The views found above must be set before these calls, since each of them touches those
        // views.
        setupToolbar();
        setupActions();
        refreshPinState();
        // The presenter's value is divided by 1000 and cut to an int so it can be matched against
        // the second counts in auto_lock_seconds.
        onAutoLockTimeoutChanged((int) (presenter.getLastActiveTime(this) / 1000));
    }

    public void initComponent() {
        component = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectSecurity(this);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public final void setupToolbar() {
        toolbarSecurity.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarSecurity.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarSecurity.setTitle(getString(R.string.text_security));
        setSupportActionBar(toolbarSecurity);
    }

    /**
     * The switch only asks the PIN screen; its state follows the stored PIN once that screen
     * answers.
     */
    public final void setupActions() {
        switchPinLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A SwitchCompat flips its own checked state before the click listener runs, so
                // the switch is put back to match the stored PIN. It changes only when
                // refreshPinState runs after the PIN screen answers.
                boolean hasPin = hasPin();
                switchPinLock.setChecked(hasPin);
                if (hasPin) {
                    // Each request passes its own pair of flags: turn off is (false, true), set is
                    // (false, false) and change is (true, false).
                    intentLauncher.startPinLock(SecurityActivity.this, false, true, REQUEST_TURN_OFF_PIN);
                } else {
                    intentLauncher.startPinLock(SecurityActivity.this, false, false, REQUEST_SET_PIN);
                }
            }
        });
        tvChangePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentLauncher.startPinLock(SecurityActivity.this, true, false, REQUEST_CHANGE_PIN);
            }
        });
        llAutoLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAutoLockChoices();
            }
        });
    }

    public final void showAutoLockChoices() {
        // seconds and labels are parallel arrays: tapping index which stores seconds[which], so
        // both arrays must keep the same length and order.
        final int[] seconds = getResources().getIntArray(R.array.auto_lock_seconds);
        String[] labels = getResources().getStringArray(R.array.auto_lock_labels);
        // When the stored timeout is not in the array, current is -1 and the dialog opens with no
        // item checked.
        int current = indexOf(seconds, (int) (presenter.getLastActiveTime(this) / 1000));
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_auto_lock)
                .setSingleChoiceItems(labels, current, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the presenter is told here; the row text changes only when
                        // onAutoLockTimeoutChanged is called.
                        presenter.setAutoLockTimeout(SecurityActivity.this, seconds[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Turning the lock off clears the PIN and puts the timeout back to its default.
        if (requestCode == REQUEST_TURN_OFF_PIN && resultCode == RESULT_PIN_TURNED_OFF) {
            presenter.applySecureFlag(this);
            onAutoLockTimeoutChanged((int) (presenter.getLastActiveTime(this) / 1000));
        }
        // Runs for every request and result, cancels included, so the switch and the rows follow
        // whatever PIN is now stored.
        refreshPinState();
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final boolean hasPin() {
        String pin = presenter.getPinCode(this);
        // A null PIN and an empty PIN both count as no PIN.
        return pin != null && !pin.isEmpty();
    }

    /** Changing the PIN and the auto-lock are offered only while a PIN is set. */
    public final void refreshPinState() {
        boolean hasPin = hasPin();
        switchPinLock.setChecked(hasPin);
        tvChangePin.setVisibility(hasPin ? View.VISIBLE : View.GONE);
        llAutoLock.setVisibility(hasPin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAutoLockTimeoutChanged(int durationInSeconds) {
        int[] seconds = getResources().getIntArray(R.array.auto_lock_seconds);
        String[] labels = getResources().getStringArray(R.array.auto_lock_labels);
        // For example, 45 seconds with no 45 in auto_lock_seconds shows "45 s"; a match shows the
        // label at the same index.
        int index = indexOf(seconds, durationInSeconds);
        tvAutoLockValue.setText(index >= 0 ? labels[index] : durationInSeconds + " s");
    }

    public static int indexOf(int[] values, int value) {
        // Linear search that returns the first matching index, or -1 when there is none; for
        // example, indexOf({30, 60}, 60) is 1.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }
}

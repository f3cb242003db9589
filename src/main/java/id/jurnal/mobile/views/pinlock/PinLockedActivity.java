/*
 * Drives a PIN keypad screen in one of four modes picked from intent extras: unlock, check the old
 * PIN before a change, confirm the PIN before turning it off, or set a new PIN with a second
 * matching entry. Key strings arrive in showError, which appends a digit or, for "x", removes the
 * last one; the stack enteredPins, the counter enteredCount and the map indicatorStates are
 * changed together, and the indicator adapter redraws from that same map. Once the count reaches
 * the map size, the joined PIN goes to the presenter to be verified or saved. The presenter
 * answers through onPinChecked, onUnlocked and onPinSaved, which either clear the entry after a
 * 200 ms delay or finish the activity with a result code. initViews has to inject before anything
 * uses the presenter.
 */
package id.jurnal.mobile.views.pinlock;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.options.security.SecurityActivity;

import java.util.HashMap;
import java.util.Stack;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.presenter.pinlock.PinLockPresenter;
import app.presenter.pinlock.PinLockView;
import callback3.Action;
import core.LocalDataStore;
import di.ActivityModule;

public class PinLockedActivity extends BaseActivity implements PinLockView {
    public ActivityInjector component;
    public PinLockPresenter presenter;
    public IntentLauncher navigator;
    public LocalDataStore localDataStore;
    public UiUtils uiUtils;
    public ProgressDialog progressDialog;

    /**
     * Log tag, used when removing a digit throws.
     */
    public String TAG = PinLockedActivity.class.getSimpleName();

    @BindString(R.string.forgot_pin)
    String forgotPin;
    @BindString(R.string.forgot_pin_dialog_message)
    String forgotPinDialogMessage;
    @BindString(R.string.cancel)
    String cancel;
    @BindString(R.string.menu_logout)
    String logout;
    @BindString(R.string.message_pleasewait)
    String messagePleaseWait;
    @BindString(R.string.open_pin)
    String openPin;
    @BindString(R.string.reenter_pin)
    String reenterPin;
    @BindString(R.string.wrong_pin)
    String wrongPin;
    @BindString(R.string.old_pin)
    String oldPin;
    @BindString(R.string.new_pin)
    String newPin;
    @BindString(R.string.enter_pin)
    String enterPin;
    @BindString(R.string.pin_turn_off_instruction)
    String turnOffPin;

    @BindView(R.id.tv_pin_instruction)
    TextView tvPinInstruction;
    @BindView(R.id.rv_pin_indicator)
    RecyclerView rvPinIndicator;
    @BindView(R.id.tv_pin_warning)
    TextView tvPinWarning;
    @BindView(R.id.tv_forgot_pin)
    TextView tvForgotPin;
    @BindView(R.id.rv_keypad)
    RecyclerView rvKeypad;
    @BindArray(R.array.keypad)
    String[] keyPadBtn;
    public PinLockedKeypadAdapter keypadAdapter;
    public PinLockedIndicatorAdapter indicatorAdapter;

    /**
     * Maps each indicator position, 0 to pinLength-1, to whether a digit fills it;
     * PinLockedIndicatorAdapter holds this same map object, so a change shows after
     * notifyDataSetChanged.
     */
    public HashMap<Integer, Boolean> indicatorStates = new HashMap<>();
    /**
     * Number of PIN digits; setupIndicator builds the map from it, and an entry is complete when
     * enteredCount reaches the map size.
     */
    public int pinLength = 4;
    public Stack<String> enteredPins = new Stack<>();//used to store entered pins, for temp use
    /**
     * Unlock mode; read from the "is_locked" extra (default true) and also decides what the back
     * button does.
     */
    public boolean isLocked = true;
    /**
     * In new-PIN mode, false for the first entry and true for the confirming entry; set only by
     * postStateUpdate.
     */
    public boolean isReentering = false;
    /**
     * While true, a completed entry is checked as the old PIN; it becomes false after the old PIN
     * verifies, so later entries set the new PIN.
     */
    public boolean isPinChanged = false;
    public boolean isTurningOff = false;//to determine if request comes from switch off, request pin
    /**
     * Last joined PIN; in new-PIN mode it keeps the first entry so the confirming entry can be
     * compared with it.
     */
    public String confirmedPin = "";
    /**
     * Kept equal to enteredPins.size() and to the number of true values in indicatorStates by
     * appendPinDigit, removeLastDigit and clearPin.
     */
    public Integer enteredCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin_lock;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come first, because attachPresenter and setupKeypad use the injected
        // presenter.
        setupComponent();
        attachPresenter();
        setupInstruction();
        setupKeypad();
        setupIndicator();
        setupExtras();
        setupForgotPin();
    }

    /**
     * Builds this activity's injector from the application-wide component plus an ActivityModule
     * for this activity, then asks it to inject this activity.
     */
    public void setupComponent() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectPinLocked(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * The checks run in order, so is_locked wins over is_changed, and is_changed wins over
     * is_turning_off; with none set, the screen is in new-PIN mode. Only unlock and change modes
     * make the forgot-PIN link visible.
     */
    public final void setupInstruction() {
        isLocked = getIntent().getBooleanExtra("is_locked", true);
        isPinChanged = getIntent().getBooleanExtra("is_changed", false);
        isTurningOff = getIntent().getBooleanExtra("is_turning_off", false);

        if (isLocked) {
            tvPinInstruction.setText(openPin);
            tvForgotPin.setVisibility(View.VISIBLE);
        } else if (isPinChanged) {
            tvPinInstruction.setText(oldPin);
            tvForgotPin.setVisibility(View.VISIBLE);
        } else if(isTurningOff){
            tvPinInstruction.setText(turnOffPin);

        } else {
            tvPinInstruction.setText(newPin);
        }
    }

    public final void setupExtras() {

    }

    /**
     * Lays the keys out in three columns; the adapter gets the presenter so taps go straight to
     * it.
     */
    public final void setupKeypad() {
        keypadAdapter = new PinLockedKeypadAdapter(keyPadBtn, presenter);
        rvKeypad.setLayoutManager(new GridLayoutManager(this, 3));
        rvKeypad.setAdapter(keypadAdapter);
    }

    /**
     * Marks every position empty and gives each position its own column, so the indicators sit in
     * one row; with pinLength 4 that is four columns.
     */
    public final void setupIndicator() {
        for (int i = 0; i < pinLength; i++) {
            indicatorStates.put(i, false);
        }
        indicatorAdapter = new PinLockedIndicatorAdapter(indicatorStates);
        int spanCount = indicatorStates.size();
        rvPinIndicator.setLayoutManager(new GridLayoutManager(this, spanCount));
        rvPinIndicator.setAdapter(indicatorAdapter);
    }

    public final void setupForgotPin() {
        // Opens a dialog that can't be dismissed by tapping outside it: the positive (logout)
        // button calls presenter.requestVerification, and the negative button only closes the
        // dialog.
        tvForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PinLockedActivity.this);
                builder.setTitle(forgotPin);
                builder.setMessage(forgotPinDialogMessage);
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.requestVerification();
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Makes a new progress dialog on each call and shows it with the please-wait message; the
        // field keeps the reference so showProgress can dismiss it.
        progressDialog = uiUtils.createProgressDialog(this);
        if(!progressDialog.isShowing()) {
            progressDialog.setMessage(messagePleaseWait);
            progressDialog.show();
        }
    }

    @Override
    public void showProgress() {
        // Dismisses the dialog made in onDismiss, but does nothing while the activity is finishing
        // or destroyed, or when no dialog is showing.
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        progressDialog.dismiss();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Pin Lock";
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public final void appendPinDigit(String pin) {
        // Digits are ignored once every position is full. Position enteredCount is filled before
        // the count goes up: with 3 digits already entered, "7" fills position 3, the count
        // becomes 4 and the PIN is handled.
        if (enteredCount < indicatorStates.size()) {
            enteredPins.push(pin);
            indicatorStates.put(enteredCount, true);
            indicatorAdapter.notifyDataSetChanged();
            enteredCount += 1;
            if (enteredCount == indicatorStates.size()) {
                handlePinEntered();
            }
        }
    }

    public final void removeLastDigit() {
        // After the decrement, enteredCount points at the last filled position, which is then
        // cleared; at zero nothing changes.
        if (enteredCount > 0) {
            try {
                enteredPins.pop();//remove last pin entered from stack
                enteredCount -= 1;
                indicatorStates.put(enteredCount, false);
                indicatorAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    public final void clearPin() {
        // Empties the stack, resets the count, marks every indicator empty and redraws once.
        enteredPins.clear();
        enteredCount = 0;
        for (int i = 0; i < indicatorStates.size(); i++) {
            indicatorStates.put(i, false);
        }
        indicatorAdapter.notifyDataSetChanged();
    }

    /**
     * A Stack iterates from bottom to top, so digits join in the order they were pushed: pushes
     * "1","2","3","4" give "1234".
     */
    public final String joinPin(Stack<String> pins) {
        StringBuilder sb = new StringBuilder();
        for (String s : pins) {
            sb.append(s);
        }
        return sb.toString();
    }

    public final void handlePinEntered() {
        // In unlock, change and turn-off modes the joined PIN goes to presenter.verifyPin, and the
        // answer comes back in onPinChecked; only new-PIN mode compares two entries here.
        if (!isLocked) {
            if (isPinChanged) { //validate old pin, check if old pin == current pin
                confirmedPin = joinPin(enteredPins);
                presenter.verifyPin(this, confirmedPin); // verify current
            } else if(isTurningOff) {//switched off
                confirmedPin = joinPin(enteredPins);
                presenter.verifyPin(this, confirmedPin); // verify current
            } else { //save new pin, check if new pin == confirm pin
                if (!isReentering) {
                    tvPinInstruction.setText(reenterPin);
                    confirmedPin = joinPin(enteredPins);//cache temp pin
                    // The clear waits 200 ms so the last indicator is seen filled; isReentering
                    // becomes true, so the next full entry is the confirmation.
                    postStateUpdate(200, false, true);
                } else {
                    if (!confirmedPin.equals(joinPin(enteredPins))) {
                        tvPinInstruction.setText(newPin);
                        tvPinWarning.setText(wrongPin);
                        tvPinWarning.setVisibility(View.VISIBLE);
                        vibrate2(200);
                        // On a mismatch the flow starts over: isReentering goes back to false, so
                        // the next complete entry becomes the new first PIN.
                        postStateUpdate(200, false, false);
                    } else { //save new pin
                        presenter.savePin(this, confirmedPin);
                    }
                }
            }
        } else { //verify current pin
            confirmedPin = joinPin(enteredPins);
            presenter.verifyPin(this, confirmedPin);
        }
    }

    /**
     * After delay milliseconds, clears the entry and overwrites both flags with the given values.
     * Until then the entry stays full, so appendPinDigit ignores any keys pressed in the meantime.
     */
    public final void postStateUpdate(int delay, final boolean isPinChanged, final boolean isReentering) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearPin();
                PinLockedActivity.this.isPinChanged = isPinChanged;
                PinLockedActivity.this.isReentering = isReentering;
            }
        }, delay);
    }

    /**
     * Vibrates for the given number of milliseconds as feedback for a wrong PIN.
     */
    public final void vibrate2(long duration) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(duration);
    }

    public final void showExitConfirm() {
        uiUtils.createYesNoDialog(PinLockedActivity.this,
                getResources().getString(R.string.confirm_exit_title),
                getResources().getString(R.string.confirm_exit),
                new Action() {
                    @Override
                    public void call() {
                        // finishAffinity closes this activity and the activities below it in the
                        // task.
                        finishAffinity();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Outside unlock mode, back returns RESULT_CANCELED to the caller; in unlock mode the
        // screen can only be left through the exit confirmation.
        if (!isLocked) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            showExitConfirm();
        }
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public void showError(String pin) {
        // "x" is the string the keypad's image key sends; any other string is taken as a digit.
        if(pin.equals("x")) {
            removeLastDigit();
        }else{
            appendPinDigit(pin);
        }
    }

    @Override
    public void onUnlocked() {
        // Dismisses the progress dialog, then starts onboarding through the navigator.
        showProgress();//dismiss loading
        navigator.startOnBoarding(PinLockedActivity.this, true);//navigate to on boarding
    }

    @Override
    public void onPinChecked(boolean verified) {
        // In change mode, a verified old PIN switches to new-PIN mode: after the delay
        // postStateUpdate sets isPinChanged to false, and the warning and forgot link are hidden.
        // A wrong PIN keeps the mode and clears the entry for another try.
        if (isPinChanged) { //verified old pin, fall to enter new and confirm
            if (verified) {
                tvPinInstruction.setText(newPin);
                tvPinWarning.setVisibility(View.INVISIBLE);
                tvForgotPin.setVisibility(View.INVISIBLE);
                postStateUpdate(200, false, isReentering);
            } else { //not verified
                tvPinWarning.setVisibility(View.VISIBLE);
                vibrate2(200);
                postStateUpdate(200, isPinChanged, isReentering);
            }
        } else { //verified old pin, fall to finish saving pin, or just removed
            // In unlock or turn-off mode, success finishes through onPinSaved, and failure shows
            // the warning and clears the entry for a retry.
            if(verified){
                onPinSaved();
            }else{
                tvPinWarning.setVisibility(View.VISIBLE);
                vibrate2(200);
                postStateUpdate(200, isPinChanged, isReentering);
            }
        }
    }

    @Override
    public void onPinSaved(){
        // Turn-off finishes with RESULT_PIN_TURNED_OFF instead of RESULT_OK, so the caller can
        // tell it apart from a save or unlock.
        if(isTurningOff){ //if came from turning off, return the turn-off result
            setResult(SecurityActivity.RESULT_PIN_TURNED_OFF);
            finish();
        }else{
            setResult(RESULT_OK);
            finish();
        }
    }

    public ActivityInjector getComponent() {
        return component;
    }
}

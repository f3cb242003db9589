/*
 * Runs the PIN lock screen: it checks an entered PIN against the one kept in AppPrefs, saves a new
 * PIN, and runs a logout request through a RequestHandler built in attachView. When the verify
 * callback runs, local tables and prefs are cleared, the push tag is reset and the view is told it
 * is unlocked, unless an earlier error set skipLock, in which case that single skip is used up
 * instead. attachView must come before requestVerification and detachView.
 */
package app.presenter.pinlock;

import android.content.Context;

import com.onesignal.OneSignal;

import id.jurnal.mobile.views.pinlock.PinLockedActivity;

import app.core.AppPrefs;
import core.LocalDataStore;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import presenter.RequestHandler;

import rx.Observable;

public class PinLockPresenter {
    public PinLockView view;

    public ApiService apiService;
    public RequestHandler<Void> asyncTask;
    public LocalDataStore sessionStore;
    /**
     * Set to true by the error callback; the next verify action resets it to false instead of
     * clearing data.
     */
    public boolean skipLock;

    public static PinLockView viewOf(PinLockPresenter instance) {
        return instance.getView();
    }

    /**
     * Returns the value it stored, so a caller can use it inline.
     */
    public static boolean setSkipNextLock(PinLockPresenter instance, boolean skipLock) {
        instance.skipLock = skipLock;
        return skipLock;
    }


    public void requestVerification() {
        asyncTask.load(this::getScheduler);
    }

    private Observable getScheduler() {
        return apiService.logout();
    }

    public final Consumer<Void> createEmptyAction() {
        return new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) {
            }
        };
    }

    public final Action createVerifyAction() {
        return () -> PinLockPresenter.this.onPinVerified();
    }

    /**
     * The view must be a PinLockedActivity, because it is cast to one for AppPrefs.reset.
     */
    private void onPinVerified() {
        getView().showProgress();

        if (!skipLock) {
            sessionStore.clearAllTables();
            AppPrefs.reset((PinLockedActivity) view);

            clearManageId();
            getView().onUnlocked();

        } else {
            skipLock = false;
        }
    }

    public final PinLockView getView() {
        return view;
    }

    public void attachView(PinLockView view) {
        this.view = view;

        asyncTask = new RequestHandler<>(
                createDismissAction(),
                createVerifyAction(),
                createPinResultAction(),
                createEmptyAction());
    }

    public final Action createDismissAction() {
        return new Action() {
            @Override
            public void call() {
                PinLockPresenter.viewOf(PinLockPresenter.this).onDismiss();
            }
        };
    }

    /**
     * Every error sets skipLock. A blocked error (isBlocked true) also clears the local tables and
     * unlocks at once, and a null isBlocked throws on unboxing.
     */
    public final PairCallback<String, Boolean> createPinResultAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean isBlocked) {
                PinLockPresenter.viewOf(PinLockPresenter.this).showError(message, isBlocked);
                PinLockPresenter.setSkipNextLock(PinLockPresenter.this, true);

                if (isBlocked) {
                    sessionStore.clearAllTables();
                    PinLockPresenter.viewOf(PinLockPresenter.this).onUnlocked();
                }
            }
        };
    }

    public void detachView() {
        asyncTask.dispose();
        this.view = null;
    }

    /**
     * A plain equals comparison of the entered PIN with the stored one, so pin must be non-null.
     */
    public void verifyPin(Context context, String pin) {
        String token = AppPrefs.getPin(context);
        getView().onPinChecked(pin.equals(token));
    }

    public void showPinError(String message) {
        getView().showError(message);
    }

    public void savePin(Context context, String pinCode) {
        AppPrefs.setPin(context, pinCode);
        getView().onPinSaved();
    }

    public final void clearManageId() {
        OneSignal.sendTag("manage_id", "0");
    }
}

/*
 * Runs the splash startup steps: a server version check, a session refresh for a saved user via
 * switchCompany, and then a company detail load saved to the local store. attachView must run
 * before checkVersion or checkLoggedIn, because it builds the two RequestHandlers those calls use.
 * detachView disposes both handlers and cancels the company request. Login success stores a
 * checksum and the user, then loads company details. Errors in the login, version and company
 * paths all go to createLocaleErrorCallback, which shows the message and still calls showCompany.
 */
package app.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;
import id.jurnal.mobile.internal.data.remote.response.VersionResponse;

import java.util.Locale;

import app.model.Range;
import app.model.UserSession;

import app.core.AppPrefs;
import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.LoginResponseMapper;
import app.core.ResponseToResultMapper;
import app.core.UiUtils;

import core.LocalDataStore;

import app.restriction.ApiService;

import app.scheduler2.MainThreadSchedulers;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import callback3.Transformer;

import rx.schedulers.Schedulers;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public class SplashPresenter {

    public SplashView view;

    public ApiService api;

    public ApiService companyApi;

    public ApiService loginApi;

    public CancelUtils disposables;

    public UiUtils uiUtils;
    public LoginResponseMapper loginResponseMapper;
    /**
     * Null until attachView runs, and the same holds for loginSubscription.
     */
    public RequestHandler<VersionResponse> versionSubscription;

    public RequestHandler<LoginResponse> loginSubscription;

    /**
     * Set by checkVersion and compared against the server's versions when the response arrives.
     */
    public int displayVersion;

    public LocalDataStore prefs;

    /**
     * Only the company detail request is tracked here. The version and login requests live in
     * their handlers.
     */
    public Subscription subscription;

    public SplashView getView() {
        return view;
    }

    /**
     * Both handlers are dereferenced, so attachView must have run at least once before this.
     */
    public void detachView() {
        disposables.cancelIfNotDone(subscription);
        versionSubscription.dispose();
        loginSubscription.dispose();
        this.view = null;
    }

    /**
     * A stored user is refreshed by switching to its stored company id. With no stored user, the
     * login screen opens.
     */
    public void checkLoggedIn() {

        UserSession user = prefs.getUser();
        if (user != null) {
            loginWithCompany(user.getCompanyId());
        } else {
            getView().navigateToLogin();
        }
    }

    /**
     * Both handlers share the no-op actions and the locale error callback and differ only in their
     * success consumer. Every later load goes through them.
     */
    public void attachView(final SplashView view) {

        this.view = view;
        versionSubscription = new RequestHandler<>(
                createNoopErrorAction(),
                createNoopAction(),
                createLocaleErrorCallback(),
                createVersionCallback()
        );
        loginSubscription = new RequestHandler<LoginResponse>(
                createNoopErrorAction(),
                createNoopAction(),
                createLocaleErrorCallback(),
                createLoginCallback()
        );

    }

    /**
     * The version check goes through loginApi, while the login and company calls use api.
     */
    private Observable createVersionObservable() {
        return loginApi.getAndroidVersion();
    }

    public final Consumer<VersionResponse> createVersionCallback() {
        return new Consumer<VersionResponse>() {
            @Override
            public void accept(VersionResponse response) {
                checkVersionCompatibility(response);
            }
        };
    }

    public final Consumer<LoginResponse> createLoginCallback() {
        return new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse response) {
                onLoginSuccess(response);
            }
        };
    }

    /**
     * The supplier defers building the request until the handler invokes it.
     */
    public final void loginWithCompany(final int company_id) {

        loginSubscription.load(new RequestSupplier<Observable<Response<LoginResponse>>>() {
            @Override
            public Observable<Response<LoginResponse>> call() {
                return api.switchCompany(company_id, true);
            }
        });
    }

    /**
     * With stored settings, the string from readEnd becomes the Locale passed to uiUtils. With
     * none, the locale is left unchanged.
     */
    public void applyLocale(final Context context) {

        Range settings = prefs.getSettings();
        if (settings != null) {
            String locale = settings.readEnd();
            uiUtils.setAppLocale(context, new Locale(locale));
        }
    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch, so the user must pick a
     * button. When is_ignorable is false, only the update button exists.
     */
    public void showUpdateDialog(Context context, String title, String message, boolean is_ignorable) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        alert.setTitle(title);
        alert.setMessage(message);

        alert.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (getView() != null) {
                    getView().onUpdateChoice(true);
                }
            }
        });

        if (is_ignorable) {
            alert.setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (getView() != null) {
                        getView().onUpdateChoice(false);
                    }
                    dialog.dismiss();
                }
            });
        }

        Dialog dialog = alert.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The context must be an AppCompatActivity or this cast throws. Showing is skipped when
        // the activity is finishing, since a dialog cannot attach to a closing window.
        AppCompatActivity activity = (AppCompatActivity) context;
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The version is stored before the request starts because the success callback compares
     * against it.
     */
    public void checkVersion(int version_code) {

        this.displayVersion = version_code;
        versionSubscription.load(
                new RequestSupplier<Observable<Response<VersionResponse>>>() {
                    @Override
                    public Observable<Response<VersionResponse>> call() {
                        return createVersionObservable();
                    }
                }
        );
    }

    public final Action createNoopErrorAction() {
        return new Action() {
            @Override
            public void call() {
                // do nothing
            }
        };
    }

    public final Action createNoopAction() {
        return new Action() {
            @Override
            public void call() {
                // do nothing
            }
        };
    }

    /**
     * The loading flag is ignored. On any failure the view still gets showCompany, so the splash
     * flow carries on.
     */
    public final PairCallback<String, Boolean> createLocaleErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean loading) {
                if (getView() != null) {
                    getView().showName(message);
                    getView().showCompany();
                }
            }
        };
    }

    /**
     * getView() must be a Context for this cast. The checksum and user are written before
     * loadCompany because the company callback reads prefs.getUser() and dereferences it.
     */
    public final void onLoginSuccess(LoginResponse response) {

        AppPrefs.setChecksum((Context) getView(), response.user.checksum);
        loginResponseMapper.toUser(prefs, response);
        loadCompany(response.user.company.id);

    }

    /**
     * Example with currentVersion "120" and minVersion "100": version 125 gives null (up to date),
     * 90 gives false (below minimum), and 110 gives true. The up-to-date test runs first, and
     * non-numeric strings make parseInt throw NumberFormatException.
     */
    public final void checkVersionCompatibility(VersionResponse response) {
        int current_version = Integer.parseInt(response.currentVersion);
        int force_update_version = Integer.parseInt(response.minVersion);

        if (displayVersion >= current_version) {
            getView().showVersionStatus(null);
        } else if (displayVersion < force_update_version) {
            getView().showVersionStatus(false);
        } else {
            getView().showVersionStatus(true);
        }
    }

    /**
     * The request is stored in subscription so detachView can cancel it. Success and error both
     * end in showCompany.
     */
    public void loadCompany(final int company_id) {
        subscription = ConnectionChecker.checkConnection()
                .flatMapObservable(new Transformer<Void, Observable<Response<CompanyDetailResponse>>>() {
                    @Override
                    public Observable<Response<CompanyDetailResponse>> apply(Void input) {
                        return api.getCompanyDetail(company_id);
                    }
                }).
                        flatMap(new ResponseToResultMapper<>())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorAwareSubscriber<>(
                        createNoopAction(),
                        createLocaleErrorCallback(),
                        createCompanyCallback()));
    }

    /**
     * Saves the company, copies its name, logo, email and roles onto the stored user, and writes
     * that user back. The view is told only if it is still attached.
     */
    public final Consumer<CompanyDetailResponse> createCompanyCallback() {
        return new Consumer<CompanyDetailResponse>() {
            @Override
            public void accept(CompanyDetailResponse response) {

                prefs.saveCompany(response);
                UserSession userSession = prefs.getUser();
                userSession.setCompanyName(response.company.name);
                userSession.setCompanyLogo(response.company.logo);
                userSession.setCompanyEmail(response.company.companyEmail);
                userSession.setRoleNames(response.company.roles);
                prefs.saveUserEntity(userSession);

                if (getView() != null) {
                    getView().showCompany();
                }
            }
        };
    }
}

/*
 * Drives sign-in for a LoginView. login checks the connection and then sends an SSO login request
 * for the email. The login response is handled by saveSession, which stores preferences, maps the
 * response to a User and starts a company-detail request. The company result is written into the
 * local session before the view is shown the company. Both requests share the single subscription
 * field. The view must be set before either request starts, and it must be a Context because
 * saveSession casts it.
 */
package app.login;

import android.content.Context;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import app.model.UserSession;

import app.restriction.ApiService;

import app.core.AppPrefs;
import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.LoginResponseMapper;
import app.core.ResponseToResultMapper;

import filter.PredicateFactory;

import retrofit2.Response;

import id.jurnal.mobile.internal.data.remote.request.LoginRequest;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class LoginPresenter {

    /**
     * Carries the login request; the company request goes through companyService.
     */
    public ApiService apiService;

    public ApiService authService;
    public ApiService companyService;
    public LocalDataStore session;
    public CancelUtils cancelUtils;
    public PredicateFactory predicateFactory;

    public LoginResponseMapper loginResponseMapper;

    public LoginView view;
    /**
     * Shared by login and fetchCompanyDetail; detachView cancels whichever one was stored last.
     */
    public Subscription subscription;

    public LoginView getView() {
        return view;
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    public void detachView() {
        cancelUtils.cancelIfNotDone(subscription);
        view = null;
    }

    public void login(final String email) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.email = email;

        getView().showLoading();
        // Cancels any request still running before the field is overwritten, so repeated taps
        // leave only the latest login live.
        cancelUtils.cancelIfNotDone(subscription);
        // subscribeOn applies to the whole upstream chain wherever it is placed, so the connection
        // check and the request run on the io scheduler. observeOn moves the callbacks to the main
        // thread, where the view can be touched.
        subscription = ConnectionChecker.checkConnection()
          .flatMapObservable(aVoid -> loginRequest(email, aVoid))
          .flatMap(new ResponseToResultMapper<>())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new ErrorAwareSubscriber<>(
                createCompleteAction(),
                createStatusCallback(),
                createLoginCallback()
          ));
    }

    public void fetchCompanyDetail(final User user) {
        getView().showLoading();
        // Unlike login, this does not cancel the stored subscription; the field is simply
        // overwritten. After this point, detachView cancels only the company request.
        subscription = ConnectionChecker.checkConnection()
          .flatMapObservable(new Func1<Void, Observable<Response<CompanyDetailResponse>>>() {
              @Override
              public Observable<Response<CompanyDetailResponse>> call(Void aVoid) {
                  return companyService.getCompanyDetail(user.getCompanyId());
              }
          })
          .flatMap(new ResponseToResultMapper<>())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new ErrorAwareSubscriber<>(
                createHideAction(),
                createStatusCallback(),
                createCompanyCallback(user)
          ));
    }

    /**
     * Calls AppPrefs.clearCsatTimestamp and stores the user's checksum, both with the view cast to
     * Context, which throws ClassCastException if the view is not one. The mapper then builds a
     * User from the session store and the response, and that User drives the company request.
     */
    public void saveSession(LoginResponse result, String email) {
        AppPrefs.clearCsatTimestamp((Context) view);
        AppPrefs.setChecksum((Context) view, result.user.checksum);

        fetchCompanyDetail(loginResponseMapper.toUser(session, result));
    }

    /**
     * The Void from the connection check carries nothing. The request asks for SSO login with its
     * second argument fixed to true.
     */
    private Observable loginRequest(String email, Void aVoid) {
        return apiService.loginWithSso(email, Boolean.TRUE);
    }

    public final Action0 createCompleteAction() {
        return new Action0() {
            @Override
            public void call() {
                // getView() is not null-checked here or in the other callbacks, so they need the
                // view still attached when they run.
                getView().hideLoading();
                getView().navigateHome();
            }
        };
    }

    public final Action2<String, Boolean> createStatusCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String s, Boolean isNetwork) {
                getView().showError(s, isNetwork);
            }
        };
    }

    public final Action1<LoginResponse> createLoginCallback() {
        return this::onLoginResponse;
    }

    private void onLoginResponse(LoginResponse result) {
        saveSession(result, result.user.email);
    }

    /**
     * The User captured here is the one built in saveSession, and it is used only for showCompany.
     */
    public final Action1<CompanyDetailResponse> createCompanyCallback(final User user) {
        return new Action1<CompanyDetailResponse>() {
            @Override
            public void call(CompanyDetailResponse response) {
                // The whole response is saved first. Then the company name, logo, email and roles
                // are copied onto the stored UserSession and saved back, so the session user also
                // carries the company fields.
                session.saveCompany(response);
                UserSession auth = session.getUser();
                auth.setCompanyName(response.company.name);
                auth.setCompanyLogo(response.company.logo);
                auth.setCompanyEmail(response.company.companyEmail);
                auth.setRoleNames(response.company.roles);
                session.saveUserEntity(auth);
                getView().showCompany(user);
            }
        };
    }

    public final Action0 createHideAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }
}

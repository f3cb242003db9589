/*
 * Drives the restriction screen by running network requests through RequestHandlers and pushing
 * results to a RestrictionView and a local data store. attachView builds one handler per request
 * type, all sharing the same progress and error callbacks and differing only in the success
 * consumer, so it must run before any load call. A user load calls switchCompany, saves the
 * returned checksum, maps the login response to a User and chains into that user's company detail,
 * which is copied into the stored session.
 */
package restriction;

import android.content.Context;
import android.util.Log;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.CustomRoleResponseX;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;
import id.jurnal.mobile.internal.data.remote.response.UserRestrictedCompanyResponse;

import app.core.AppPrefs;
import app.core.LoginResponseMapper;
import app.model.UserSession;
import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import core.LocalDataStore;
import presenter.RequestHandler;
import rx.Observable;

public class RestrictionPresenter {

    /**
     * api serves the role-scope and company-access calls; accountApi serves switchCompany and
     * company detail.
     */
    public ApiService api;
    public ApiService accountApi;
    public LocalDataStore loader;
    public LoginResponseMapper sessionFactory;

    public RestrictionView view;

    /**
     * Null until attachView, which recreates all five; detachView disposes them.
     */
    public RequestHandler<CustomRoleResponseX> customRoleLoader;
    public RequestHandler<Void> voidLoader;
    public RequestHandler<UserRestrictedCompanyResponse> restrictedCompanyLoader;
    public RequestHandler<LoginResponse> loginLoader;
    public RequestHandler<CompanyDetailResponse> companyDetailLoader;

    public void attachView(final RestrictionView view) {
        this.view = view;

        customRoleLoader = new RequestHandler<>(showProgressCallback(), hideProgressCallback(), errorCallback(), roleCallback());
        voidLoader = new RequestHandler<>(showProgressCallback(), hideProgressCallback(), errorCallback(), voidCallback());
        restrictedCompanyLoader = new RequestHandler<>(showProgressCallback(), hideProgressCallback(), errorCallback(), restrictedCallback());
        loginLoader = new RequestHandler<>(showProgressCallback(), hideProgressCallback(), errorCallback(), loginCallback());
        companyDetailLoader = new RequestHandler<>(showProgressCallback(), hideProgressCallback(), errorCallback(), companyCallback());
    }

    /**
     * Calling this without a prior attachView fails on the null handlers.
     */
    public void detachView() {
        customRoleLoader.dispose();
        voidLoader.dispose();
        restrictedCompanyLoader.dispose();
        loginLoader.dispose();
        companyDetailLoader.dispose();

        this.view = null;
    }

    public RestrictionView getView() {
        return view;
    }

    /**
     * Success path of loadCompanyById: the Void result is ignored and the view is only switched
     * into its loading state.
     */
    private void showLoadingState(Void ignored) {
        view.setLoading(true);
    }

    private void onRolesLoaded(CustomRoleResponseX response) {
        view.showRoles(response);
    }

    public static void onRestrictedCompany(UserRestrictedCompanyResponse response) {

    }

    /**
     * The store takes the whole response first; then the saved user is reread, given the company's
     * name, logo, email and roles, written back, and the view is asked to refresh with a null
     * user.
     */
    private void onCompanyDetail(CompanyDetailResponse response) {
        loader.updateCompanyDetail(response);

        UserSession user = loader.getUser();

        user.setCompanyName(response.company.name);
        user.setCompanyLogo(response.company.logo);
        user.setCompanyEmail(response.company.companyEmail);
        user.setRoleNames(response.company.roles);

        loader.saveUserEntity(user);

        view.showUser(null);
    }

    private void onLoginSuccess(LoginResponse response) {
        // The attached view is cast to Context, so whatever implements RestrictionView here must
        // also be a Context.
        AppPrefs.setChecksum((Context) view, response.user.checksum);

        // The User built from the response supplies the company id for the follow-up detail
        // request.
        loadCompany(sessionFactory.toUser(loader, response));
    }

    /**
     * Shared by every handler: besides showing the message and retry flag it also ends the loading
     * state that showLoadingState may have set.
     */
    private void onError(final String message, Boolean isRetryable) {
        Log.d("zzz", message);
        view.showError(message, isRetryable);
        view.setLoading(false);
    }

    private void hideProgressAction() {
        getView().hideProgress();
    }

    private void showProgressAction() {
        getView().showProgress();
    }

    private Observable fetchUser(long userId) {
        return accountApi.switchCompany(userId, Boolean.TRUE);
    }

    private Observable fetchCompany(User user) {
        return accountApi.getCompanyDetail(user.getCompanyId());
    }

    private Observable fetchCompanyById(int id) {
        return api.getCompanyUserAccess(id);
    }

    private Observable fetchRestrictedToday() {
        return api.getCustomRoleScopes("restricted_today");
    }

    public void loadUser(long userId) {
        loginLoader.load(() -> fetchUser(userId));
    }

    public void loadCompany(User user) {
        companyDetailLoader.load(() -> fetchCompany(user));
    }

    public void loadCompanyById(int companyId) {
        voidLoader.load(() -> fetchCompanyById(companyId));
    }

    /**
     * Asks for custom role scopes with the literal scope "restricted_today"; results reach
     * view.showRoles.
     */
    public void loadRestrictedToday() {
        customRoleLoader.load(this::fetchRestrictedToday);
    }

    // Callbacks
    public final Action showProgressCallback() {
        return this::showProgressAction;
    }

    public final Action hideProgressCallback() {
        return this::hideProgressAction;
    }

    public final PairCallback<String, Boolean> errorCallback() {
        return (message, isRetryable) -> {
            onError(message, isRetryable);
        };
    }

    public final Consumer<LoginResponse> loginCallback() {
        return response -> onLoginSuccess(response);
    }

    public final Consumer<CompanyDetailResponse> companyCallback() {
        return response -> onCompanyDetail(response);
    }

    public final Consumer<Void> voidCallback() {
        return value -> showLoadingState(value);
    }

    public final Consumer<CustomRoleResponseX> roleCallback() {
        return response -> onRolesLoaded(response);
    }

    public final Consumer<UserRestrictedCompanyResponse> restrictedCallback() {
        return response -> onRestrictedCompany(response);
    }
}

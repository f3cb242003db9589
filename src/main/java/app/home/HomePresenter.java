/*
 * Runs the home shell: it picks which side-menu section to open, fills the company and user
 * headers, switches company and logs out, driving the HomeView through three request handlers
 * built in attachView. A company switch chains two requests: the switch response is mapped to a
 * user held in switchedUser, then the company detail of that user's company is fetched, stored
 * into the session and followed by reload. Logout runs from the dialog's yes action and ends in
 * clearSession. attachView must run before switchCompany or the logout dialog's action, since the
 * handlers are null until then.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import app.core.AppPrefs;
import app.core.ImageLoader;
import app.core.LoginResponseMapper;
import app.core.UiUtils;
import app.model.UserSession;
import app.restriction.ApiService;

import core.LocalDataStore;

import presenter.RequestHandler;

/**
 * Home presenter: opens the side-menu section of a menu key, shows the signed-in user and
 * company, switches company and logs out.
 */
public class HomePresenter {

    public HomeView view;
    public ApiService apiService;
    public LocalDataStore session;
    public UiUtils dialogs;
    public ImageLoader imageLoader;
    /**
     * Starts empty, so a start before setMenuOrder opens the dashboard.
     */
    public int[] menuOrder = new int[0];
    public RequestHandler<LoginResponse> switchRequest;
    public RequestHandler<CompanyDetailResponse> companyDetailRequest;
    /**
     * Written by the switch request's success callback and read later by the company detail
     * request's success callback, which reports it to the view.
     */
    private User switchedUser;
    public RequestHandler<Void> logoutRequest;
    public Context context;

    public HomeView getView() {
        return view;
    }

    public void attachView(HomeView view) {
        this.view = view;
        // The context is taken from the view only when the view is itself a Context; otherwise the
        // field keeps its earlier value, which clearSession passes to AppPrefs.reset.
        if (view instanceof Context) context = (Context) view;
        switchRequest = new RequestHandler<>(() -> getView().showProgress(), () -> getView().hideProgress(),
                (message, retry) -> getView().showError(message, retry),
                response -> {
                    // The switch response becomes the new signed-in user through the mapper, which
                    // is given the session.
                    switchedUser = new LoginResponseMapper().toUser(session, response);
                    // The company id comes from the user just mapped, so the detail fetched is the
                    // new company's.
                    companyDetailRequest.load(() -> apiService.getCompanyDetail(switchedUser.getCompanyId()));
                });
        // The new company's detail is stored before home shows it, as the companies screen does. It
        // starts inside the switch's result, whose dialog the switch's end closes: it opens none.
        companyDetailRequest = new RequestHandler<>(() -> { }, () -> getView().hideProgress(),
                (message, retry) -> getView().showError(message, retry),
                response -> {
                    session.updateCompanyDetail(response);
                    // The stored user gets the new company's name, logo, email and roles, then is
                    // saved back.
                    UserSession user = session.getUser();
                    user.setCompanyName(response.company.name);
                    user.setCompanyLogo(response.company.logo);
                    user.setCompanyEmail(response.company.companyEmail);
                    user.setRoleNames(response.company.roles);
                    session.saveUserEntity(user);
                    // The view hears of the switch before reload refreshes the lists and reopens
                    // the first section.
                    getView().onCompanySwitched(switchedUser);
                    reload();
                });
        logoutRequest = new RequestHandler<>(() -> getView().showProgress(), this::clearSession,
                (message, retry) -> getView().showError(message, retry),
                ignored -> { });
    }

    public void detachView() {
        // Null checks let detachView run even when attachView never did.
        if (switchRequest != null) switchRequest.dispose();
        if (companyDetailRequest != null) companyDetailRequest.dispose();
        if (logoutRequest != null) logoutRequest.dispose();
        // After this getView returns null until the next attachView.
        view = null;
    }

    public void setMenuOrder(int[] menuOrder) {
        this.menuOrder = menuOrder;
    }

    /**
     * Opens the first section of the menu order, then the tours not yet seen (or, with none, the
     * survey when due).
     */
    public void start() {
        // With menuOrder {5, 2} this opens key 5, contacts; an empty order falls back to key 1,
        // the dashboard.
        openMenu(menuOrder.length > 0 ? menuOrder[0] : 1);
        getView().showTour();
    }

    public void reload() {
        getView().invalidateDashboard();
        // Companies and package status are refreshed before start reopens the first section.
        getView().refreshCompanies();
        getView().refreshPackageStatus();
        start();
    }

    /**
     * With no stored session the user is sent back to the login.
     */
    public boolean isSessionExpired() {
        // Reads getSession, the record holding the token, rather than getUser.
        UserSession user = session.getSession();
        // TextUtils.isEmpty treats a null token as empty, so a missing token also ends the
        // session.
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            getView().onLogoutSuccess();
            return true;
        }
        return false;
    }

    /**
     * Menu keys: 1 dashboard, 2 sales, 3 purchases, 4 expenses, 5 contacts, 6 products, 7 cash and
     * bank, 8 reports, 999 notifications, 1000 options, 1001 help, 1002 log out, 1003 payment history.
     */
    public void openMenu(int key) {
        switch (key) {
            case 1: getView().showDashboard(); break;
            case 2: getView().showSales(false); break;
            case 3: getView().showPurchases(false); break;
            case 4: getView().showExpenses(false); break;
            case 5: getView().showContacts(); break;
            case 6: getView().showProducts(); break;
            case 7: getView().showCashBank(); break;
            case 8: getView().showReports(); break;
            case 999: getView().openNotifications(); break;
            case 1000: getView().showOptions(); break;
            case 1001: getView().showHelp(); break;
            case 1002: getView().showLogout(); break;
            case 1003: getView().showPaymentHistory(); break;
            // Any other key, such as 9, opens nothing.
            default: break;
        }
    }

    public AlertDialog createLogoutDialog(Context context, String title, String message) {
        // The yes action starts the logout request.
        return dialogs.createYesNoDialog(context, title, message,
                () -> logoutRequest.load(() -> apiService.logout()));
    }

    /**
     * Runs when the logout request ends: local data and preferences are wiped either way.
     */
    public final void clearSession() {
        // Tables are cleared and preferences reset before the view is told, so the next screen
        // finds no stored session.
        session.clearAllTables();
        AppPrefs.reset(context);
        getView().onLogoutSuccess();
    }

    public void switchCompany(long companyId) {
        // Only starts the chain; the company detail request and reload follow from its success.
        switchRequest.load(() -> apiService.switchCompany(companyId, null));
    }

    public void loadProfilePicture(Context context, User user, CircleImageView imageView) {
        // With no user given, the logo comes from the stored session.
        String logo = user != null ? user.getCompanyLogo() : companySession().getCompanyLogo();
        // The mipmap is passed to the loader as the default company image.
        imageLoader.loadCircleImage(context, logo, R.mipmap.ic_default_company, imageView);
    }

    public void showCompanyName(User user, TextView textView) {
        textView.setText(user != null ? user.getCompanyName() : companySession().getCompanyName());
    }

    public void showUserName(User user, TextView textView) {
        textView.setText(user != null ? user.getName() : companySession().getName());
    }

    /**
     * Same session record isSessionExpired checks; the header methods read their fallback values
     * from it.
     */
    private UserSession companySession() {
        return session.getSession();
    }
}

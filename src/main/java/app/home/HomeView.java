package app.home;

import id.jurnal.mobile.internal.data.local.pojo.User;

import app.base.DetachableView;

/**
 * The home shell: one method per side-menu section, plus the progress, error, company-switch and
 * logout results of the home presenter.
 */
public interface HomeView extends DetachableView {

    void showDashboard();

    void showSales(boolean recreate);

    void showPurchases(boolean recreate);

    void showExpenses(boolean autoCreate);

    void showContacts();

    void showProducts();

    void showCashBank();

    void showReports();

    void showPaymentHistory();

    void openNotifications();

    void showOptions();

    void showHelp();

    void showLogout();

    void showTour();

    void showProgress();

    void hideProgress();

    void showError(String message, Boolean showRetry);

    void showGeneralError();

    void onCompanySwitched(User user);

    void onLogoutSuccess();

    void refreshCompanies();

    void refreshPackageStatus();

    void reloadData();

    void invalidateDashboard();
}

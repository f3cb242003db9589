/*
 * Drives the reports screen. It loads report menus either from the local store or from the API,
 * converts them into ReportsMenu objects with their items, and hands them to the attached
 * ReportsView. It also turns a clicked group key and item key into one view navigation call.
 * fetchReports runs the connection check and the request off the main thread, saves every
 * converted menu locally and then shows them; loadMenus shows only what is stored. The view must
 * be set through setView before these run, and detachView cancels the pending request and clears
 * the view.
 */
package reports.menu;

import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;

import app.model.ReportMenu;
import app.model.ReportMenuEntry;

import app.restriction.ApiService;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;
import id.jurnal.mobile.internal.data.remote.response.ReportsResponse;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

import rx.Subscription;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class ReportsPresenter {
    /**
     * Written by groupMenus and read through getItemCount.
     */
    public int itemCount;
    public ReportsView view;
    public ApiService service;
    public CancelUtils subscriptionManager;
    /**
     * Handle of the latest fetchReports request. It is handed to cancelIfNotDone on the next fetch
     * and on detach.
     */
    public Subscription subscription;
    public LocalDataStore localDataStore;

    public void loadMenus() {
        List<ReportMenu> remoteMenus = localDataStore.getReportsMenus();

        // Stored menus are passed raw to showRemoteMenus, without conversion. An empty list shows
        // the empty state instead.
        if (remoteMenus.size() != 0) {
            getView().showRemoteMenus(remoteMenus);
        } else {
            getView().showEmptyState();
        }
    }

    /**
     * Retry hook given to ErrorAwareSubscriber. It only shows progress through the view and does
     * not start a new fetch itself.
     */
    public final Action0 createRetryAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showProgress();
            }
        };
    }

    /**
     * Forwards an error message, and whether a retry option should appear, to the view.
     */
    public final Action2<String, Boolean> createMessageCallback() {
        return new Action2<String, Boolean>() {

            @Override
            public void call(String message, Boolean showRetry) {
                getView().showError(message, showRetry);
            }
        };
    }

    // Keeps only tabs 1 and 2; itemCount ends up holding the matching item count of the last such tab
    public LinkedHashMap<ReportsMenu, LinkedList<ReportsMenuItem>> groupMenus(LinkedList<ReportsMenu> menuItems) {

        // Insertion order follows menuItems, so the tabs keep the order in which they were
        // received.
        LinkedHashMap<ReportsMenu, LinkedList<ReportsMenuItem>> itemsByMenu = new LinkedHashMap<>();

        for (ReportsMenu city : menuItems) {

            // The map stores the tab's full item list; the key checks only affect itemCount.
            // Example: tab 1 with item keys 1, 3 and 7 sets itemCount to 2, then tab 2 with keys 4
            // and 5 resets it and leaves 1.
            if (city.getKey() == 1) {

                LinkedList<ReportsMenuItem> menus = city.getItems();

                itemCount = 0;

                for (ReportsMenuItem menu : menus) {

                    if (menu.getKey() == 1 || menu.getKey() == 2 || menu.getKey() == 3) {

                        itemCount++;
                    }
                }

                itemsByMenu.put(city, menus);
            }

            if (city.getKey() == 2) {

                LinkedList<ReportsMenuItem> menus = city.getItems();

                itemCount = 0;

                for (ReportsMenuItem menu : menus) {

                    if (menu.getKey() == 4) {

                        itemCount++;
                    }
                }

                itemsByMenu.put(city, menus);
            }
        }

        // If neither tab 1 nor tab 2 appears, the map is empty and itemCount keeps its previous
        // value.
        return itemsByMenu;
    }

    public void fetchReports() {
        // Hides progress first, then hands the previous subscription to cancelIfNotDone before the
        // field is replaced.
        getView().hideProgress();
        subscriptionManager.cancelIfNotDone(subscription);

        // The connection check runs first, and the menu request is made only once it succeeds; a
        // failed check goes to the subscriber as an error. subscribeOn puts the work on the io
        // scheduler, and observeOn delivers results on the Android main thread. The subscriber
        // receives the retry action, the message callback and the success callback, in that order.
        subscription = ConnectionChecker.checkConnection().flatMapObservable(
                new Func1<Void, Observable<Response<ReportsResponse>>>() {
                    @Override
                    public Observable<Response<ReportsResponse>> call(Void aVoid) {
                        return service.getReportsMenu();
                    }
                }).flatMap(new ResponseToResultMapper<ReportsResponse>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorAwareSubscriber<ReportsResponse>(
                        createRetryAction(),
                        createMessageCallback(),
                        createReportsCallback()));
    }

    /**
     * Success path: only reportCredentials.reports is taken from the response, and it goes to
     * onReportsLoaded.
     */
    public final Action1<ReportsResponse> createReportsCallback() {
        return new Action1<ReportsResponse>() {
            @Override
            public void call(ReportsResponse result) {
                onReportsLoaded(result.reportCredentials.reports);
            }
        };
    }

    /**
     * Holds the value left by the last groupMenus call, or 0 if it was never called.
     */
    public int getItemCount() {
        return itemCount;
    }

    public ReportsView getView() {
        return view;
    }

    public void setView(ReportsView view) {
        this.view = view;
    }

    /**
     * Cancels the pending request, then drops the view. getView returns null until setView runs
     * again, so no view call may happen in between.
     */
    public void detachView() {
        subscriptionManager.cancelIfNotDone(subscription);
        view = null;
    }

    /**
     * Reached through group key 5. Item key 1 expands all groups, 2 opens the receivable aging
     * report, and other keys do nothing.
     */
    public void onGroupAction(int itemKey) {
        switch (itemKey) {

            case 1:
                getView().expandAllGroups();
                break;

            case 2:
                getView().openReceivableAging();
        }
    }

    /**
     * Reached through group key 7. Item key 1 collapses all groups, 2 opens the redirected report,
     * and other keys do nothing.
     */
    public void onSecondaryGroupAction(int itemKey) {
        switch (itemKey) {

            case 1:
                getView().collapseAllGroups();
                break;

            case 2:
                getView().openRedirectedReport();
        }
    }

    /**
     * Reached through group key 1. Keys 5 and 6 both open the ledger report, and keys outside 1 to
     * 9 are ignored.
     */
    public void onSalesItemClick(int itemKey) {
        ReportsView view = getView();

        switch (itemKey) {

            case 1:
                view.openSalesReport();
                break;

            case 2:
                view.openStockReport();
                break;

            case 3:
                view.openTaxReport();
                break;

            case 4:
                view.openCashBookReport();
                break;

            case 5:
            case 6:
                view.openLedgerReport();
                break;

            case 7:
                view.openCashFlowReport();
                break;

            case 8:
                view.openSalesTaxReport();
                break;

            case 9:
                view.openTransactionReport();
        }
    }

    /**
     * Reached through group key 6. Keys 1 to 4 each open one report; any other key is ignored.
     */
    public void onPurchaseItemClick(int itemKey) {
        ReportsView view = getView();

        switch (itemKey) {

            case 1:
                view.openBudgetReport();
                break;

            case 2:
                view.openSalesSummary();
                break;

            case 3:
                view.openJournalReport();
                break;

            case 4:
                view.openAssetReport();
        }
    }

    /**
     * Reached through group key 4. Keys 1 to 6 each open one report; any other key is ignored.
     */
    public void onExpenseItemClick(int itemKey) {
        ReportsView view = getView();

        switch (itemKey) {

            case 1:
                view.openAccountListReport();
                break;

            case 2:
                view.openIncomeReport();
                break;

            case 3:
                view.openAgingReport();
                break;

            case 4:
                view.openPurchaseReport();
                break;

            case 5:
                view.openInvoiceReport();
                break;

            case 6:
                view.openPayrollReport();
        }
    }

    /**
     * Reached through group key 3. Keys 1 to 8 each open one report; any other key is ignored.
     */
    public void onBankItemClick(int itemKey) {
        ReportsView view = getView();

        switch (itemKey) {

            case 1:
                view.openDepositReport();
                break;

            case 2:
                view.openPaymentReport();
                break;

            case 3:
                view.openPayablesReport();
                break;

            case 4:
                view.openStockSummary();
                break;

            case 5:
                view.openSupplierReport();
                break;

            case 6:
                view.openBankReport();
                break;

            case 7:
                view.openInventoryReport();
                break;

            case 8:
                view.openCustomerReport();
        }
    }

    /**
     * Reached through group key 2. Keys 1 to 6 each open one report; any other key is ignored.
     */
    public void onStockItemClick(int itemKey) {
        ReportsView view = getView();

        switch (itemKey) {

            case 1:
                view.openTrialBalance();
                break;

            case 2:
                view.openAccountsReport();
                break;

            case 3:
                view.openGeneralLedger();
                break;

            case 4:
                view.openReceivablesReport();
                break;

            case 5:
                view.openBillReport();
                break;

            case 6:
                view.openEquityReport();
        }
    }

    /**
     * Rebuilds ReportsMenu objects from stored rows, with one getReportMenuEntries lookup per menu
     * key. readName goes to setEn and readId to setId, the two fields that itemLabel chooses
     * between. Unlike onReportsLoaded, this path saves nothing back.
     */
    public void onMenusLoaded(List<ReportMenu> menuNotifications) {

        LinkedList<ReportsMenu> reportsNotifications = new LinkedList<>();

        for (ReportMenu remoteMenu : menuNotifications) {

            List<ReportMenuEntry> itemNotifications = localDataStore.getReportMenuEntries(remoteMenu.readKey());

            LinkedList<ReportsMenuItem> menuItems = new LinkedList<>();

            for (ReportMenuEntry itemNotification : itemNotifications) {

                ReportsMenuItem menuItem = new ReportsMenuItem();
                menuItem.setKey(itemNotification.readKey());
                menuItem.setEn(itemNotification.readName());
                menuItem.setId(itemNotification.readId());

                menuItems.add(menuItem);
            }

            ReportsMenu reportsNotification = new ReportsMenu();
            reportsNotification.setKey(remoteMenu.readKey());
            reportsNotification.setName(remoteMenu.readName());
            reportsNotification.setNameBahasa(remoteMenu.readNameBahasa());
            reportsNotification.setItems(menuItems);

            reportsNotifications.add(reportsNotification);
        }

        getView().showMenus(reportsNotifications);
    }

    /**
     * Each Report becomes one ReportsMenu whose items copy the key, en and id of its tab contents.
     * The tab key, name and Indonesian name become the menu's key, name and nameBahasa.
     */
    public void onReportsLoaded(LinkedList<ReportsResponse.Report> reports) {

        LinkedList<ReportsMenu> reportMenus = new LinkedList<>();

        for (ReportsResponse.Report report : reports) {

            LinkedList<ReportsResponse.TabContent> tabContents = report.tabContents;

            LinkedList<ReportsMenuItem> menuItems = new LinkedList<>();

            for (ReportsResponse.TabContent tabContent : tabContents) {

                ReportsMenuItem menuItem = new ReportsMenuItem();
                menuItem.setKey(tabContent.key);
                menuItem.setEn(tabContent.en);
                menuItem.setId(tabContent.id);

                menuItems.add(menuItem);
            }

            ReportsMenu reportMenu = new ReportsMenu();
            reportMenu.setKey(report.tabKey);
            reportMenu.setName(report.tabName);
            reportMenu.setNameBahasa(report.tabNameBahasa);
            reportMenu.setItems(menuItems);

            reportMenus.add(reportMenu);
        }

        // All menus are saved before any are shown. With an empty reports list, nothing is saved
        // and showMenus gets an empty list.
        for (ReportsMenu reportMenu : reportMenus) {

            localDataStore.saveReportsMenu(reportMenu);
        }
        getView().showMenus(reportMenus);
    }

    /**
     * Routes a click by group key to that group's handler, which then switches on the item key;
     * group keys outside 1 to 7 are ignored. Example: group 1 with item 7 goes to onSalesItemClick
     * and opens the cash flow report.
     */
    public void dispatchItemClick(int groupKey, int childKey) {

        switch (groupKey) {

            case 1:
                onSalesItemClick(childKey);
                break;

            case 2:
                onStockItemClick(childKey);
                break;

            case 3:
                onBankItemClick(childKey);
                break;

            case 4:
                onExpenseItemClick(childKey);
                break;

            case 5:
                onGroupAction(childKey);
                break;

            case 6:
                onPurchaseItemClick(childKey);
                break;

            case 7:
                onSecondaryGroupAction(childKey);
                break;
        }
    }
}

/*
 * Drives the cash flow report screen: it fetches the report, the layout list and export files
 * through ApiService, converts the responses into local report objects and passes them to the
 * attached CashFlowView inside a Bundle. attachView must run first, since it builds the three
 * RequestHandler tasks that loadCashFlow, loadLayouts and exportReport use, each wired to view
 * callbacks made by the create methods here. Successful cash flow and layout responses travel
 * through the static on...Loaded hooks into handleCashFlow and handleLayouts. Most view calls are
 * skipped when no view is attached, and detachView disposes all three tasks before dropping the
 * view.
 */
package app.presenter.cashflow;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowLayout;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowStatement;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowV2;
import id.jurnal.mobile.internal.data.local.pojo.StatementItem;
import id.jurnal.mobile.internal.data.remote.response.CashFlowListLayoutResponse;
import id.jurnal.mobile.internal.data.remote.response.CashFlowV2Response;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import app.core.CancelUtils;
import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import app.core.ValueChecks;
import core.LocalDataStore;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import retrofit2.Response;

import presenter.RequestHandler;

import rx.Observable;

public class CashFlowPresenter {

    public CashFlowView view;
    public LocalDataStore sessionStore;
    public ApiService apiService;

    public CurrencyFormatter currencyFormatter;
    public FileDownloadManager fileDownloadManager;
    public CancelUtils cancelUtils;

    public RequestHandler<CashFlowV2Response> cashFlowTask;
    public RequestHandler<CashFlowListLayoutResponse> layoutTask;
    public RequestHandler<ExportResponse> exportTask;

    /**
     * Static hook called by the layout result consumer; it only forwards the response to
     * handleLayouts on the given presenter.
     */
    public static void onLayoutListLoaded(CashFlowPresenter instance, CashFlowListLayoutResponse getCashFlowLayout) {
        instance.handleLayouts(getCashFlowLayout);
    }

    /**
     * Static hook called by the cash flow result consumer; it forwards to handleCashFlow.
     */
    public static void onCashFlowLoaded(CashFlowPresenter instance, CashFlowV2Response response) {
        instance.handleCashFlow(response);
    }

    /**
     * Queues a cash flow request on cashFlowTask; the ApiService call is made only when the
     * handler calls the supplier, with all six filter values passed unchanged. cashFlowTask is
     * null until attachView runs.
     */
    public void loadCashFlow(String startDate, String endDate, String endIndex, String tagIds, String endpointKey, String dataLine) {
        cashFlowTask.load(new RequestSupplier<Observable<Response<CashFlowV2Response>>>() {
            @Override
            public Observable<Response<CashFlowV2Response>> call() {
                return apiService.getCashFlow(startDate, endDate, endIndex, tagIds, endpointKey, dataLine);
            }
        });
    }

    /**
     * Same pattern on exportTask; exportType goes first to exportCashFlow, ahead of the date
     * range, and openPrintDialog goes last.
     */
    public void exportReport(String startDate, String endDate, String endIndex, String tagIds, String endpointKey, String dataLine, String exportType, boolean openPrintDialog) {
        exportTask.load(new RequestSupplier<Observable<Response<ExportResponse>>>() {
            @Override
            public Observable<Response<ExportResponse>> call() {
                return apiService.exportCashFlow(exportType, startDate, endDate, endIndex, tagIds, endpointKey, dataLine, openPrintDialog);
            }
        });
    }

    /**
     * The URL is the configured host plus "jwt/core/api/" plus fileUrl with every "/api/" removed,
     * so fileUrl "/api/files/r.pdf" becomes ".../jwt/core/api/files/r.pdf". The file name joins
     * the company name, " Cash Flow ", both formatted dates and the extension, giving "<company>
     * Cash Flow <start>-<end>.pdf". The session user's token is handed to buildRequest with the
     * URL and name.
     */
    public void downloadReport(String fileUrl, String exportType, String startDate, String endDate, Context context) {
        String fixedUrl = di.NetworkModule.host("https://api.bookkeeping.example/") + "jwt/core/api/" + fileUrl.replace("/api/", "");
        String fileName = sessionStore.getUser().getCompanyName() + " Cash Flow " + fileDownloadManager.formatDate(startDate) + "-" + fileDownloadManager.formatDate(endDate) + "." + exportType;

        String token = sessionStore.getUser().getToken();
        enqueueDownload(fileDownloadManager.buildRequest(fixedUrl, fileName, token, exportType, context));
    }

    /**
     * Passes the request to the view with no null check, so a view must be attached when this
     * runs.
     */
    public final void enqueueDownload(DownloadManager.Request request) {
        getView().startDownload(request);
    }

    public void loadLayouts() {
        layoutTask.load(new RequestSupplier<Observable<Response<CashFlowListLayoutResponse>>>() {
            @Override
            public Observable<Response<CashFlowListLayoutResponse>> call() {
                return apiService.getCashFlowListLayout();
            }
        });
    }

    /**
     * Shared by all three tasks: forwards the error message and blocked flag to the view, and
     * drops them when the view is detached.
     */
    public final PairCallback<String, Boolean> createErrorHandler() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean isBlocked) {
                if (getView() != null) {
                    getView().showError(message, isBlocked);
                }
            }
        };
    }

    /**
     * Linear search that returns the first statement whose type equals the given code, or null
     * when none match.
     */
    public final CashFlowV2Response.Statement findStatement(List<CashFlowV2Response.Statement> statementList, int type) {
        for (CashFlowV2Response.Statement s : statementList) {
            if (s.type == type) {
                return s;
            }
        }
        return null;
    }

    /**
     * A null statement yields an empty CashFlowStatement rather than null, so each report section
     * is always an object. Only the first entry of each balance list is used, so an empty list
     * throws IndexOutOfBoundsException, and itemList must be non-null. An item whose accountList
     * is null gets no account list set at all.
     */
    public final CashFlowStatement toCashFlowStatement(CashFlowV2Response.Statement map) {
        if (map == null)
            return new CashFlowStatement();

        CashFlowStatement object = new CashFlowStatement();
        object.setType(map.type);
        object.setBalance(map.balance.get(0));

        List<StatementItem> list = new ArrayList<>();
        for (CashFlowV2Response.StatementItem statementItem : map.itemList) {
            StatementItem cashFlowStatement = new StatementItem();
            cashFlowStatement.setLabel(statementItem.label);
            cashFlowStatement.setBalance(statementItem.balance.get(0));

            if (statementItem.accountList != null) {
                List<id.jurnal.mobile.internal.data.local.pojo.Account> accountList = new ArrayList<>();
                for (CashFlowV2Response.Account account : statementItem.accountList) {
                    id.jurnal.mobile.internal.data.local.pojo.Account subItem = new Account();
                    subItem.setName(account.name);
                    subItem.setNumber(account.number);
                    // Only the first account balance entry is kept, stored through setValueString.
                    subItem.setValueString(account.accountBalance.get(0));
                    accountList.add(subItem);
                }
                cashFlowStatement.setAccountList(accountList);
            }
            list.add(cashFlowStatement);
        }
        object.setItemsList(list);
        return object;
    }

    public CashFlowView getView() {
        return view;
    }

    public void onStatementItemClick(StatementItem item) {
        if (getView() != null) {
            getView().openStatementItem(item);
        }
    }

    /**
     * Rebuilds all three tasks for the new view; only exportTask is disposed before being
     * replaced, while the cash flow and layout tasks are overwritten. The layout task gets
     * createReloadAction as its second callback, where the other two get createLoadingAction.
     */
    public void attachView(CashFlowView view) {
        this.view = view;
        cashFlowTask = new RequestHandler<>(createStartAction(), createLoadingAction(), createErrorHandler(), createCashFlowResultAction());
        layoutTask = new RequestHandler<>(createStartAction(), createReloadAction(), createErrorHandler(), createLayoutResultAction());
        if (exportTask != null) {
            exportTask.dispose();
        }
        exportTask = new RequestHandler<>(createStartAction(), createLoadingAction(), createErrorHandler(), createExportResultAction());
    }

    /**
     * Second callback for the cash flow and export tasks; it shows the view's loading state.
     */
    public final Action createLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }
        };
    }

    /**
     * Second callback for the layout task only; it asks the view to retry.
     */
    public final Action createReloadAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onRetry();
                }
            }
        };
    }

    /**
     * First callback for every task; it hides the view's loading state.
     */
    public final Action createStartAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final Consumer<CashFlowV2Response> createCashFlowResultAction() {
        return new Consumer<CashFlowV2Response>() {
            @Override
            public void accept(CashFlowV2Response response) {
                onCashFlowLoaded(CashFlowPresenter.this, response);
            }
        };
    }

    public final Consumer<CashFlowListLayoutResponse> createLayoutResultAction() {
        return new Consumer<CashFlowListLayoutResponse>() {
            @Override
            public void accept(CashFlowListLayoutResponse getCashFlowLayout) {
                onLayoutListLoaded(CashFlowPresenter.this, getCashFlowLayout);
            }
        };
    }

    /**
     * Export results go to the view as received, without conversion, when one is attached.
     */
    public final Consumer<ExportResponse> createExportResultAction() {
        return new Consumer<ExportResponse>() {
            @Override
            public void accept(ExportResponse exportFile) {
                if (ValueChecks.isNotNull(getView())) {
                    getView().onExportReady(exportFile);
                }
            }
        };
    }

    /**
     * Disposes the layout, cash flow and export tasks, then drops the view.
     */
    public void detachView() {
        // Throws if attachView never ran, since the tasks would still be null.
        layoutTask.dispose();
        cashFlowTask.dispose();
        exportTask.dispose();
        view = null;
    }

    /**
     * Copies each layout into a CashFlowLayout, with both the selected and default flags taken
     * from the response's selected field; a null layoutList throws. The list is wrapped with
     * Parcels under the key "cashflow_layout", which the view must read back under the same key.
     */
    public final void handleLayouts(CashFlowListLayoutResponse layout) {
        List<CashFlowLayout> objectList = new ArrayList<>();
        for (CashFlowListLayoutResponse.Layout subLayout : layout.layoutList) {
            CashFlowLayout object = new CashFlowLayout();
            object.setType(subLayout.type);
            object.setId(subLayout.id);
            object.setTemplateName(subLayout.templateName);
            object.setSelected(subLayout.selected);
            object.setDefault(subLayout.selected);
            objectList.add(object);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("cashflow_layout", Parcels.wrap(objectList));

        if (getView() != null) {
            getView().showLayouts(bundle);
        }
    }

    /**
     * Reads the period and the four summary balances from the first summary entry only, so an
     * empty summary list throws. Statement types 231, 232 and 233 are looked up as operating,
     * investing and financing activities, and a missing one becomes an empty section. The result
     * is wrapped under the key "cashflow" for the view.
     */
    public final void handleCashFlow(CashFlowV2Response cashFlow) {
        String reportDate = cashFlow.cashFlow.summary.get(0).period;
        String currency = cashFlow.cashFlow.header.currency;
        String summaryOpeningBalance = cashFlow.cashFlow.summary.get(0).openingBalance.balance;
        String summaryClosingBalance = cashFlow.cashFlow.summary.get(0).closingBalance.balance;
        String summaryNetCashMovement = cashFlow.cashFlow.summary.get(0).netCashMovement.balance;
        String summaryNetBankRevaluation = cashFlow.cashFlow.summary.get(0).netBankRevaluation.balance;

        final CashFlowStatement operatingActivities = toCashFlowStatement(findStatement(cashFlow.cashFlow.statementList, 231));
        final CashFlowStatement investingActivities = toCashFlowStatement(findStatement(cashFlow.cashFlow.statementList, 232));
        final CashFlowStatement financingActivities = toCashFlowStatement(findStatement(cashFlow.cashFlow.statementList, 233));

        CashFlowV2 object = new CashFlowV2();
        object.setReportDate(reportDate);
        object.setCurrency(currency);
        object.setSummaryOpeningBalance(summaryOpeningBalance);
        object.setSummaryClosingBalance(summaryClosingBalance);
        object.setSummaryNetCashMovement(summaryNetCashMovement);
        object.setSummaryNetBankRevaluation(summaryNetBankRevaluation);
        object.setOperatingActivities(operatingActivities);
        object.setInvestingActivities(investingActivities);
        object.setFinancingActivities(financingActivities);

        Bundle bundle = new Bundle();
        bundle.putParcelable("cashflow", Parcels.wrap(object));

        if (getView() != null) {
            getView().showCashFlow(bundle);
        }
    }
}

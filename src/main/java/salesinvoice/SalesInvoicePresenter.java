/*
 * Loads pages of sales invoices for a SalesInvoiceView and turns server records into grouped local
 * SalesInvoice objects. attachView builds a RequestHandler with the filter callback in the first
 * slot, where other presenters put show-loading. So when a request starts, the view learns whether
 * filterType is 1. The hide, error, response and form-opening paths each check that a view is
 * attached before calling it, so a late callback after detachView does nothing. loadSalesInvoices
 * records filterType before starting the request so the filter callback reads the current value.
 */
package salesinvoice;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoicesResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.restriction.ApiService;
import app.core.ValueChecks;
import core.LocalDataStore;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.Observable;

public class SalesInvoicePresenter {

    public SalesInvoiceView view;

    public ApiService repository;

    public RequestHandler<SalesInvoicesResponse> loader;

    public int filterType;

    public LocalDataStore localDataStore;

    /**
     * Adds to and returns the map passed in, so repeated calls across pages extend the same
     * groups. Keys use the pattern "MMM, dd yyyy", which includes the day: two invoices from one
     * month but different days form two groups. Month names follow the default locale.
     */
    public LinkedHashMap<String, List<SalesInvoice>> groupByMonth(LinkedHashMap<String, List<SalesInvoice>> salesInvoiceList,
                                                                  List<SalesInvoicesResponse.SalesInvoice> salesInvoicesFromServer) {
        for (SalesInvoicesResponse.SalesInvoice value : salesInvoicesFromServer) {
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("MMM, dd yyyy");
            Date formatedTransactionDate = null;
            String month = "";

            // Any exception for an item, such as an unparsable date or a missing nested field, is
            // printed and only that item is skipped; the loop goes on with the rest.
            try {
                formatedTransactionDate = originalFormat.parse(value.transactionDate);
                month = targetFormat.format(formatedTransactionDate);
                SalesInvoice salesInvoice = new SalesInvoice();
                salesInvoice.setId(value.id);
                // A missing transaction number is shown as the text "Opening Balance".
                if (value.transactionNo == null)
                    salesInvoice.setTransactionNo("Opening Balance");
                else
                    salesInvoice.setTransactionNo(value.transactionNo);
                salesInvoice.setPersonName(value.person.display_name);
                // An English device language picks the status name field; any other language picks
                // nameBahasa.
                salesInvoice.setStatus(Locale.getDefault().getLanguage().equalsIgnoreCase("en") ? value.transaction_status.name : value.transaction_status.nameBahasa);
                salesInvoice.setStatusId(value.transaction_status.id);
                salesInvoice.setAttachmentSize(value.attachments.size());
                salesInvoice.setBalanceDue(value.remaining);
                salesInvoice.setBalanceDueFormated(value.remainingCurrencyFormat);
                salesInvoice.setTotal(value.original_amount);
                salesInvoice.setTotalFormatted(value.originalAmountCurrencyFormat);
                // Re-putting an existing key keeps its place in the LinkedHashMap, so groups stay
                // in order of first appearance.
                if (salesInvoiceList.containsKey(month)) {
                    List<SalesInvoice> temp = salesInvoiceList.get(month);
                    temp.add(salesInvoice);
                    salesInvoiceList.put(month, temp);
                } else {
                    List<SalesInvoice> temp = new ArrayList<>();
                    temp.add(salesInvoice);
                    salesInvoiceList.put(month, temp);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return salesInvoiceList;
    }

    public void loadSalesInvoices(final int filterType, final int page, final String keyword) {
        // Stored before the request so the filter callback, which runs when loading starts, sees
        // this call's value.
        this.filterType = filterType;
        this.loader.load(new Func0<Observable<Response<SalesInvoicesResponse>>>() {
            @Override
            public Observable<Response<SalesInvoicesResponse>> call() {
                return repository.getSalesInvoicesMinified(filterType, page, keyword);
            }
        });
    }

    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final Action2<String, Boolean> createErrorAction() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean isNeedCreted) {
                if (ValueChecks.isNotNull(getView())) {
                    getView().showError(message, isNeedCreted);
                }
            }
        };
    }

    public final Action0 createFilterAction() {
        return new Action0() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    // Reads the field when called, so it reflects the latest loadSalesInvoices.
                    getView().updateFilter(filterType == 1);
                }
            }
        };
    }

    public final Action1<SalesInvoicesResponse> createResponseAction() {
        return new Action1<SalesInvoicesResponse>() {
            @Override
            public void call(SalesInvoicesResponse response) {
                showSalesInvoices(response);
            }
        };
    }

    public SalesInvoiceView getView() {
        return view;
    }

    public void openSalesInvoiceForm(Bundle bundle) {
        if (ValueChecks.isNotNull(getView())) {
            // The bundle goes out with request code 327, and only while a view is attached.
            getView().startActivityForResult(bundle, 327);
        }
    }

    public void attachView(SalesInvoiceView view) {
        this.view = view;
        // The filter action fills the handler's first slot, so no separate show-loading callback
        // is passed.
        this.loader = new RequestHandler<>(createFilterAction(), createHideLoadingAction(), createErrorAction(), createResponseAction());
    }

    /**
     * The handler is disposed before the view is cleared; the null checks cover any callback that
     * still arrives.
     */
    public void detachView() {
        this.loader.dispose();
        this.view = null;
    }

    public void showSalesInvoices(SalesInvoicesResponse response) {
        if (ValueChecks.isNotNull(getView())) {
            getView().showSalesInvoices(response);
        }
    }
}

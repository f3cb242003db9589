/*
 * Loads pages of unpaid expenses from the API, passes each response to the view, and groups
 * response rows by date. Loading runs through the inherited requestHandler. The consumer from
 * createItemConsumer sends an UnpaidExpenseListResponse to showItems, with a flag that is true
 * only for page 1. The presenter is itself the row click listener, so a tap reaches the view's
 * openExpenseDetail. groupByDate needs dateUtils to be set.
 */
package expense3;

import id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense;
import id.jurnal.mobile.internal.data.remote.response.UnpaidExpenseListResponse;

import app.restriction.ApiService;

import callback3.Consumer;
import callback3.RequestSupplier;

import app.core.DateUtils;

import retrofit2.Response;

import presenter.BasePresenter;

import rx.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UnpaidExpensePresenter extends BasePresenter<UnpaidExpenseView> implements UnpaidExpenseClickListener {
    /**
     * Read when requestHandler invokes the supplier in loadUnpaidExpenses, so it must be set by
     * then.
     */
    public ApiService apiService;
    public DateUtils dateUtils;

    @Override
    public void onExpenseClick(UnpaidExpense unpaidExpense) {
        getView().openExpenseDetail(unpaidExpense);
    }

    @Override
    public Consumer<Object> createItemConsumer() {
        return new Consumer<Object>() {
            @Override
            public void accept(Object response) {
                // Any other object that reaches this consumer is ignored.
                if (response instanceof UnpaidExpenseListResponse) {
                    UnpaidExpenseListResponse unpaidExpenseListResponse = (UnpaidExpenseListResponse) response;
                    // currentPage 1 gives true; 2 or any other value gives false.
                    UnpaidExpensePresenter.this.getView().showItems(unpaidExpenseListResponse, unpaidExpenseListResponse.currentPage == 1);
                }
            }
        };
    }

    // Parses a whitespace- or comma-separated list of ids
    public final List<Integer> parseIds(String idText) {
        ArrayList arrayList = new ArrayList();
        // A run of spaces, tabs, newlines or commas counts as one separator, so "1, 2,,3" gives
        // [1, 2, 3]. A leading separator produces an empty first token, and the empty input ""
        // produces one empty token; the check below skips both, so "" gives an empty list.
        for (String token : Arrays.asList(idText.split("[\\s,]+"))) {
            if (!token.equals("")) {
                // A non-numeric token such as "3a" throws NumberFormatException, and a null idText
                // throws at split.
                arrayList.add(Integer.valueOf(Integer.parseInt(token)));
            }
        }
        return arrayList;
    }

    /**
     * The call is only built when requestHandler invokes the supplier, and it is routed through
     * createIdentityFunction().
     */
    public void loadUnpaidExpenses(final int page, final Integer personId, final Integer expenseId, final String query) {
        this.requestHandler.load(new RequestSupplier<Observable<Response<Object>>>() {
            @Override
            public Observable<Response<Object>> call() {
                return UnpaidExpensePresenter.this.apiService.getSelect2UnpaidExpenses(page, personId, expenseId, query).map(UnpaidExpensePresenter.this.createIdentityFunction());
            }
        });
    }

    // Groups the expenses by transaction date, newest first, skipping the ids listed in excludedIdText
    public Map<Date, List<UnpaidExpense>> groupByDate(Map<Date, List<UnpaidExpense>> map, List<UnpaidExpenseListResponse.Data> list, String excludedIdText) {
        // A map passed in keeps its own ordering and receives the new rows, so a map returned by
        // an earlier call can be passed back to gather further pages into the same groups.
        if (map == null) {
            map = new TreeMap(new Comparator<Date>() {
                @Override
                public int compare(Date date, Date date2) {
                    return date2.compareTo(date);
                }
            });
        }
        // Parsed before the loop, so an id list that cannot be parsed fails before the map is
        // changed.
        List<Integer> excludedIds = parseIds(excludedIdText);
        for (UnpaidExpenseListResponse.Data data : list) {
            // For example, with excludedIdText "5" and rows with ids 5 and 6 on the same date,
            // only row 6 is added, in a new single-item list.
            if (!excludedIds.contains(data.id)) {
                UnpaidExpense unpaidExpense = new UnpaidExpense(data.id, data.person, data.personName, data.personCategory, data.transactionNo, data.originalAmount, data.remaining, data.originalAmountFormatted, data.remainingFormatted);
                Date parseDate = this.dateUtils.parseDate(data.transactionDate);
                // Rows whose dates parse to equal Date values share one list, in the order the
                // rows arrive.
                if (map.containsKey(parseDate)) {
                    List dateExpenses = map.get(parseDate);
                    dateExpenses.add(unpaidExpense);
                    map.put(parseDate, dateExpenses);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(unpaidExpense);
                    map.put(parseDate, arrayList);
                }
            }
        }
        return map;
    }
}

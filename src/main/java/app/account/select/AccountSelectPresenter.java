/*
 * Loads a page of accounts through ApiService and forwards the results, the loading state and
 * errors to an AccountSelectView; it also passes a chosen Account to that view. attachView must
 * come first, since it stores the view and builds the RequestHandler from the show-loading,
 * hide-loading, error and success callbacks; loadAccounts or detachView before it fail on a null
 * handler. Each callback reads the view again when it fires and is guarded by
 * ValueChecks.isNotNull, while detachView disposes the handler and sets the view to null.
 */
package app.account.select;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.ValueChecks;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class AccountSelectPresenter {
    public ApiService accountApi;
    public RequestHandler<AccountListResponse> requestHandler;
    public AccountSelectView view;

    public final Consumer<AccountListResponse> createSuccessListener() {
        return new Consumer<AccountListResponse>() {
            @Override
            public void accept(AccountListResponse data) {
                onAccountsLoaded(data);
            }
        };
    }

    /**
     * Does not call the API itself: getSelect2Accounts runs, using the accountApi set at that
     * moment, only when the handler invokes the supplier.
     */
    public void loadAccounts(String search, String exclude, String category, int page, String sort, int pageSize) {
        requestHandler.load(new RequestSupplier<Observable<Response<AccountListResponse>>>() {
            @Override
            public Observable<Response<AccountListResponse>> call() {
                return accountApi.getSelect2Accounts(search, exclude, category, page, sort, pageSize);
            }
        });
    }

    public final Action createHideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final PairCallback<String,Boolean> createErrorAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String msg, Boolean type) {
                if (ValueChecks.isNotNull(getView())) {
                    getView().showError(msg, type);
                }
            }
        };
    }

    /**
     * Appends each account to the list under its category name and creates that list the first
     * time a category is seen. A null map starts an empty LinkedHashMap, so keys keep the order in
     * which categories first appear. Example: Cash A, Bank B and Cash C into an empty map give
     * Cash [A, C], then Bank [B]. The passed map and its lists are changed in place, so those
     * lists must be mutable, and every item needs a non-null category.
     */
    public LinkedHashMap<String, List<AccountListResponse.Data>> groupAccountsByCategory(LinkedHashMap<String, List<AccountListResponse.Data>> hashMap, List<AccountListResponse.Data> list) {
        LinkedHashMap<String, List<AccountListResponse.Data>> actual = hashMap;
        if (!ValueChecks.isNotNull(actual)) {
            actual = new LinkedHashMap<>();
        }
        for (AccountListResponse.Data data : list) { //regroup
            String key = data.category.name;
            if (actual.containsKey(key)) {
                List<AccountListResponse.Data> items = actual.get(key);
                items.add(data);
                actual.put(key, items);
            } else {
                List<AccountListResponse.Data> newItems = new ArrayList<>();
                newItems.add(data);
                actual.put(key, newItems);
            }
        }
        return actual;
    }

    public final Action createShowLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    getView().showLoading();
                }
            }
        };
    }


    public AccountSelectView getView() {
        return this.view;
    }

    public void attachView(AccountSelectView accountSelectView) {
        this.view = accountSelectView;

        requestHandler = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createErrorAction(), createSuccessListener());
    }

    public void detachView() {
        requestHandler.dispose();
        this.view = null;
    }

    public void onAccountsLoaded(AccountListResponse response) {
        if (ValueChecks.isNotNull(getView())) {
            getView().showAccountDataByGroup(response);
        }
    }

    /**
     * Called from AccountListAdapter row clicks, and forwards only while the view passes the
     * ValueChecks.isNotNull check.
     */
    public void selectAccount(Account account) {
        if (ValueChecks.isNotNull(getView())) {
            getView().onAccountSelected(account);
        }
    }
}

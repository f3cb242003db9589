/*
 * Searches people through the API and reports results to an attached PersonSelectView. It also
 * turns raw response rows into Person objects, grouped under the upper-cased first letter of their
 * display name. attachView must run before search, because it builds the RequestHandler that runs
 * the request; detachView disposes it and clears the view. Every view-facing callback checks for a
 * null view, so results that land after detach are dropped.
 */
package person;

import app.core.ValueChecks;
import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.response.PersonListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import presenter.RequestHandler;

import retrofit2.Response;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class PersonSelectPresenter {
    public PersonSelectView view;
    public ApiService api;
    /**
     * Both start empty; search overwrites them with its second and third arguments.
     */
    public String searchName = "";
    public String searchEmail = "";

    public RequestHandler<PersonListResponse> scheduler;

    /**
     * Passed second to RequestHandler; it calls hideLoading on the view.
     */
    public final Action0 createLoadingCallback() {
        return new Action0() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final Action2<String, Boolean> createFilterCallback() {
        return new Action2<String, Boolean>() {

            @Override
            public void call(final String s, final Boolean v) {
                notifySearchResult(s, v);
            }
        };
    }

    /**
     * Passed first to RequestHandler; it calls showLoading on the view.
     */
    public final Action0 createErrorCallback() {
        return new Action0() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }
        };
    }

    public final Action1<PersonListResponse> createResponseCallback() {
        return new Action1<PersonListResponse>() {
            @Override
            public void call(final PersonListResponse value) {
                handleResponse(value);
            }
        };
    }

    /**
     * Arguments keep their positions through fetchPersons to the API even though the parameter
     * names change: search(1, "a", "b", 0) ends in getSelect2Persons(1, "a", "b", 0).
     */
    public void search(final int year, final String email1, final String email2, final int skipAmount) {
        this.searchName = email1;
        this.searchEmail = email2;

        scheduler.load(new Func0<Observable<Response<PersonListResponse>>>() {
            @Override
            public Observable<Response<PersonListResponse>> call() {
                return fetchPersons(year, email1, email2, skipAmount);
            }
        });
    }

    private Observable<Response<PersonListResponse>> fetchPersons(final int skipAmount, final String email,
            final String displayName, final int peopleType) {
        return api.getSelect2Persons(skipAmount, email, displayName, peopleType);
    }

    private void handleResponse(final PersonListResponse response) {
        notifyLoaded(response);
    }

    public PersonSelectView getView() {
        return view;
    }

    public void attachView(final PersonSelectView view) {
        this.view = view;
        this.scheduler = new RequestHandler<PersonListResponse>(createErrorCallback(), createLoadingCallback(), createFilterCallback(),
                createResponseCallback());
    }

    public void detachView() {
        scheduler.dispose();
        view = null;
    }

    /**
     * Adds each row to the given map and returns that same map, or a new map when ValueChecks
     * rejects the one passed in. LinkedHashMap keeps keys in first-seen order: rows "anna", "Ben",
     * "alex" give "A" holding anna and alex, then "B" holding Ben. data must be non-null, and each
     * row needs a non-empty displayName and a non-null term.
     */
    public LinkedHashMap<String, List<Person>> groupByFirstLetter(
            LinkedHashMap<String, List<Person>> persons,
            final List<PersonListResponse.Data> data) {

        if (!ValueChecks.isNotNull(persons)) {
            persons = new LinkedHashMap<>();
        }

        final LinkedHashMap<String, List<Person>> mutableMap = persons;
        for (final PersonListResponse.Data i : data) {
            final Person person = new Person();
            person.setId(i.id);
            person.setEmail(i.email);
            person.setBillingAddress(i.billingAddress);
            person.setDisplayName(i.displayName);
            person.setShippingAddress(i.address);
            person.setPeopleType(i.peopleType);

            final Term term = new Term();
            term.setId(i.term.id);
            term.setLongetivity(i.term.longetivity);
            term.setName(i.term.name);
            person.setTerm(term);

            // toUpperCase without a locale uses the default locale, so the key for some letters
            // can differ between locales.
            final String key = i.displayName.substring(0, 1).toUpperCase();
            if (mutableMap.containsKey(key)) {
                final List<Person> list = mutableMap.get(key);
                list.add(person);
                // Putting the same list back leaves the key's place in the LinkedHashMap order
                // unchanged.
                mutableMap.put(key, list);
            } else {
                final List<Person> list = new ArrayList<>();
                list.add(person);
                mutableMap.put(key, list);
            }
        }

        return mutableMap;
    }

    public void notifyLoaded(final PersonListResponse response) {
        if (getView() != null) {
            getView().showPersons(response);

        }
    }

    private void notifySearchResult(final String error, final Boolean showTray) {
        if (getView() != null) {
            getView().showError(error, showTray);
        }
    }

    /**
     * Called from PersonListAdapter when a person row is tapped.
     */
    public void notifyPersonSelected(final Person person) {
        if (getView() != null) {
            getView().onPersonSelected(person);
        }
    }
}

/*
 * Switches the signed-in user to another company and keeps the locally stored session in step.
 * loginCompany sends a switch request through loginRequest. Its success callback saves the
 * checksum, maps the response to a User and chains fetchCompanyDetail, whose success writes the
 * company detail and session fields to localDataStore and then calls the view's showCompany. Both
 * RequestHandlers drive the view's loading and error display the same way. attachView creates the
 * handlers, so it must run before any request or detachView.
 */
package app.company;

import android.content.Context;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import java.util.List;

import retrofit2.Response;

import app.core.AppPrefs;
import app.core.CancelUtils;
import app.core.LoginResponseMapper;

import app.model.Company2;
import app.model.UserSession;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import presenter.RequestHandler;

import rx.Observable;
import rx.Subscription;

public class CompaniesPresenter {
    public ApiService interactor;
    public LocalDataStore localDataStore;
    public LoginResponseMapper loginResponseMapper;
    public CancelUtils cancelUtils;
    public CompaniesView view;
    public Subscription dialog;
    public RequestHandler<LoginResponse> loginRequest;
    public RequestHandler<CompanyDetailResponse> companyDetailRequest;

    public void loginCompany(final long companyId) {
        loginRequest.load(new RequestSupplier<Observable<Response<LoginResponse>>>() {
            @Override
            public Observable<Response<LoginResponse>> call() {
                // switchCompany runs only when loginRequest invokes this supplier's call(), not at
                // the moment the supplier is created.
                return interactor.switchCompany(companyId, true);
            }
        });
    }

    /**
     * Reads the list from local storage only; no request is made.
     */
    public List<Company2> getCompanies() {
        return localDataStore.getCompanyDetailList();
    }

    /**
     * This is the second step of a switch: the login callback calls it with the mapped User, and
     * the company id comes from that user.
     */
    public void fetchCompanyDetail(User user) {
        companyDetailRequest.load(() -> buildCompanyObservable(user));
    }

    private Observable<Response<CompanyDetailResponse>> buildCompanyObservable(User user) {
        return interactor.getCompanyDetail(user.getCompanyId());
    }

    /**
     * @return <code>true</code> if the logged in <strong>company</strong> matches
     * the given name and id, otherwise <code>false</code>
     */
    public boolean isCurrentCompany(String companyName, long companyId) {
        boolean isChecked = false;
        UserSession session = localDataStore.getUser();
        // With no stored session the method returns false.
        if (session != null) {
            String currentCompanyName = session.getCompanyName();
            int currentCompanyId = session.getCompanyId();

            // The name comparison ignores case, and the long id is compared with the session's int
            // id after widening. So ("acme", 7) matches a session holding "ACME" and 7.
            // companyName must not be null, because equalsIgnoreCase is called on it.
            if (companyName.equalsIgnoreCase(currentCompanyName) && companyId == currentCompanyId) {
                isChecked = true;
            }
        }

        return isChecked;
    }


    /**
     * Invokes this before calling any methods that apply to views.
     *
     * @see CompaniesPresenter#detachView()
     */
    public void attachView(CompaniesView view) {
        this.view = view;
        // Each handler gets its own instances of the same start, complete and error callbacks;
        // only the success callback differs.
        loginRequest = new RequestHandler<>(
                createCompleteAction(),
                createStartAction(),
                createErrorCallback(),
                createLoginCallback());
        companyDetailRequest = new RequestHandler<>(
                createCompleteAction(),
                createStartAction(),
                createErrorCallback(),
                createCompanyDetailCallback());
    }

    /**
     * Cancels {@link CompaniesPresenter#dialog} and disposes {@link CompaniesPresenter#loginRequest}
     *
     * @see CompaniesPresenter#attachView(CompaniesView)
     */
    public void detachView() {
        cancelUtils.cancelIfNotDone(dialog);
        // The handlers are disposed before view is cleared, because every callback calls getView()
        // without a null check. Calling this before attachView throws, because loginRequest is
        // still null.
        loginRequest.dispose();
        companyDetailRequest.dispose();
        this.view = null;
    }

    public final Action createCompleteAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Action createStartAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> createErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String s, Boolean aBoolean) {
                getView().showError(s, aBoolean);
            }
        };
    }


    /**
     * On success action, from {@link CompaniesPresenter#loginCompany(long)}
     */
    public Consumer<LoginResponse> createLoginCallback() {
        return new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse response) {

                /* save checksum */
                AppPrefs.setChecksum((Context) getViewOf(CompaniesPresenter.this), response.user.checksum);

                User user = loginResponseMapper.toUser(localDataStore, response);

                // Chains the second request, so showCompany is reached only after the company
                // detail request succeeds.
                fetchCompanyDetail(user);
            }
        };
    }

    public final Consumer<CompanyDetailResponse> createCompanyDetailCallback() {
        return response -> saveCompanyDetail(response);
    }

    /**
     * Stores the detail, then copies the company name, logo, email and roles into the stored
     * UserSession and saves it. Later isCurrentCompany checks therefore compare against the new
     * name. A session must exist here, since a null from getUser would throw at setCompanyName.
     */
    private void saveCompanyDetail(CompanyDetailResponse response) {
        localDataStore.updateCompanyDetail(response);

        UserSession session = localDataStore.getUser();
        session.setCompanyName(response.company.name);
        session.setCompanyLogo(response.company.logo);
        session.setCompanyEmail(response.company.companyEmail);
        session.setRoleNames(response.company.roles);

        localDataStore.saveUserEntity(session);
        // The view receives null, not the User mapped in the login callback.
        getView().showCompany(null);
    }

    /**
     * The login callback uses this accessor to get the view for its Context cast.
     */
    public static CompaniesView getViewOf(CompaniesPresenter presenter) {
        return presenter.view;
    }

    public CompaniesView getView() {
        return this.view;
    }

}

/*
 * Runs the quote-list requests for a DorsaNiaView. attachView must be called first: it stores the
 * view and builds three request handlers. Each handler is wired to loading, error and result
 * actions that forward to the view. The load methods pass the matching handler a lambda that
 * builds the repository Observable only when the handler calls it. detachView disposes the three
 * handlers and clears the view, so results that arrive later are dropped.
 */
package dorsania;

import app.restriction.ApiService;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;

import app.core.LoginResponseMapper;
import app.core.ValueChecks;

import presenter.RequestHandler;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class DorsaNiaPresenter {
   public LocalDataStore localDataStore;
   public ApiService repository;
   public LoginResponseMapper loginResponseMapper;
   /**
    * Used by loadClosedQuotes. Its loading actions do nothing, so it never shows or hides the
    * loading indicator.
    */
   public RequestHandler<DorsaNiaResponse> closedQuotesRequest;
   public RequestHandler<DorsaNiaResponse> openQuotesRequest;
   public DorsaNiaView quotesPresenterView;
   /**
    * Shared by loadQuotes and loadFilteredQuotes. Both deliver their results through showQuotes.
    */
   public RequestHandler<DorsaNiaResponse> salesQuotesRequest;

   private Observable fetchClosedQuotes(String query) {
      // Always asks for page 1 with 3 items per page, filtered to the "closed" status.
      return this.repository.getSalesQuotesByStatus(1, 3, "closed", query);
   }

   private Observable fetchFilteredQuotes(Integer page, Integer perPage, String status, String query) {
      return this.repository.getSalesQuotesByStatus(page, perPage, status, query);
   }

   private Observable fetchOpenQuotes(String query) {
      return this.repository.getSalesQuotesByStatus(1, 3, "open", query);
   }

   /**
    * Unlike fetchFilteredQuotes, it applies no status filter and uses a separate repository
    * endpoint.
    */
   private Observable fetchQuotes(Integer page, Integer perPage, String query) {
      return this.repository.getSalesQuotesList(page, perPage, query);
   }

   public final Action1<DorsaNiaResponse> closedQuotesCallback() {
      // A method reference bound to this presenter. Each call returns an action that, when run,
      // invokes onClosedQuotesLoaded.
      return this::onClosedQuotesLoaded;
   }

   public final Action2<String, Boolean> showErrorAction() {
      return (message, flag) -> this.showErrorMessage(message, flag);
   }

   public final Action0 showLoadingAction() {
      return () -> this.showLoading();
   }

   public final Action0 hideLoadingAction() {
      return () -> this.hideLoading();
   }

   private void hideLoading() {
      // Unlike the result handlers, this does not check the view, so a view must be attached when
      // it runs.
      this.getView().hideLoading();
   }

   public final Action1<DorsaNiaResponse> openQuotesCallback() {
      return this::onOpenQuotesLoaded;
   }

   public void onClosedQuotesLoaded(DorsaNiaResponse response) {
      // The null check drops a closed-quotes result that arrives after detachView has cleared the
      // view.
      if (ValueChecks.isNotNull(this.getView())) {
         this.getView().showClosedQuotes(response);
      }

   }

   public void onOpenQuotesLoaded(DorsaNiaResponse response) {
      if (ValueChecks.isNotNull(this.getView())) {
         this.getView().showOpenQuotes(response);
      }

   }

   public void onQuotesLoaded(DorsaNiaResponse response) {
      if (ValueChecks.isNotNull(this.getView())) {
         this.getView().showQuotes(response);
      }

   }

   public final Action1<DorsaNiaResponse> quotesCallback() {
      return this::onQuotesLoaded;
   }

   private void showErrorMessage(String message, Boolean flag) {
      this.getView().showError(message, flag);
   }

   private void showLoading() {
      this.getView().showLoading();
   }

   public void attachView(DorsaNiaView view) {
      this.quotesPresenterView = view;
      // Each call builds new handlers and replaces the previous ones. This method does not dispose
      // the old ones.
      this.salesQuotesRequest = new RequestHandler<>(this.showLoadingAction(), this.hideLoadingAction(), this.showErrorAction(), this.quotesCallback());
      this.openQuotesRequest = new RequestHandler<>(this.showLoadingAction(), this.hideLoadingAction(), this.showErrorAction(), this.openQuotesCallback());
      // closed quotes load without touching the loading indicator
      this.closedQuotesRequest = new RequestHandler<>(() -> {}, () -> {}, this.showErrorAction(), this.closedQuotesCallback());
   }

   public void detachView() {
      // If attachView has never run, these fields are still null and this call throws a
      // NullPointerException.
      this.closedQuotesRequest.dispose();
      this.openQuotesRequest.dispose();
      this.salesQuotesRequest.dispose();
      this.quotesPresenterView = null;
   }

   public DorsaNiaView getView() {
      return this.quotesPresenterView;
   }

   public void loadClosedQuotes(String query) {
      // The lambda keeps query, but the fetch runs only when closedQuotesRequest calls it.
      this.closedQuotesRequest.load(() -> this.fetchClosedQuotes(query));
   }

   public void loadFilteredQuotes(String status, String query, Integer page, Integer perPage) {
      // The argument order changes: this method takes status, query, page and perPage, while
      // fetchFilteredQuotes takes page, perPage, status and query.
      this.salesQuotesRequest.load(() -> this.fetchFilteredQuotes(page, perPage, status, query));
   }

   public void loadOpenQuotes(String query) {
      this.openQuotesRequest.load(() -> this.fetchOpenQuotes(query));
   }

   public void loadQuotes(String query, Integer page, Integer perPage) {
      this.salesQuotesRequest.load(() -> this.fetchQuotes(page, perPage, query));
   }
}

/*
 * Connects the comment screen to ApiService through three RequestHandlers. attachView stores the
 * view and builds one handler each for loading comments, posting a comment and searching users.
 * All three share the same completion, loading and error callbacks and differ only in where a
 * success goes. Every callback forwards to the view only while one is attached. attachView must
 * run before any load, and detachView disposes the handlers and clears the view.
 */
package app.approval.comments;

import id.jurnal.mobile.internal.data.remote.request.CommentRequest;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;
import id.jurnal.mobile.internal.data.remote.response.MentionCommentResponse;

import app.core.ValueChecks;
import presenter.RequestHandler;
import app.restriction.ApiService;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class CommentPresenter {

    public ApiService api;
    public ApprovalCommentsView view;
    public RequestHandler<ApprovalCommentsResponse> commentsLoader;
    public RequestHandler<MentionCommentResponse> mentionsLoader;
    public RequestHandler<ApprovalCommentsResponse.ApprovalComment> postLoader;

    public final Action0 loadingCallback() {
        return this::notifyLoading;
    }

    /**
     * Every callback checks the view first, so responses that arrive after detachView are dropped.
     */
    private void notifyLoading() {
        if (ValueChecks.isNotNull(getView())) getView().hideLoading();
    }

    public final Action2<String, Boolean> errorCallback() {
        return this::notifyError;
    }

    private void notifyError(String errorMessage, Boolean isNetworkError) {
        if (ValueChecks.isNotNull(getView())) getView().showError(errorMessage, isNetworkError);
    }

    public final Action0 completeCallback() {
        return this::notifyComplete;
    }

    /**
     * When any of the three requests completes, this calls showEmptyState on the view.
     */
    private void notifyComplete() {
        if (ValueChecks.isNotNull(getView())) getView().showEmptyState();
    }

    public final Action1<ApprovalCommentsResponse> commentsCallback() {
        return this::onCommentsLoaded;
    }

    public final void onCommentsLoaded(ApprovalCommentsResponse comments) {
        if (ValueChecks.isNotNull(getView())) getView().showComments(comments);
    }

    public final Action1<ApprovalCommentsResponse.ApprovalComment> commentPostCallback() {
        return this::onCommentPosted;
    }

    public final void onCommentPosted(ApprovalCommentsResponse.ApprovalComment comment) {
        if (ValueChecks.isNotNull(getView())) getView().showComment(comment);
    }

    public final Action1<MentionCommentResponse> mentionsCallback() {
        return this::onMentionsLoaded;
    }

    public final void onMentionsLoaded(MentionCommentResponse mentions) {
        if (ValueChecks.isNotNull(getView())) getView().showMentionComment(mentions);
    }

    public ApprovalCommentsView getView() {
        return this.view;
    }

    public void attachView(ApprovalCommentsView view) {
        this.view = view;

        commentsLoader = new RequestHandler<>(
                completeCallback(),
                loadingCallback(),
                errorCallback(),
                commentsCallback()
        );

        postLoader = new RequestHandler<>(
                completeCallback(),
                loadingCallback(),
                errorCallback(),
                commentPostCallback()
        );

        mentionsLoader = new RequestHandler<>(
                completeCallback(),
                loadingCallback(),
                errorCallback(),
                mentionsCallback()
        );
    }

    /**
     * Must follow attachView, because the handlers stay null until it runs.
     */
    public void detachView() {
        commentsLoader.dispose();
        postLoader.dispose();
        mentionsLoader.dispose();
        this.view = null;
    }

    private Observable<Response<ApprovalCommentsResponse>> requestComments(String type, int key, int page) {
        // Requests the given page, with a fixed 50 as the last argument.
        return api.getTransactionComments(type, key, page, 50);
    }

    private Observable<Response<ApprovalCommentsResponse.ApprovalComment>> postComment(
            String type, int key, CommentRequest request
    ) {
        return api.postTransactionComment(type, key, request);
    }

    private Observable<Response<MentionCommentResponse>> requestMentions(String query) {
        return api.searchUsers(query);
    }

    public void loadComments(String type, int key, int page) {
        // The lambda gives the handler a way to build the request rather than an Observable that
        // is already built.
        commentsLoader.load(() -> requestComments(type, key, page));
    }

    public void sendComment(String type, int key, CommentRequest request) {
        postLoader.load(() -> postComment(type, key, request));
    }

    public void loadMentions(String query) {
        mentionsLoader.load(() -> requestMentions(query));
    }
}

/*
 * Sets the ApiService that every CommentPresenter request calls; it must be set before any load
 * runs.
 */
package app.approval.comments;

import app.restriction.ApiService;

public final class PresenterApiInjector {
    
    public static void injectApi(CommentPresenter presenter, ApiService api) {
        presenter.api = api;
    }
}

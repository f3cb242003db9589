/*
 * Stores the ApiService that every fetch method of the given presenter calls.
 */
package app.approval.comment;

import app.restriction.ApiService;

public final class ApprovalCommentPresenterInjector {

    public static void injectService(final ApprovalCommentPresenter instance, final ApiService service) {
        instance.service = service;
    }
}

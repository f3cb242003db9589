/*
 * Returns a fresh ApprovalCommentPresenter on each call, with service and view still null.
 */
package app.approval.comment;

import app.di.Provider;

public final class ApprovalCommentPresenterFactory implements Provider {

    public static ApprovalCommentPresenter newPresenter() {
        return new ApprovalCommentPresenter();
    }
}

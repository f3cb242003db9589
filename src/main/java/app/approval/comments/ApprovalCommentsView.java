/*
 * Callbacks a screen implements to receive approval comment results: a whole response, one new
 * comment, a mention comment, an empty state, the end of loading, and errors.
 */
package app.approval.comments;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;
import id.jurnal.mobile.internal.data.remote.response.MentionCommentResponse;

public interface ApprovalCommentsView extends DetachableView {

    void showComments(ApprovalCommentsResponse response);

    void showComment(ApprovalCommentsResponse.ApprovalComment comment);

    void showEmptyState();

    void hideLoading();

    /**
     * The error carries the primary comment text and a flag for whether the comment button should
     * be active.
     */
    void showError(String strPrimaryComment, Boolean isCommentButtonActive);

    void showMentionComment(MentionCommentResponse comment);
}

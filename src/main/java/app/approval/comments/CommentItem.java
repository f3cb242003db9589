/*
 * Holds one row for CommentAdapter: a comment's id, text, send time, the author's name, id and
 * email, and the mentions to highlight.
 */
package app.approval.comments;

import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;

import java.util.List;

public class CommentItem {

    public int id;
    public String text;
    public String createdAt;
    public String userName;
    public int userId;
    public String userEmail;
    public List<ApprovalCommentsResponse.ApprovalComment.Mention> mentions;
    /**
     * True when the row follows one by the same author. The adapter then drops the row's top
     * margin, name and avatar, unless it is the first row.
     */
    public boolean isConsecutive;

    public CommentItem(int id,
                       String text,
                       String createdAt,
                       String userName,
                       int userId,
                       String userEmail,
                       List<ApprovalCommentsResponse.ApprovalComment.Mention> mentions,
                       boolean isConsecutive) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.userName = userName;
        this.userId = userId;
        this.userEmail = userEmail;
        this.mentions = mentions;
        this.isConsecutive = isConsecutive;
    }
}

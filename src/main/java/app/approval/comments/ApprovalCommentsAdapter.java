/*
 * Displays approval comments under date headers using SimpleHeaderAdapter, with one header layout
 * and one comment layout. bindHeader turns each header's year-month-day string into a day, short
 * month and year label. bindItem hands a group's comments_list to CommentViewHolder. The holder
 * turns that list into CommentItems, flagging runs of consecutive comments by the same user, and
 * shows them through a new CommentAdapter. The adapter-wide rowLimit and emptyText are passed into
 * every nested CommentAdapter.
 */
package app.approval.comments;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.SimpleHeaderAdapter;

import android.content.Context;
import android.view.View;

public class ApprovalCommentsAdapter extends SimpleHeaderAdapter<ApprovalCommentsResponse.CommentResponse> {

    /**
     * Passed unchanged to every nested CommentAdapter built in setupDetails.
     */
    public int rowLimit;
    public String headerText;
    /**
     * Handed to each CommentAdapter as its empty-state text.
     */
    public String emptyText;

    public ApprovalCommentsAdapter(String headerText, List<ApprovalCommentsResponse.CommentResponse> items, int rowLimit,
                            boolean shouldEnableRootList, boolean shouldEnableCommandButton, String emptyText) {
        // The two method references are used to build header and comment holders, which is why
        // bindHeader and bindItem can cast the holders they receive.
        super(R.layout.item_comment_header, R.layout.item_comment_list, headerText, items,
                HeaderViewHolder::new, CommentViewHolder::new, shouldEnableRootList, shouldEnableCommandButton);
        this.headerText = headerText;
        this.rowLimit = rowLimit;
        this.emptyText = emptyText;
    }

    @Override
    public void bindItem(ApprovalCommentsResponse.CommentResponse child, RecyclerView.ViewHolder holder) {
        // Only the group's comments_list reaches the holder; other fields of the CommentResponse
        // are not read here.
        CommentViewHolder.bind((CommentViewHolder) holder, child.comments_list, headerText, rowLimit, emptyText);
    }

    @Override
    public void bindHeader(String header, RecyclerView.ViewHolder holder) {
        // SimpleDateFormat is not thread-safe, so both formats are created on each call rather
        // than shared. "MMM" gives the month abbreviation in the default locale.
        final DateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Date date;
        try {
            date = parser.parse(header);
            ((HeaderViewHolder) holder).headerTextView.setText(dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerTextView;

        public HeaderViewHolder(View view) {
            super(view);

            headerTextView = view.findViewById(R.id.tv_header);
        }
    }

    /**
     * Each bind replaces detailAdapter and the RecyclerView's layout manager, so nothing from a
     * previously bound group carries over.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final AppCompatTextView commentText;
        public final RecyclerView detailList;

        public Context context;
        public CommentAdapter detailAdapter;

        public CommentViewHolder(View view) {
            super(view);
            rootView = view;
            commentText = view.findViewById(R.id.tvUserComment);
            detailList = view.findViewById(R.id.rvCommentDetail);
            context = view.getContext();
        }

        public static void bind(CommentViewHolder holder, List<ApprovalCommentsResponse.ApprovalComment> child, String headerText, int rowLimit, String strEmptyText) {
            holder.setupDetails(child, headerText, rowLimit, strEmptyText);
        }

        // The flag marks comments written by the same user as the previous one; the first comment is always marked.
        public final List<CommentItem> buildDetailItems(List<ApprovalCommentsResponse.ApprovalComment> child) {
            // child.get(0) needs at least one comment; an empty list throws
            // IndexOutOfBoundsException before the loop is reached.
            List<CommentItem> items = new ArrayList<>();

            items.add(new CommentItem(
                    child.get(0).id,
                    child.get(0).notes,
                    child.get(0).created_at,
                    child.get(0).userName,
                    child.get(0).userId,
                    child.get(0).formattedDate,
                    child.get(0).mentions, true));

            // Each comment is compared with the one just before it. For users A, A, B, B the flags
            // come out true, true, false, true.
            for (int i = 1; i <= child.size() - 1; i++) {
                // userId is compared with ==, so the result depends on the field's declared type.
                if (child.get(i).userId == child.get(i - 1).userId) {
                    items.add(new CommentItem(
                            child.get(i).id,
                            child.get(i).notes,
                            child.get(i).created_at,
                            child.get(i).userName,
                            child.get(i).userId,
                            child.get(i).formattedDate,
                            child.get(i).mentions, true));
                } else {
                    items.add(new CommentItem(
                            child.get(i).id,
                            child.get(i).notes,
                            child.get(i).created_at,
                            child.get(i).userName,
                            child.get(i).userId,
                            child.get(i).formattedDate,
                            child.get(i).mentions, false));
                }
            }

            return items;
        }

        public final void setupDetails(List<ApprovalCommentsResponse.ApprovalComment> comment, String headerText, int rowLimit, String strEmptyText) {
            // buildDetailItems runs on every bind, so the CommentItem list is rebuilt from scratch
            // each time.
            detailAdapter = new CommentAdapter(context, buildDetailItems(comment), rowLimit, strEmptyText);

            // A fresh LinearLayoutManager is attached on each bind, which gives the nested list a
            // vertical layout.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            detailList.setLayoutManager(layoutManager);
            detailList.setAdapter(detailAdapter);
        }
    }
}

/*
 * Binds a flat list of CommentItem rows into comment bubbles. Each row's bubble is styled by
 * whether its author id matches currentUserId. Spacing, name and avatar are collapsed when a row
 * continues the same author's run, and a two-letter avatar is built from the author's name. Each
 * "@name" mention is wrapped in a font tag and rendered through Html.fromHtml, with its colour
 * chosen by comparing names against currentUserName rather than ids.
 */
package app.approval.comments;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;

import java.util.List;
import java.util.Locale;

import app.core.DateUtils;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public Context context;
    public List<CommentItem> items;
    public int currentUserId;
    /**
     * Compared with each mention's name to choose the highlight colour.
     */
    public String currentUserName;

    public CommentAdapter(
        final Context context, final List<CommentItem> items, int currentUserId, String currentUserName
    ) {
        this.context = context;
        this.items = items;
        this.currentUserId = currentUserId;
        this.currentUserName = currentUserName;
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout container;
        public final ConstraintLayout bubble;
        public final AppCompatTextView avatar;
        public final AppCompatTextView userName;
        public final AppCompatTextView content;
        public final AppCompatTextView date;

        public CommentViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.clContainer);
            bubble = itemView.findViewById(R.id.clCommentDetail);
            avatar = itemView.findViewById(R.id.icUser);
            userName = itemView.findViewById(R.id.tvUserComment);
            content = itemView.findViewById(R.id.tvCommentContent);
            date = itemView.findViewById(R.id.tvDateCommentSent);
        }

        /**
         * Returns data wrapped in a font tag, with the colour chosen by exact, case-sensitive
         * equality with the current user's name.
         */
        public String highlightMention(String data, String mentionedName, String currentUserName){
            if(mentionedName.equals(currentUserName)){
                return String.format("<font color=#C02A34>%s</font>", data);
            } else {
                return String.format("<font color=#005FBF>%s</font>", data);
            }
        }

        /**
         * Each branch sets the name colour, the avatar dot and the bubble border together, so a
         * recycled holder never keeps the other user's style.
         */
        public void applyStyle(Context context, boolean isCurrentUser) {
            // apply style according to user
            int textColor = isCurrentUser ? R.color.sent_mess : R.color.blue_medium;
            userName.setTextColor(ContextCompat.getColor(context, textColor));

            avatar.setBackgroundResource(
                    isCurrentUser ? R.drawable.bg_user_sent_mess_dot : R.drawable.bg_other_user_sent_mess_dot);
            bubble.setBackgroundResource(
                    isCurrentUser ? R.drawable.bg_border_comment_sent : R.drawable.bg_border_other_comment_sent);
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, final int position) {
        if (!items.isEmpty()) {
            holder.applyStyle(context, currentUserId == items.get(position).userId);
            DateUtils dateUtils = new DateUtils();
            // createdAt is formatted as a 24-hour time through a DateUtils created on each bind.
            String formattedCreatedAt = dateUtils.formatTime24(items.get(position).createdAt);

            // no top margin when the comment follows one from the same user
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
            // Both margins use the same dimension, and only the top one is dropped for consecutive
            // rows.
            int topMargin = items.get(position).isConsecutive ? 0 : context.getResources().getDimensionPixelOffset(R.dimen._8sdp);
            int bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen._8sdp);
            layoutParams.setMargins(0, topMargin, 0, bottomMargin);

            // not displaying if the before user name
            // has the same user name
            if (position == 0 || !items.get(position).isConsecutive) {
                holder.userName.setVisibility(View.VISIBLE);
            } else {
                holder.userName.setVisibility(View.GONE);
            }

            // can be hidden if user name has the same user name
            // excluding the first comment
            holder.avatar.setVisibility(
                    position == 0 || !items.get(position).isConsecutive ? View.VISIBLE : View.GONE
            );

            String userName = items.get(position).userName;
            String commentText = items.get(position).text;
            String avatarText = "";

            // generate avatar text
            if (userName.length() == 1) {
                avatarText = userName + userName;
                avatarText = avatarText.toUpperCase(Locale.ROOT);
            }
            // "Budi" has no space, so it takes "BU"; "Budi Santoso" goes to the else branch
            // instead.
            if (userName.length() > 1 && !userName.contains(" ")) {
                avatarText = userName.substring(0, 2);
                avatarText = avatarText.toUpperCase(Locale.ROOT);
            } else if (!userName.isEmpty()) {
                int startIndex = userName.indexOf(" ");

                String firstName = userName.substring(0, 1);
                // Takes the letter after the first space, if there is one. Example: "Budi Santoso"
                // gives "B" + "S" = "BS", while "Budi " with a trailing space has no letter after
                // it and gives "B". An empty name keeps "".
                String lastName = startIndex + 2 <= userName.length()
                        ? userName.substring(startIndex + 1, startIndex + 2) : "";

                avatarText = firstName + lastName;
                avatarText = avatarText.toUpperCase(Locale.ROOT);
            }

            holder.avatar.setText(avatarText);
            holder.userName.setText(items.get(position).userName);

            List<ApprovalCommentsResponse.ApprovalComment.Mention> mentions = items.get(position).mentions;

            // replace matches "@" + name as literal text, so every occurrence of the mention is
            // highlighted whatever characters the name contains.
            if (!mentions.isEmpty()) {
                for (ApprovalCommentsResponse.ApprovalComment.Mention mention : mentions) {
                    String baseKey = "@" + mention.name;

                    if (commentText.contains(baseKey)) {
                        String andItem = "@" + mention.name;

                        String formattedMentionName = holder.highlightMention(andItem, mention.name, currentUserName);
                        commentText = commentText.replace(andItem, formattedMentionName);
                    }
                }
            }

            // Html.fromHtml renders the font tags added above as coloured text.
            holder.content.setText(Html.fromHtml(commentText));
            holder.date.setText(formattedCreatedAt);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Lists the users found by a mention search. Each row shows the user's full name in both the
 * avatar and name views, together with the email. A tap on a row forwards that row's user to
 * OnMentionClickListener, which ApprovalCommentFragment implements through onMentionSelected.
 */
package app.approval.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApprovalMentionResponse;

import java.util.List;

public class MentionAdapter extends RecyclerView.Adapter<MentionAdapter.MentionViewHolder> {

    public OnMentionClickListener listener;
    public List<ApprovalMentionResponse> users;
    public int selectedUserId;

    public MentionAdapter(int selectedUserId, List<ApprovalMentionResponse> users, OnMentionClickListener listener) {
        this.selectedUserId = selectedUserId;
        this.users = users;
        this.listener = listener;
    }

    /**
     * Called with the user of the row that was tapped.
     */
    public interface OnMentionClickListener {
        void onMentionSelected(ApprovalMentionResponse user);
    }

    public static class MentionViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView avatar;
        public final AppCompatTextView name;
        public final AppCompatTextView email;

        public MentionViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.icUser);
            name = itemView.findViewById(R.id.tvUserMention);
            email = itemView.findViewById(R.id.tvUserEmail);
        }
    }

    @Override
    public MentionAdapter.MentionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_user, parent, false);
        return new MentionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MentionViewHolder holder, int position) {
        // The texts are set only when the list is non-empty, but the click listener below is set
        // on every bind.
        if(!users.isEmpty()) {
            holder.avatar.setText(users.get(position).fullName);
            holder.name.setText(users.get(position).fullName);
            holder.email.setText(users.get(position).email);
        }
        // Each bind replaces the click listener left on this view from its previous row.
        holder.itemView.setOnClickListener(v -> {
            listener.onMentionSelected(users.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}

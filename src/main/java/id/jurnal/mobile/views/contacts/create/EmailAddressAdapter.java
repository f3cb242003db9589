/*
 * Shows a list of email strings in a RecyclerView, one inflated item_add_email row each, and hands
 * the email of a row whose clear icon is tapped to an OnEmailClickListener. The adapter keeps a
 * reference to the caller's list, so getItemCount and each bind read whatever that list holds at
 * the time. A tap changes nothing in the list.
 */
package id.jurnal.mobile.views.contacts.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

import java.util.List;

public class EmailAddressAdapter extends RecyclerView.Adapter<EmailAddressAdapter.EmailViewHolder> {
    public Context context;
    public List<String> emails;
    public OnEmailClickListener listener;

    /**
     * Receives the text of the row whose clear icon was tapped; the listener field may be null,
     * and taps are then ignored.
     */
    public interface OnEmailClickListener {
        void onEmailClick(String email);
    }

    public EmailAddressAdapter(Context context, List<String> emails, OnEmailClickListener listener) {
        this.context = context;
        this.emails = emails;
        this.listener = listener;
    }

    public static class EmailViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView tvEmail;
        public final AppCompatImageView icClear;

        /**
         * Both views are looked up once per inflated row, so binding only sets text and a click
         * listener.
         */
        public EmailViewHolder(View itemView) {
            super(itemView);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            icClear = itemView.findViewById(R.id.icClear);
        }
    }

    @Override
    public EmailAddressAdapter.EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_email,parent,false);

        return new EmailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmailAddressAdapter.EmailViewHolder holder, final int position) {
        if (!emails.isEmpty()) {
            holder.tvEmail.setText(emails.get(position));
            // The clear icon reports the email at the row's current position when clicked.
            holder.icClear.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data is mid-update, and such
                // taps are dropped instead of reading a stale index.
                if (current != RecyclerView.NO_POSITION) {
                    notifyEmailClick(current, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    /**
     * The email is read by position from the live list, so the position must still be in range of
     * emails when the tap arrives.
     */
    private void notifyEmailClick(int position, View v) {
        if (listener != null) {
            listener.onEmailClick(emails.get(position));
        }
    }

}

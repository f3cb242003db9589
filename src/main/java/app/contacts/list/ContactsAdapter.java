/*
 * Shows contact rows under a header using a single body layout. Each row shows the name and
 * company, and shows the balance only when the contact's showTotal flag is set. Tapping a row
 * packs the id, the adapter-wide customer flag, the display name and the company into a Bundle and
 * passes it to the listener. ContactsPresenter implements that listener and uses the flag to pick
 * which detail request to send.
 */
package app.contacts.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Contacts;

import java.util.List;

import ui.SimpleHeaderAdapter;

public class ContactsAdapter extends SimpleHeaderAdapter<Contacts> {

    public ContactOpenListener listener;
    /**
     * One value for the whole adapter, so every row reports the same customer flag when tapped.
     */
    public boolean isCustomer;

    public ContactsAdapter(String headerText, List<Contacts> contacts, ContactOpenListener listener, boolean isCustomer, boolean shouldEnableRootList,
                    boolean shouldEnableCommandButton) {
        // The holder factory is a static method because code in a super(...) call cannot refer to
        // the instance being built.
        super(R.layout.item_contact_body, headerText, contacts, view -> createViewHolder(view), shouldEnableRootList, shouldEnableCommandButton);
        this.listener = listener;
        this.isCustomer = isCustomer;
    }

    public static RecyclerView.ViewHolder createViewHolder(View view) {
        return new ContactViewHolder(view);
    }

    private void onContactClick(Contacts contact, View view) {
        Bundle bundle = new Bundle();
        // These keys are what ContactsPresenter reads back: "id" (defaulting to -1 there) and
        // "isCustomer" (defaulting to false).
        bundle.putInt("id", contact.getId());
        bundle.putBoolean("isCustomer", isCustomer);
        bundle.putString("name", contact.getDisplayName());
        bundle.putString("company", contact.getCompany());
        listener.onContactSelected(bundle);
    }

    @Override
    public void bindItem(Contacts contact, RecyclerView.ViewHolder holder) {
        final ContactViewHolder vh = (ContactViewHolder) holder;
        vh.nameText.setText(contact.displayName);
        vh.companyText.setText(contact.getCompany());

        // Holders are recycled, so both branches set the balance visibility; GONE removes the
        // balance's space from the row.
        if (contact.showTotal) {
            vh.balanceText.setText(contact.getBalance());
            vh.balanceText.setVisibility(View.VISIBLE);
        } else {
            vh.balanceText.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, capturing the current contact, so a recycled row
        // opens the contact it now shows.
        vh.rootView.setOnClickListener(view -> onContactClick(contact, view));
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView nameText;
        public final TextView companyText;
        public final TextView balanceText;

        public ContactViewHolder(View view) {
            super(view);
            rootView = view;
            nameText = view.findViewById(R.id.tv_contact_name);
            companyText = view.findViewById(R.id.tv_contact_company);
            balanceText = view.findViewById(R.id.tv_contact_balance);
        }
    }
}

/*
 * Binds person entries from the contact list response into RecyclerView rows under one header,
 * showing each name and a balance formatted as IDR. A tap on a row builds a Bundle describing the
 * person and passes it to the ContactOpenListener given at construction. ContactEmployeePresenter
 * is one such listener, and it forwards the Bundle to its view's onStateSaved.
 */
package contact.employee;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ContactListResponse;

import java.util.List;

import app.contacts.list.ContactOpenListener;

import app.core.CurrencyFormatter;

import ui.SimpleHeaderAdapter;

public class ContactListAdapter extends SimpleHeaderAdapter<ContactListResponse.ContactListData.ContactData.PersonData> {

    public ContactOpenListener listener;

    public String contactFilter;

    /**
     * Copied into every row's Bundle under the key contact_type.
     */
    public int contactType;

    public ContactListAdapter(String headerText, List<ContactListResponse.ContactListData.ContactData.PersonData> body, ContactOpenListener listener, boolean showHeaderOnBody, boolean showHeaderOnEmpty, String contactFilter,int contactType) {
        // ContactViewHolder::new is given as the holder factory, which is why bindItem can cast
        // each holder to ContactViewHolder.
        super(R.layout.item_contact_body, headerText, body, ContactViewHolder::new, showHeaderOnBody, showHeaderOnEmpty);
        this.listener = listener;
        this.contactFilter = contactFilter;
        this.contactType = contactType;
    }

    @Override
    public void bindItem(ContactListResponse.ContactListData.ContactData.PersonData item, RecyclerView.ViewHolder viewHolder) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        holder.nameText.setText(item.displayName);

        // A new CurrencyFormatter is created on each bind to format the balance as IDR.
        String balance = new CurrencyFormatter().formatIdr(item.balance);
        Log.d(ContactListAdapter.class.getName(), "Balance format: " + balance);
        holder.balanceText.setText(balance);
        // Visibility is set on every bind, so a recycled row never keeps a hidden balance view.
        holder.balanceText.setVisibility(View.VISIBLE);

        // The lambda captures this row's item, so a tap opens the entry most recently bound to the
        // holder.
        holder.itemView.setOnClickListener(v -> openContactDetail(item, v));
    }

    private void openContactDetail(ContactListResponse.ContactListData.ContactData.PersonData personData, View v) {
        Bundle bundle = new Bundle();
        // personId is a String parsed to an int; a non-numeric value makes parseInt throw
        // NumberFormatException, and no Bundle is sent.
        bundle.putInt("id", Integer.parseInt(personData.personId));
        bundle.putInt("contact_type", contactType);
        // isCustomer is always false for these rows.
        bundle.putBoolean("isCustomer", false);
        bundle.putString("name", personData.displayName);
        bundle.putString("company", personData.associateCompany);
        listener.onContactSelected(bundle);
    }

    /**
     * Holds the name, company and balance TextViews, looked up once from the row view.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView nameText;
        public final TextView companyText;
        public final TextView balanceText;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameText = itemView.findViewById(R.id.tv_contact_name);
            this.companyText = itemView.findViewById(R.id.tv_contact_company);
            this.balanceText = itemView.findViewById(R.id.tv_contact_balance);
        }

    }

}

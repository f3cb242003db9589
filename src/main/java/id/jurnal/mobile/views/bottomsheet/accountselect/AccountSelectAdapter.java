/*
 * Renders one category of accounts as a section: a header with the category title, then one row
 * per account showing its name, number and a radio button. bindItem checks the row whose id equals
 * selectedId and makes the whole row the tap target. A tap copies the row's data into a new
 * Account and passes it to the listener. The bottom sheet builds one adapter per category, passing
 * itself as the listener along with the current selection.
 */
package id.jurnal.mobile.views.bottomsheet.accountselect;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.util.List;

import ui.SimpleHeaderAdapter;

public class AccountSelectAdapter extends SimpleHeaderAdapter<AccountListResponse.Data> {

    /**
     * Receives the Account built from a tapped row; when null, taps do nothing.
     */
    public OnAccountSelectListener listener;
    /**
     * Compared with each row's id to decide which radio button is checked; at most rows with that
     * id are checked.
     */
    public int selectedId;

    public AccountSelectAdapter(
            String title,
            List<AccountListResponse.Data> data,
            boolean showFooter,
            boolean showDivider,
            OnAccountSelectListener listener,
            int selectedId) {

        // Passes the header and body layouts, the section title, its rows, a factory that wraps
        // each inflated body view in an AccountViewHolder, and the footer and divider flags chosen
        // by the caller.
        super(
                R.layout.item_new_header_account_select,
                R.layout.item_new_body_account_select,
                title,
                data,
                parent -> new AccountViewHolder(parent),
                showFooter,
                showDivider
        );

        this.listener = listener;
        this.selectedId = selectedId;
    }

    @Override
    public void bindItem(AccountListResponse.Data data, RecyclerView.ViewHolder holder) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        viewHolder.nameText.setText(data.name);
        viewHolder.numberText.setText(data.number);
        // The radio button ignores taps, so the row's click listener is the only way to select.
        viewHolder.radioButton.setClickable(false);
        viewHolder.radioButton.setChecked(selectedId == data.id);
        // The tint is set on every bind, so recycled rows always get the same checked and
        // unchecked colours.
        tintRadioButton(viewHolder.radioButton);
        viewHolder.itemView.setOnClickListener(view -> onItemSelected(data, view));
    }

    public final void tintRadioButton(AppCompatRadioButton radioButton) {
        // Two colours: the first is used while unchecked (negated state_checked), the second while
        // checked.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.rgb(119,119,119),
                        Color.rgb(0,155,222)
                }
        );
        radioButton.setButtonTintList(colorStateList);

    }

    /**
     * Only id, name, number and companyTaxId are copied; companyTaxId becomes the Account's taxId.
     */
    private void onItemSelected(AccountListResponse.Data item, View view) {
        Account account =  new Account();
        account.setId(item.id);
        account.setName(item.name);
        account.setNumber(item.number);
        account.setTaxId(item.companyTaxId);

        if (listener != null) {
            listener.onAccountSelected(account);
        }
    }

    /**
     * Holds the row's views, looked up once by id when the row is created.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView nameText;
        public final TextView numberText;
        public final View divider;
        public final AppCompatRadioButton radioButton;

        public AccountViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameText = itemView.findViewById(R.id.tv_account_list_name);
            this.numberText = itemView.findViewById(R.id.tv_account_list_number);
            this.divider = itemView.findViewById(R.id.v_account_list);
            this.radioButton = itemView.findViewById(R.id.rbSelectAccount);
        }
    }

    /**
     * Implemented by AccountSelectBottomSheet, which forwards the choice to its host activity.
     */
    public interface OnAccountSelectListener {

        void onAccountSelected(Account account);
    }

}

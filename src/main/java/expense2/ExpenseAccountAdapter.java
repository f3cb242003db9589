/*
 * RecyclerView adapter for editable expense lines: each row shows an account name, a tax choice,
 * an amount and a description, and writes edits straight back into the ExpenseAccount list the
 * adapter holds. Binding renders the account, then reads the rendered amount back into debit and
 * recomputes isValid. Later typing is saved through a 500 ms debounce on a per-row Handler. Tax
 * and delete taps go to the ExpenseAdapterListener with the row's position, and the caller answers
 * with setLineTax or removeAccount, which update the list and notify the RecyclerView.
 */
package expense2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.math.BigDecimal;
import java.util.List;

import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import ui.CurrencyTextWatcher;

public class ExpenseAccountAdapter extends RecyclerView.Adapter<ExpenseAccountAdapter.ExpenseViewHolder> {

    public static final String TAG = "i";
    public final CurrencyFormatter formatter;
    /**
     * Held by reference, not copied, so edits made by rows and by addAccount or removeAccount show
     * up in the list the caller passed in.
     */
    public List<ExpenseAccount> accounts;
    public final ExpenseAdapterListener listener;

    public ExpenseAccountAdapter(CurrencyFormatter formatter, List<ExpenseAccount> accounts, ExpenseAdapterListener listener) {
        this.listener = listener;
        this.accounts = accounts;
        this.formatter = formatter;
    }

    public void addAccount(ExpenseAccount account) {
        accounts.add(account);
        // Appends and notifies at the last index: with three accounts, the new one is inserted at
        // position 3.
        notifyItemInserted(accounts.size() - 1);
    }

    /**
     * An empty list counts as valid. isValid is recomputed only for rows that have been bound, so
     * an account never shown keeps whatever isValid it came with.
     */
    public boolean areAllValid() {
        for (int i = 0; i < getItemCount(); i++) {
            if (!accounts.get(i).isValid) {
                return false;
            }
        }
        return true;
    }

    public void removeAccount(int position) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        // Positions outside 0 to size-1, such as NO_POSITION (-1), are ignored without any
        // notification.
        if (position >= 0 && position < itemCount) {
            accounts.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater listItemInflater = LayoutInflater.from(context);
        final View listItem = listItemInflater.inflate(R.layout.item_edit_selected_expense, parent, false);

        return new ExpenseViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        final ExpenseAccount account = accounts.get(position);

        holder.bind(account);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Stores the tax and a text label made of name, a space, rate and "%", or clears both on null;
     * position must be in range or List.get throws. notifyItemChanged rebinds the row, and
     * renderTax draws from lineTax rather than from that label.
     */
    public void setLineTax(int position, Tax selectedTax) {
        accounts.get(position).lineTax = selectedTax;
        if (selectedTax != null) {
            accounts.get(position).tax = selectedTax.name + " " + selectedTax.rate + "%";
        } else {
            accounts.get(position).tax = null;
        }
        notifyItemChanged(position);
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final TextView nameView;
        public final TextView taxView;
        public final EditText amountEdit;
        public final EditText descriptionEdit;
        public final ImageView deleteButton;
        public final View amountArea;
        public ExpenseAccount account;
        private TextWatcher descriptionWatcher;
        private TextWatcher amountWatcher;
        /**
         * Handler() binds to the Looper of the thread building the holder, which is the thread
         * running onCreateViewHolder; one per row keeps each row's debounce separate.
         */
        public final Handler handler = new Handler();

        public ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            nameView = itemView.findViewById(R.id.tvAccountName);
            taxView = itemView.findViewById(R.id.tvTax);
            amountEdit = itemView.findViewById(R.id.edtAmount);
            descriptionEdit = itemView.findViewById(R.id.edtDescription);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            amountArea = itemView.findViewById(R.id.vAmountClick);
        }

        /**
         * Order matters. setAccount comes first because every later step reads account. The render
         * steps must precede saveAmount, which reads the amount field, or a recycled holder would
         * save the previous row's text into this account. validateAmount runs last so isValid
         * matches the text just rendered.
         */
        public void bind(ExpenseAccount account) {
            setAccount(account);
            clearPending();

            renderNameAndDescription();
            renderAmount();
            renderTax();

            bindAmountFocus();
            saveAmount();
            bindClickListeners();
            validateAmount();
        }

        public final void validateAmount() {
            // True only when the amount text is non-empty: "1.500" is valid, "" is not, so a zero
            // debit, which renders as "", marks the row invalid.
            account.isValid = amountEdit.getText() != null && !amountEdit.getText().toString().equals("");
        }

        // Debounces amount edits: saves and validates 500 ms after the last change.
        public final void scheduleRefresh() {
            // Clears every pending callback on this row's handler, so typing "1", "12", "123"
            // within 500 ms saves only once, 500 ms after the last key.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                saveAmount();
                validateAmount();
            }, 500);
        }

        public final void bindClickListeners() {
            deleteButton.setOnClickListener(this::onDeleteClicked);
            taxView.setOnClickListener(this::onTaxClicked);
        }

        public final void bindAmountFocus() {
            amountEdit.setOnFocusChangeListener(this::onAmountFocusChanged);
        }

        public final void setAccount(ExpenseAccount account) {
            this.account = account;
            // Reset to true here and recomputed at the end of bind.
            this.account.isValid = true;
        }

        public final void showKeyboard(EditText view) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; the keyboard is then simply not shown.
            if (imm == null) {
                return;
            }

            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

        public final void clearPending() {
        }

        @SuppressLint("SetTextI18n")
        public final void renderAmount() {
            // Only positive debits are shown; null, zero or negative leave the field empty. Dots
            // become commas before grouping, giving the comma-decimal form that saveAmount parses
            // back.
            if (account.debit != null && account.debit.compareTo(BigDecimal.ZERO) > 0) {
                amountEdit.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(account.debit).replaceAll("\\.", ",")));
            } else {
                amountEdit.setText("");
            }

            // Re-registered on every bind; tapping the area focuses the amount field and asks for
            // the soft keyboard.
            amountArea.setOnClickListener(this::onAmountAreaClicked);
        }

        public final void saveAmount() {
            // Reverses the display format: every dot is dropped as a thousands separator, then the
            // comma becomes the decimal point, so "1.500,5" parses as 1500.5.
            account.debit = DecimalUtils.parseDecimal(amountEdit.getText().toString().replaceAll("\\.", "").replace(",", "."));
            account.debitFormatted = formatter.formatIdrMoney(account.debit);
        }

        public final void renderNameAndDescription() {
            nameView.setText(account.name);
            // If a description watcher from an earlier focus is still attached, this setText fires
            // it, but since account already points at the new item it only writes that item's own
            // description back.
            descriptionEdit.setText(account.description);
            descriptionEdit.setOnFocusChangeListener(this::onDescriptionFocusChanged);
        }

        @SuppressLint("SetTextI18n")
        public final void renderTax() {
            // This local formatter shadows the adapter's field and is used only for the rate text.
            CurrencyFormatter formatter = new CurrencyFormatter();

            // A tax with a null id is treated as no tax and gets the grey select-tax prompt.
            if (account.lineTax == null || account.lineTax.id == null) {
                taxView.setTextColor(ContextCompat.getColor(context, R.color.grey_77));
                taxView.setText(R.string.select_tax);
            } else {
                String text = account.lineTax.name + " " + formatter.formatTwoDecimals(account.lineTax.rate) +
                        "%";
                // Every dot becomes a comma, dots in the name included; if the rate formats as
                // "10.00", a tax named "VAT" shows "VAT 10,00%".
                taxView.setText(text.replaceAll("\\.", ","));
                taxView.setTextColor(ContextCompat.getColor(context, R.color.black_21));
            }
        }

        private void onDescriptionFocusChanged(View view, boolean hasFocus) {
            // Acts only on gaining focus. The previous watcher is removed first so at most one is
            // attached, and each edit copies the full text into the holder's current account.
            if (hasFocus) {
                if (descriptionWatcher != null) {
                    descriptionEdit.removeTextChangedListener(descriptionWatcher);
                }
                descriptionWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        account.description = editable.toString();
                    }
                };
                descriptionEdit.addTextChangedListener(descriptionWatcher);
            }
        }

        private void onAmountAreaClicked(View view) {
            amountEdit.requestFocus();
            showKeyboard(amountEdit);
        }

        private void onAmountFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                if (amountWatcher != null) {
                    amountEdit.removeTextChangedListener(amountWatcher);
                }
                // CurrencyTextWatcher's own handling runs first through super, then the save is
                // debounced.
                amountWatcher = new CurrencyTextWatcher(amountEdit) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        scheduleRefresh();
                    }
                };
                amountEdit.addTextChangedListener(amountWatcher);
            }

            // Runs on both focus gain and loss and puts the cursor at the end; any exception is
            // logged under TAG instead of being thrown.
            try {
                amountEdit.setSelection(amountEdit.length());
            } catch (Exception e) {
                Log.e(TAG, (e.getMessage() != null ? e.getMessage() : "Unknown message"));
            }
        }

        private void onTaxClicked(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being laid
            // out or removed; such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onItemEdited(getAdapterPosition());
        }

        private void onDeleteClicked(View view) {
            // Ignores taps while the row has no position; the removal itself is left to the
            // listener, which can call removeAccount.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onRemoveExpenseClicked(getAdapterPosition());
        }
    }
}

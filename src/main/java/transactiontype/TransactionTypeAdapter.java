/*
 * Lists transaction types with a radio button for each and reports a tap on a name to a selection
 * listener. setData replaces the list, the selected id and the listener together, then redraws.
 * Each holder's bind checks the radio whose type id equals selectedId. A tap does not change
 * selectedId here, so the checked radio moves only when setData is called again.
 */
package transactiontype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionType;

import java.util.ArrayList;
import java.util.List;

import callback3.Consumer;

public class TransactionTypeAdapter extends RecyclerView.Adapter<TransactionTypeAdapter.TransactionTypeViewHolder> {

    public final ArrayList<TransactionType> transactionTypes = new ArrayList<>();
    /**
     * -1 is the default until setData runs, and it checks a radio only when a type has that id.
     */
    public Integer selectedId = -1;
    public Consumer<TransactionType> selectionListener;

    @Override
    public TransactionTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_term_redesign, parent, false);
        return new TransactionTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TransactionTypeViewHolder holder, int position) {
        holder.bind(transactionTypes.get(position));
    }

    public void setData(List<TransactionType> transactionTypes, Integer selectedId, Consumer<TransactionType> termSelectionListener) {
        this.selectedId = selectedId;
        this.selectionListener = termSelectionListener;
        this.transactionTypes.clear();
        // The list is copied into the adapter's own list, so later changes to the caller's list
        // have no effect.
        this.transactionTypes.addAll(transactionTypes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactionTypes.size();
    }

    public class TransactionTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RadioButton radioButton;

        public TransactionTypeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvTermName);
            radioButton = itemView.findViewById(R.id.rbSelectTerm);
        }

        private void onTermClicked(TransactionType transactionType, View view) {
            // an already selected type is not reported again
            if (radioButton.isChecked()) {
                return;
            }
            if(selectionListener != null){
                // A null listener means a tap does nothing.
                selectionListener.accept(transactionType);
            }
        }

        public void bind(TransactionType transactionType) {
            nameView.setText(transactionType.name);
            // The radio button is not clickable, so the name view's click is the only way a row
            // reacts.
            radioButton.setClickable(false);
            // The Integer is unboxed before the comparison, so the check is by value, not by
            // object identity.
            radioButton.setChecked(selectedId.intValue() == transactionType.id);
            nameView.setOnClickListener(view -> {
                onTermClicked(transactionType, view);
            });
        }
    }


}

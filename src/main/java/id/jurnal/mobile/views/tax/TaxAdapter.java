/*
 * Backs a RecyclerView with a fixed "None" row at position 0 followed by one row per tax, where
 * each tax's radio button is checked when its id equals selectedTerm. setTaxes replaces the list,
 * the selected id and the listener together, then redraws. A tap on row text goes to the
 * TaxSelectionListener: onNoneSelected for the first row, onTaxSelected with that row's tax
 * otherwise.
 */
package id.jurnal.mobile.views.tax;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.util.ArrayList;
import java.util.List;

public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder> {

    /**
     * The adapter's own list: setTaxes clears it and copies the given items in, so adapter
     * positions follow this list shifted by one.
     */
    public ArrayList<Tax> taxes;
    /**
     * -1 until setTaxes is called.
     */
    public int selectedTerm;
    public TaxSelectionListener listener;

    public TaxAdapter() {
        this.taxes = new ArrayList<>();
        this.selectedTerm = -1;
    }

    @Override
    public void onBindViewHolder(TaxViewHolder holder, int position) {
        if (position == 0) {
            // First item is always "None"
            holder.bindNone();
        } else {
            // Row p shows taxes[p-1]; e.g. with three taxes there are four rows, and rows 1 to 3
            // show indexes 0 to 2.
            holder.bindTax(taxes.get(position - 1));
        }
    }

    @Override
    public TaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_term_redesign, parent, false);
        return new TaxViewHolder(view);
    }

    public void setTaxes(List<Tax> taxes, int selectedTerm, TaxSelectionListener listener) {
        this.selectedTerm = selectedTerm;
        this.listener = listener;
        this.taxes.clear();
        this.taxes.addAll(taxes);
        // Redraws every row, so radio states are recomputed from the new selectedTerm.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return taxes.size() + 1; // +1 for "None" option
    }

    /**
     * Non-static so that binding and clicks read the adapter's current selectedTerm and listener.
     */
    public class TaxViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView nameText;
        public RadioButton radio;

        public TaxViewHolder(View view) {
            super(view);
            context = view.getContext();
            nameText = view.findViewById(R.id.tvTermName);
            radio = view.findViewById(R.id.rbSelectTerm);
        }

        public void bindNone() {
            nameText.setText(context.getString(R.string.none));
            // INVISIBLE keeps the radio's space, so the "None" text lines up with the tax names
            // below it.
            radio.setVisibility(View.INVISIBLE);
            // Views are recycled, so each bind sets a new click listener that replaces whatever
            // the previous row had set.
            nameText.setOnClickListener(this::onNoneClicked);
        }

        public void bindTax(Tax tax) {
            nameText.setText(tax.getName());
            radio.setVisibility(View.VISIBLE);
            // Taps are handled only by nameText, so the radio's state changes only when a row is
            // bound again.
            radio.setClickable(false);
            radio.setChecked(selectedTerm == tax.getId());
            nameText.setOnClickListener(v -> onTaxClicked(tax, v));
        }

        private void onTaxClicked(Tax tax, View view) {
            if (radio.isChecked()) {
                return; // Already selected, no need to trigger
            }

            if (listener != null) {
                listener.onTaxSelected(tax);
            }
        }

        /**
         * "None" always reports, even when no tax is currently checked.
         */
        private void onNoneClicked(View view) {
            if (listener != null) {
                listener.onNoneSelected();
            }
        }
    }

    /**
     * Implemented by NewSelectTaxBottomSheet, which forwards both calls to its host activity.
     */
    public interface TaxSelectionListener {
        void onTaxSelected(Tax tax);
        void onNoneSelected();
    }
}

/*
 * Shows a list of term labels as radio rows in a RecyclerView and reports taps on an unselected
 * row. setTerms copies the labels, records the selected label and listener, and redraws. Each
 * bound row checks its radio when its label matches the selected one, ignoring case. The adapter
 * never changes selectedTerm itself, so a tap leaves the radio unchanged until setTerms runs
 * again.
 */
package term;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

import java.util.ArrayList;
import java.util.List;

import callback3.Consumer;

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.TermViewHolder> {

    public final ArrayList<String> terms = new ArrayList<>();
    /**
     * Must not be null, since bindTerm calls equalsIgnoreCase on it; it starts empty so rows bound
     * before setTerms still compare.
     */
    public String selectedTerm = "";
    public Consumer<Integer> selectionListener;


    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {
        holder.bindTerm(terms.get(position));
    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term_redesign, parent, false);
        return new TermViewHolder(v);
    }

    public void setTerms(List<String> terms, String selectedTerm, Consumer<Integer> selectionListener) {
        this.selectedTerm = selectedTerm;
        this.selectionListener = selectionListener;
        this.terms.clear();
        // The labels are copied into this adapter's own list, so later changes to the caller's
        // list do not show until setTerms is called again.
        this.terms.addAll(terms);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public class TermViewHolder extends RecyclerView.ViewHolder {

        public final TextView termName;
        public final RadioButton termRadio;

        public TermViewHolder(View submenu) {
            super(submenu);
            termName = submenu.findViewById(R.id.tvTermName);
            termRadio = submenu.findViewById(R.id.rbSelectTerm);
        }

        public void bindTerm(String term) {
            // Drop the word "Range" from the custom range label
            if (term.contentEquals("Custom Range")) {
                // The match is exact and case-sensitive, so "Custom Range" displays as "Custom "
                // with a trailing space.
                termName.setText(term.replace("Range", ""));
            } else {
                termName.setText(term);
            }

            // The radio ignores taps, so selection goes only through the label's click listener.
            termRadio.setClickable(false);
            termRadio.setChecked(selectedTerm.equalsIgnoreCase(term));

            termName.setOnClickListener(this::onTermClicked);
        }

        private void onTermClicked(View view) {
            if (!termRadio.isChecked()) {
                if (selectionListener != null) {
                    // Only unchecked rows report, and they pass the holder's current adapter
                    // position rather than the bound text.
                    selectionListener.accept(getAdapterPosition());
                }
            }
        }
    }
}

/*
 * Feeds a RecyclerView with Term rows, each showing the term name and a radio button that is
 * checked when the term's id equals selectedId. Callers load data through setItems, which replaces
 * the list and stores the selection and the listener that binding then reads. Tapping the name of
 * an unchecked row reports that Term to OnTermSelectedListener. The adapter never changes
 * selectedId itself, so moving the check mark is up to whoever handles the callback.
 */
package id.jurnal.mobile.views.base.term;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.ArrayList;
import java.util.List;

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.TermViewHolder> {

  public ArrayList<Term> terms;
  /**
   * With -1, no row starts checked unless a term's id is -1.
   */
  public int selectedId = -1;
  public OnTermSelectedListener listener;

  public TermAdapter () {
    terms = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(TermAdapter.TermViewHolder holder, int position) {
    holder.bind(terms.get(position));
  }

  @Override public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term_redesign, parent, false);
    return new TermViewHolder(v);
  }

  public class TermViewHolder extends RecyclerView.ViewHolder {

    public TextView termName;
    public RadioButton radioButton;

    public TermViewHolder(View itemView) {
      super(itemView);
      termName = itemView.findViewById(R.id.tvTermName);
      radioButton = itemView.findViewById(R.id.rbSelectTerm);
    }

    public void bind(final Term term) {
      termName.setText(term.getName());
      // The button ignores taps; only the name text view carries the click listener.
      radioButton.setClickable(false);
      radioButton.setChecked(selectedId == term.getId());
      tintButton(TermAdapter.this,radioButton);
      termName.setOnClickListener(v -> onItemClicked(term, v));
    }

    private void onItemClicked(Term term, View v) {
      // Selecting the already selected term does nothing
      if (radioButton.isChecked()) return;
      // With no listener set, the tap is dropped.
      if (listener != null) {
        listener.onTermSelected(term);
      }
    }
  }

  public final void applyTintList(RadioButton radioButton) {
    // The negative state_checked spec matches unchecked buttons and pairs with the first color;
    // checked buttons take the second.
    ColorStateList colorStateList = new ColorStateList(
        new int[][]{
            new int[]{-android.R.attr.state_checked},
            new int[]{android.R.attr.state_checked}
        },
        new int[]{
            Color.rgb(119, 119, 119),
            Color.rgb(0, 155, 222)
        }
    );

    radioButton.setButtonTintList(colorStateList);
  }

  public static void tintButton(TermAdapter termAdapter, RadioButton radioButton) {
    termAdapter.applyTintList(radioButton);
  }

  public void setItems(List<Term> newTerms, int selectedId, OnTermSelectedListener listener) {
    this.selectedId = selectedId;
    this.listener = listener;
    // Clearing and refilling keeps the same list instance that the adapter reads from;
    // notifyDataSetChanged then rebinds every row.
    this.terms.clear();
    this.terms.addAll(newTerms);
    this.notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return terms.size();
  }

  public interface OnTermSelectedListener {
    void onTermSelected(Term term);
  }
}

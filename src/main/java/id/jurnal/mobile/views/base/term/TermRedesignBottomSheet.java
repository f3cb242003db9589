/*
 * Lets the user pick a term from a RecyclerView list that marks the currently selected one.
 * newInstance stores that selection id in the fragment arguments, and initViews reads it back and
 * passes it, with the host's terms, to a TermAdapter. This sheet listens for the adapter's
 * callback, hands the chosen Term to the host's addTerm and closes.
 */
package id.jurnal.mobile.views.base.term;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.List;

import app.main.MainApplication;
import app.base.BaseBottomSheet;
import app.core.IntentLauncher;
import app.di.BottomSheetComponents;
import di.BottomSheetModule;
import term.inject.TermListView;

public class TermRedesignBottomSheet extends BaseBottomSheet implements
    TermAdapter.OnTermSelectedListener {

  public IntentLauncher presenter;

  public int selectedTerm = -1;

  @BindView(R.id.rvSelectTerm) RecyclerView rvSelectTerm;

  public static TermRedesignBottomSheet newInstance(int selectedTerm) {
    Bundle args = new Bundle();
    // Kept in the arguments so the value is still there when the fragment is recreated; initViews
    // reads it back under the same key.
    args.putInt("selected_term", selectedTerm);

    TermRedesignBottomSheet bottomSheet = new TermRedesignBottomSheet();
    bottomSheet.setArguments(args);

    return bottomSheet;
  }

  @Override public int getLayoutId() {
    return R.layout.bottom_sheet_select_term;
  }

  public void injectDependencies() {
    BottomSheetComponents.builder()
        .appComponent(MainApplication.getAppComponent())
        .bottomSheetModule(new BottomSheetModule(this))
        .build()
        .injectTermRedesign(this);
  }

  @Override public void initViews(Bundle savedInstanceState) {
    injectDependencies();

    TermListView activity = ((TermListView) getActivity());

    // Without arguments from newInstance, getArguments() is null and this line throws.
    selectedTerm = getArguments().getInt("selected_term");

    showTerms(activity.getTerms());
  }

  public final void showTerms(List<Term> terms) {
    TermAdapter adapter = new TermAdapter();
    adapter.setItems(terms, selectedTerm, this);
    rvSelectTerm.setAdapter(adapter);
  }

  @Override public int getTheme() {
    return R.style.AppBottomSheetDialogTheme;
  }

  @Override public void onTermSelected(Term term) {
    TermListView activity = ((TermListView) getActivity());
    // The sheet may already be detached, in which case the choice is dropped.
    if (activity == null) return;
    activity.addTerm(term);
    dismiss();
  }
}

/*
 * Shows the host activity's terms as plain names in a ListView inside a bottom sheet and hands the
 * tapped Term back to that activity. initViews runs injection, sets the title from a string
 * resource, then fills the list. The host must implement TermListView, which supplies the terms
 * and receives the choice through addTerm.
 */
package id.jurnal.mobile.views.base.term;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.ArrayList;
import java.util.List;

import app.main.MainApplication;
import app.base.BaseBottomSheet;
import app.core.IntentLauncher;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import di.BottomSheetModule;
import app.restriction.ApiService;
import term.inject.TermListView;

public class TermBottomSheet extends BaseBottomSheet {
  public ApiService apiService;
  public IntentLauncher intentLauncher;

  @BindView(R.id.lv_term) ListView lvTerm;
  @BindView(R.id.ll_bottom_sheet_term) View mLinearLayout;
  @BindView(R.id.tv_bottom_sheet_title) TextView tvTitle;
  @BindString(R.string.select_term) String selectTerm;

  public BottomSheetInjector component;

  @Override public int getLayoutId() {
    return R.layout.bottom_sheet_term;
  }

  public BottomSheetInjector getComponent() {
    return component;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    injectDependencies();

    // The cast throws ClassCastException if the host activity does not implement TermListView.
    TermListView activity = ((TermListView) getActivity());

    tvTitle.setText(selectTerm);

    showTerms(activity.getTerms());
  }

  public void injectDependencies() {
    component = BottomSheetComponents.builder()
        .appComponent(MainApplication.getAppComponent())
        .bottomSheetModule(new BottomSheetModule(this))
        .build();
    getComponent().injectTerm(this);
  }

  public final void showTerms(final List<Term> terms) {
    // Names are added in the same order as terms, so a list position maps straight back to
    // terms.get(position), e.g. tapping row 2 passes the third Term.
    List<String> tmpTermsList = new ArrayList<>();
    for (Term term : terms) {
      tmpTermsList.add(term.getName());
    }

    // Each name is written into the tv_create_invoice_term text view of an item_term row.
    ArrayAdapter adapter = new ArrayAdapter(getContext(),
        R.layout.item_term,
        R.id.tv_create_invoice_term, tmpTermsList);

    lvTerm.setAdapter(adapter);
    lvTerm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((TermListView) getActivity()).addTerm(terms.get(position));
        // The sheet closes right after the choice is passed on.
        dismiss();
      }
    });
  }
}

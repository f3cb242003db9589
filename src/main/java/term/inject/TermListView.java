/*
 * Contract for a view that exposes its list of terms and accepts a new one.
 */
package term.inject;

import id.jurnal.mobile.internal.data.local.pojo.Term;

import java.util.List;

public interface TermListView {
    List<Term> getTerms();
    void addTerm(Term term);
}

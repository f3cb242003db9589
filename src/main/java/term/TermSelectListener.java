/*
 * Callback contract carrying the list position of a chosen term.
 */
package term;

public interface TermSelectListener {
    void onTermSelected(int position);
}

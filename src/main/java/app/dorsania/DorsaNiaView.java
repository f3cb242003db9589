/*
 * Screen callbacks DorsaNiaPresenter invokes: progress show and hide, switch state, errors, term
 * results and quote details; updateSwitchState and showError take the same String and Boolean
 * pair.
 */
package app.dorsania;

import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.base.DetachableView;

public interface DorsaNiaView extends DetachableView {

    void updateSwitchState(String label,Boolean isOpen);

    void setProgressVisible(boolean visible);

    void showError(String message, Boolean isOpen);

    void hideProgress();

    void showTerm(TermResponse response);

    void showQuoteDetails(DorsaNiaDetailsResponse response);
}

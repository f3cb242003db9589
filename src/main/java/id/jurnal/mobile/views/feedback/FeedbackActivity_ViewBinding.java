/*
 * Connects FeedbackActivity's description field, submit button and toolbar to views found in a
 * layout, and clears them again on unbind.
 */
package id.jurnal.mobile.views.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // there has another type.
    target.tvFeedbackDesc = Utils.findRequiredViewAsType(source, R.id.tv_feedback_description, "field 'tvFeedbackDesc'", EditText.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mButton'", Button.class);
    target.tbGiveFeedback = Utils.findRequiredViewAsType(source, R.id.tbGiveFeedback, "field 'tbGiveFeedback'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // unbind works only once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackDesc = null;
    target.mButton = null;
    target.tbGiveFeedback = null;
  }
}

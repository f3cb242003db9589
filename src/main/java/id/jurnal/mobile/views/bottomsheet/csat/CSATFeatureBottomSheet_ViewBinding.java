/*
 * Wires the CSAT feedback bottom sheet's views to its fields and click handlers through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id inside the inflated
 * source layout and assigns it to the target's field. For the five expression images and the close
 * and submit views, it also installs a debouncing click listener that forwards to the matching tap
 * method on the target. Those clickable views are also kept in this object's own fields, so that
 * unbind() can later detach their listeners and null the target's view fields, once only.
 */
package id.jurnal.mobile.views.bottomsheet.csat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CSATFeatureBottomSheet_ViewBinding implements Unbinder {
  /**
   * Holds the sheet while bound; unbind() sets it to null and uses that null to detect a second
   * call.
   */
  public CSATFeatureBottomSheet target;

  /**
   * Kept only so unbind() can clear this view's click listener; the other View fields below serve
   * the same purpose for their views.
   */
  public View verySadView;

  public View sadView;

  public View normalView;

  public View gladView;

  public View veryGladView;

  public View closeView;

  public View submitFeedbackFormView;

  public CSATFeatureBottomSheet_ViewBinding(final CSATFeatureBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has a different type, so layout ids and field types must stay in
    // step.
    target.tvImpressionQuestion = Utils.findRequiredViewAsType(source, R.id.tvImpressionQuestion, "field 'tvImpressionQuestion'", TextView.class);
    target.tvFeedbackFormQuestion = Utils.findRequiredViewAsType(source, R.id.tvFeedbackFormQuestion, "field 'tvFeedbackFormQuestion'", TextView.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", EditText.class);
    target.lnThanksForFeedback = Utils.findRequiredViewAsType(source, R.id.lnThanksForFeedback, "field 'lnThanksForFeedback'", LinearLayout.class);
    target.lnFeedbackForm = Utils.findRequiredViewAsType(source, R.id.lnFeedbackForm, "field 'lnFeedbackForm'", LinearLayout.class);
    target.lnExpression = Utils.findRequiredViewAsType(source, R.id.lnExpression, "field 'lnExpression'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ivVerySad, "field 'ivVerySad' and method 'tapOnVerySadView'");
    target.ivVerySad = Utils.castView(view, R.id.ivVerySad, "field 'ivVerySad'", ImageView.class);
    verySadView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
    // tapOnVerySadView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnVerySadView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSad, "field 'ivSad' and method 'tapOnSadView'");
    target.ivSad = Utils.castView(view, R.id.ivSad, "field 'ivSad'", ImageView.class);
    sadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnSadView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNormal, "field 'ivNormal' and method 'tapOnNormalView'");
    target.ivNormal = Utils.castView(view, R.id.ivNormal, "field 'ivNormal'", ImageView.class);
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnNormalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGlad, "field 'ivGlad' and method 'tapOnGladView'");
    target.ivGlad = Utils.castView(view, R.id.ivGlad, "field 'ivGlad'", ImageView.class);
    gladView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnGladView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVeryGlad, "field 'ivVeryGlad' and method 'tapOnVeryGlad'");
    target.ivVeryGlad = Utils.castView(view, R.id.ivVeryGlad, "field 'ivVeryGlad'", ImageView.class);
    veryGladView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnVeryGlad();
      }
    });
    // The close and submit views are only click targets, not fields of the sheet, so they are
    // found without a cast.
    view = Utils.findRequiredView(source, R.id.tvFeedbackClose, "method 'tapOnCloseView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnCloseView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSubmitFeedbackForm, "method 'tapOnSubmitFeedbackFormView'");
    submitFeedbackFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnSubmitFeedbackFormView();
      }
    });
  }

  @Override
  public void unbind() {
    CSATFeatureBottomSheet target = this.target;
    // A second unbind() call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImpressionQuestion = null;
    target.tvFeedbackFormQuestion = null;
    target.edtFeedback = null;
    target.lnThanksForFeedback = null;
    target.lnFeedbackForm = null;
    target.lnExpression = null;
    target.ivVerySad = null;
    target.ivSad = null;
    target.ivNormal = null;
    target.ivGlad = null;
    target.ivVeryGlad = null;

    // Each anonymous listener captures the target, so removing the listeners keeps the views from
    // holding the sheet after unbinding.
    verySadView.setOnClickListener(null);
    verySadView = null;
    sadView.setOnClickListener(null);
    sadView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    gladView.setOnClickListener(null);
    gladView = null;
    veryGladView.setOnClickListener(null);
    veryGladView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    submitFeedbackFormView.setOnClickListener(null);
    submitFeedbackFormView = null;
  }
}

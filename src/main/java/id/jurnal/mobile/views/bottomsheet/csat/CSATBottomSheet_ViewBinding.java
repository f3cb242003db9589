/*
 * Connects a CSATBottomSheet to its inflated layout. The constructor looks up each required id
 * under source and stores the matching view in the sheet's field. Clickable views also get a
 * debounced listener that calls the sheet's tap method. Every clickable view is also kept in a
 * field of this binder, so unbind can later clear the sheet's view fields, detach each listener
 * and drop those references. The constructor must run before unbind, and unbind works once per
 * binder; a second call throws IllegalStateException.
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

public class CSATBottomSheet_ViewBinding implements Unbinder {
  /**
   * The sheet whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public CSATBottomSheet target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener; where the
   * sheet has a matching field, it is the same object stored there.
   */
  public View submitRoleView;

  public View verySadView;

  public View sadView;

  public View normalView;

  public View gladView;

  public View veryGladView;

  public View feedbackPerformanceView;

  public View feedbackFeatureCompletenessView;

  public View feedbackUserExperiencesView;

  public View feedbackFeaturesDevelopmentView;

  public View feedbackInterfaceView;

  public View feedbackOthersView;

  public View financeManagerView;

  public View businessOwnerView;

  public View accountingConsultantView;

  public View adminView;

  public View accountantView;

  public View salesPersonView;

  public View othersView;

  /**
   * The close and submit views have no field on the sheet, so this reference and its listener are
   * the only link between them and the sheet.
   */
  public View feedbackCloseView;

  public View submitFeedbackFormView;

  /**
   * Lookups run in a fixed order and stop at the first missing or wrongly typed view, which throws
   * from ButterKnife's Utils; the sheet then keeps only the fields assigned before the failure.
   * source must be a root that contains every id used here.
   */
  public CSATBottomSheet_ViewBinding(final CSATBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description is only used in
    // the error message when the id is absent or the view is not an EditText.
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", EditText.class);
    target.edtFeedbackRole = Utils.findRequiredViewAsType(source, R.id.edtFeedbackRole, "field 'edtFeedbackRole'", EditText.class);
    target.lnContainRoleInput = Utils.findRequiredViewAsType(source, R.id.lnContainRoleInput, "field 'lnContainRoleInput'", LinearLayout.class);
    // A view that needs both a field and a click listener is found untyped first, so the same View
    // object can be cast into the sheet's field and also kept here for the listener.
    view = Utils.findRequiredView(source, R.id.lnSubmitRole, "field 'lnSubmitRole' and method 'tapOnSubmitRoleFormView'");
    target.lnSubmitRole = Utils.castView(view, R.id.lnSubmitRole, "field 'lnSubmitRole'", LinearLayout.class);
    submitRoleView = view;
    // The listener closes over the constructor's target argument rather than this.target. It keeps
    // calling the sheet after unbind nulls the field, until unbind also applies
    // setOnClickListener(null).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnSubmitRoleFormView();
      }
    });
    // Plain containers and text views only need a field; they get no listener and so no entry
    // among this binder's View fields.
    target.lnThanksForFeedback = Utils.findRequiredViewAsType(source, R.id.lnThanksForFeedback, "field 'lnThanksForFeedback'", LinearLayout.class);
    target.lnRoleForm = Utils.findRequiredViewAsType(source, R.id.lnRoleForm, "field 'lnRoleForm'", LinearLayout.class);
    target.lnFeedbackForm = Utils.findRequiredViewAsType(source, R.id.lnFeedbackForm, "field 'lnFeedbackForm'", LinearLayout.class);
    target.lnExpression = Utils.findRequiredViewAsType(source, R.id.lnExpression, "field 'lnExpression'", LinearLayout.class);
    target.tvFeedbackFormQuestion = Utils.findRequiredViewAsType(source, R.id.tvFeedbackFormQuestion, "field 'tvFeedbackFormQuestion'", TextView.class);
    // The five rating faces follow one pattern: each tap goes to a separate method on the sheet,
    // and that method decides what the face means.
    view = Utils.findRequiredView(source, R.id.ivVerySad, "field 'ivVerySad' and method 'tapOnVerySadView'");
    target.ivVerySad = Utils.castView(view, R.id.ivVerySad, "field 'ivVerySad'", ImageView.class);
    verySadView = view;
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
    // The handler called here is tapOnVeryGlad, without the View suffix the other faces use; the
    // sheet's method must keep exactly this name.
    view = Utils.findRequiredView(source, R.id.ivVeryGlad, "field 'ivVeryGlad' and method 'tapOnVeryGlad'");
    target.ivVeryGlad = Utils.castView(view, R.id.ivVeryGlad, "field 'ivVeryGlad'", ImageView.class);
    veryGladView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnVeryGlad();
      }
    });
    // Topic options: each text view calls its own tap method, so the sheet learns the chosen topic
    // from which method runs; clickedView is ignored.
    view = Utils.findRequiredView(source, R.id.tvFeedbackPerformance, "field 'tvFeedbackPerformance' and method 'tapOnFeedbackPerformanceView'");
    target.tvFeedbackPerformance = Utils.castView(view, R.id.tvFeedbackPerformance, "field 'tvFeedbackPerformance'", TextView.class);
    feedbackPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackPerformanceView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedbackFeatureCompleteness, "field 'tvFeedbackFeatureCompleteness' and method 'tapOnFeedbackFeatureCompletenessView'");
    target.tvFeedbackFeatureCompleteness = Utils.castView(view, R.id.tvFeedbackFeatureCompleteness, "field 'tvFeedbackFeatureCompleteness'", TextView.class);
    feedbackFeatureCompletenessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackFeatureCompletenessView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedbackUserExperiences, "field 'tvFeedbackUserExperiences' and method 'tapOnFeedbackUserExperiencesView'");
    target.tvFeedbackUserExperiences = Utils.castView(view, R.id.tvFeedbackUserExperiences, "field 'tvFeedbackUserExperiences'", TextView.class);
    feedbackUserExperiencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackUserExperiencesView();
      }
    });
    // The field and id spell FeaturesDevelopment while the called method spells
    // FeatureDevelopment; both spellings must match the sheet as they stand.
    view = Utils.findRequiredView(source, R.id.tvFeedbackFeaturesDevelopment, "field 'tvFeedbackFeaturesDevelopment' and method 'tapOnFeedbackFeatureDevelopmentView'");
    target.tvFeedbackFeaturesDevelopment = Utils.castView(view, R.id.tvFeedbackFeaturesDevelopment, "field 'tvFeedbackFeaturesDevelopment'", TextView.class);
    feedbackFeaturesDevelopmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackFeatureDevelopmentView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedbackInterface, "field 'tvFeedbackInterface' and method 'tapOnFeedbackInterfaceView'");
    target.tvFeedbackInterface = Utils.castView(view, R.id.tvFeedbackInterface, "field 'tvFeedbackInterface'", TextView.class);
    feedbackInterfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackInterfaceView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedbackOthers, "field 'tvFeedbackOthers' and method 'tapOnFeedbackOthersView'");
    target.tvFeedbackOthers = Utils.castView(view, R.id.tvFeedbackOthers, "field 'tvFeedbackOthers'", TextView.class);
    feedbackOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackOthersView();
      }
    });
    // Role options bind the same way as the topics, each calling its own tapOnFeedback…View
    // handler on the sheet.
    view = Utils.findRequiredView(source, R.id.tvFinanceManager, "field 'tvFinanceManager' and method 'tapOnFeedbackFinanceManagerView'");
    target.tvFinanceManager = Utils.castView(view, R.id.tvFinanceManager, "field 'tvFinanceManager'", TextView.class);
    financeManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackFinanceManagerView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBusinessOwner, "field 'tvBusinessOwner' and method 'tapOnFeedbackBusinessOwnerView'");
    target.tvBusinessOwner = Utils.castView(view, R.id.tvBusinessOwner, "field 'tvBusinessOwner'", TextView.class);
    businessOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackBusinessOwnerView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountingConsultant, "field 'tvAccountingConsultant' and method 'tapOnFeedbackAccountingConsultantView'");
    target.tvAccountingConsultant = Utils.castView(view, R.id.tvAccountingConsultant, "field 'tvAccountingConsultant'", TextView.class);
    accountingConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackAccountingConsultantView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdmin, "field 'tvAdmin' and method 'tapOnFeedbackAdminView'");
    target.tvAdmin = Utils.castView(view, R.id.tvAdmin, "field 'tvAdmin'", TextView.class);
    adminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackAdminView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountant, "field 'tvAccountant' and method 'tapOnFeedbackAccountantView'");
    target.tvAccountant = Utils.castView(view, R.id.tvAccountant, "field 'tvAccountant'", TextView.class);
    accountantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackAccountantView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesPerson, "field 'tvSalesPerson' and method 'tapOnFeedbackSalesPersonView'");
    target.tvSalesPerson = Utils.castView(view, R.id.tvSalesPerson, "field 'tvSalesPerson'", TextView.class);
    salesPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackSalesPersonView();
      }
    });
    // tvOthers is the role option and is separate from tvFeedbackOthers above, which is the topic
    // option; they call different methods.
    view = Utils.findRequiredView(source, R.id.tvOthers, "field 'tvOthers' and method 'tapOnFeedbackRoleOthersView'");
    target.tvOthers = Utils.castView(view, R.id.tvOthers, "field 'tvOthers'", TextView.class);
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tapOnFeedbackRoleOthersView();
      }
    });
    // Only a listener is wanted here, so the view is never cast or stored on the sheet.
    view = Utils.findRequiredView(source, R.id.tvFeedbackClose, "method 'tapOnCloseView'");
    feedbackCloseView = view;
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

  /**
   * Releases what the constructor set up: the sheet's fields first, then each listener and the
   * binder's own reference.
   */
  @Override
  public void unbind() {
    CSATBottomSheet target = this.target;
    // A second call finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so the binder counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the sheet's fields lets it drop views from a layout that is going away; any sheet
    // code that reads them afterwards sees null.
    target.edtFeedback = null;
    target.edtFeedbackRole = null;
    target.lnContainRoleInput = null;
    target.lnSubmitRole = null;
    target.lnThanksForFeedback = null;
    target.lnRoleForm = null;
    target.lnFeedbackForm = null;
    target.lnExpression = null;
    target.tvFeedbackFormQuestion = null;
    target.ivVerySad = null;
    target.ivSad = null;
    target.ivNormal = null;
    target.ivGlad = null;
    target.ivVeryGlad = null;
    target.tvFeedbackPerformance = null;
    target.tvFeedbackFeatureCompleteness = null;
    target.tvFeedbackUserExperiences = null;
    target.tvFeedbackFeaturesDevelopment = null;
    target.tvFeedbackInterface = null;
    target.tvFeedbackOthers = null;
    target.tvFinanceManager = null;
    target.tvBusinessOwner = null;
    target.tvAccountingConsultant = null;
    target.tvAdmin = null;
    target.tvAccountant = null;
    target.tvSalesPerson = null;
    target.tvOthers = null;

    // Each listener is removed before its reference is dropped; otherwise a still-attached view
    // could call back into the sheet through the captured target.
    submitRoleView.setOnClickListener(null);
    submitRoleView = null;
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
    feedbackPerformanceView.setOnClickListener(null);
    feedbackPerformanceView = null;
    feedbackFeatureCompletenessView.setOnClickListener(null);
    feedbackFeatureCompletenessView = null;
    feedbackUserExperiencesView.setOnClickListener(null);
    feedbackUserExperiencesView = null;
    feedbackFeaturesDevelopmentView.setOnClickListener(null);
    feedbackFeaturesDevelopmentView = null;
    feedbackInterfaceView.setOnClickListener(null);
    feedbackInterfaceView = null;
    feedbackOthersView.setOnClickListener(null);
    feedbackOthersView = null;
    financeManagerView.setOnClickListener(null);
    financeManagerView = null;
    businessOwnerView.setOnClickListener(null);
    businessOwnerView = null;
    accountingConsultantView.setOnClickListener(null);
    accountingConsultantView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    accountantView.setOnClickListener(null);
    accountantView = null;
    salesPersonView.setOnClickListener(null);
    salesPersonView = null;
    othersView.setOnClickListener(null);
    othersView = null;
    // The close and submit views were never stored on the sheet, so clearing them here is the only
    // cleanup they get.
    feedbackCloseView.setOnClickListener(null);
    feedbackCloseView = null;
    submitFeedbackFormView.setOnClickListener(null);
    submitFeedbackFormView = null;
  }
}

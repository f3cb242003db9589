/*
 * Shows a satisfaction survey as a bottom sheet: five faces ask for a rating, then a follow-up
 * question with a text box appears, then a thanks panel. initViews builds the injector, reads the
 * csat_type argument into csatType and title, and puts title into the first question. A face tap
 * sets feedbackType once and swaps the faces for the form; submit swaps the form for the thanks
 * panel or dismisses the sheet. On dismiss, the rating and the text, or empty text, go to the
 * hosting activity if it implements RatingListener. feedbackType, feedbackSkipped and title carry
 * state between these steps.
 */
package id.jurnal.mobile.views.bottomsheet.csat;

import androidx.core.content.ContextCompat;

import app.base.BaseBottomSheet;
import app.di.BottomSheetComponents;
import app.di.BottomSheetInjector;
import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;
import app.main.MainApplication;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import di.BottomSheetModule;

import id.jurnal.mobile.R;

import app.core.KeyboardUtil;
import app.core.ViewAnimator;

public class CSATFeatureBottomSheet extends BaseBottomSheet {
  public BottomSheetInjector component;
  public RatingListener callback;
  /**
   * Stays EMPTY until the first face tap; onExpressionSelected and handleClose both test against
   * EMPTY.
   */
  public SatisfactionRating feedbackType = SatisfactionRating.EMPTY;
  /**
   * The type used when no arguments are set; readArguments replaces it from the bundle.
   */
  public String csatType = "SALES_QUOTE";

  @BindView(R.id.edtFeedback) EditText edtFeedback;
  @BindView(R.id.ivVerySad) ImageView ivVerySad;
  @BindView(R.id.ivSad) ImageView ivSad;
  @BindView(R.id.ivNormal) ImageView ivNormal;
  @BindView(R.id.ivGlad) ImageView ivGlad;
  @BindView(R.id.ivVeryGlad) ImageView ivVeryGlad;
  @BindView(R.id.lnExpression) LinearLayout lnExpression;
  @BindView(R.id.lnFeedbackForm) LinearLayout lnFeedbackForm;
  @BindView(R.id.lnThanksForFeedback) LinearLayout lnThanksForFeedback;
  @BindView(R.id.tvFeedbackFormQuestion) TextView tvFeedbackFormQuestion;
  /**
   * The field says Impression while the id says Expression; it holds the first question, the one
   * about the face rating.
   */
  @BindView(R.id.tvExpressionQuestion) TextView tvImpressionQuestion;
  public String title;

  // Stays true until the feedback form is submitted, so a plain dismiss reports no text.
  public boolean feedbackSkipped = true;

  @Override public int getLayoutId() {
    return R.layout.bottom_sheet_feature_csat;
  }

  /**
   * Order matters: readArguments must set title before updateImpressionQuestion formats it into
   * the text. With no arguments, title is never resolved and stays null.
   */
  @Override public void initViews(Bundle saveInstanceState) {

    initComponent();
    readArguments();
    updateImpressionQuestion();
  }

  public void initComponent() {
    component = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent()).bottomSheetModule(new BottomSheetModule(this)).build();
    getComponent().injectCSATFeature(this);
  }

  public BottomSheetInjector getComponent() {
    return component;
  }

  /**
   * Passes csatType through the fragment arguments under csat_type, so readArguments finds it
   * again when the fragment is recreated.
   */
  public static CSATFeatureBottomSheet newInstance(String csatType) {
    Bundle arg = new Bundle();
    arg.putString("csat_type", csatType);
    CSATFeatureBottomSheet bottomSheet = new CSATFeatureBottomSheet();
    bottomSheet.setArguments(arg);
    return bottomSheet;
  }

  public final void readArguments() {
    Bundle arg = this.getArguments();
    if (arg == null) {
      return;
    }

    csatType = arg.getString("csat_type");
    resolveTitle();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Object activity = getActivity();
    if (activity instanceof RatingListener) {
      callback = (RatingListener) activity;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.MyBottomSheetDialogStyle);
  }

  /**
   * Reports on close as well as on submit. Example: tap Sad, type text, tap close: feedbackSkipped
   * is still true, so the callback receives (SAD, "").
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (callback != null) {
      String feedback = feedbackSkipped ? "" : this.edtFeedback.getText().toString();
      callback.onRatingSubmitted(feedbackType, feedback);
    }
  }

  /**
   * Stretches the dialog window to full size with a transparent background and bottom gravity. It
   * then puts the Material sheet container into STATE_EXPANDED so the sheet opens fully; that step
   * is skipped if the container is not found.
   */
  @Override public void onResume() {
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;
    this.getDialog().getWindow().setLayout(width, height);
    applyTransparentBackground(this.getDialog().getWindow());
    this.getDialog().getWindow().setGravity(Gravity.BOTTOM);

    FrameLayout bottomSheet =
        this.getDialog().findViewById(R.id.design_bottom_sheet);
    if (null != bottomSheet) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    super.onResume();
  }

  /**
   * Both branches set a transparent ColorDrawable; on API 23 and above the color is read with the
   * context theme, and below that through ContextCompat.
   */
  @SuppressWarnings("deprecation") public final void applyTransparentBackground(Window view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Context context = view.getContext();
      Drawable drawable =
          new ColorDrawable(getResources().getColor(android.R.color.transparent, context.getTheme()));
      view.setBackgroundDrawable(drawable);
    } else {
      view.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(view.getContext(), android.R.color.transparent)));
    }
  }

  @OnClick(R.id.tvFeedbackClose) public void tapOnCloseView() {
    KeyboardUtil.hideKeyboard(getActivity(), edtFeedback);
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.ivVerySad) public void tapOnVerySadView() {
    onExpressionSelected(SatisfactionRating.VERY_SAD);
  }

  @OnClick(R.id.ivSad) public void tapOnSadView() {
    onExpressionSelected(SatisfactionRating.SAD);
  }

  @OnClick(R.id.ivNormal) public void tapOnNormalView() {
    onExpressionSelected(SatisfactionRating.NORMAL);
  }

  @OnClick(R.id.ivGlad) public void tapOnGladView() {
    onExpressionSelected(SatisfactionRating.GLAD);
  }

  @OnClick(R.id.ivVeryGlad) public void tapOnVeryGlad() {
    onExpressionSelected(SatisfactionRating.VERY_GLAD);
  }

  /**
   * Clearing feedbackSkipped first makes the later onDismiss send the typed text.
   */
  @OnClick(R.id.lnSubmitFeedbackForm) public void tapOnSubmitFeedbackFormView() {
    feedbackSkipped = false;
    KeyboardUtil.hideKeyboard(getActivity(), edtFeedback);
    handleClose();
  }

  // Only the first selected rating is taken.
  public final void onExpressionSelected(SatisfactionRating expression) {
    if (feedbackType != SatisfactionRating.EMPTY) {
      return;
    }

    feedbackType = expression;
    updateExpressionSelection(feedbackType);
    // VERY_SAD, SAD and NORMAL get question 2; GLAD and VERY_GLAD get question 3. Both paths then
    // collapse the faces and expand the form.
    if (feedbackType == SatisfactionRating.VERY_SAD || feedbackType == SatisfactionRating.SAD
        || feedbackType == SatisfactionRating.NORMAL) {
      showFeedbackQuestionTwo();
    } else {
      showFeedbackQuestionThree();
    }
  }

  /**
   * The first submit with a rating animates the form away and shows the thanks panel. With no
   * rating, or once the thanks panel is visible, it dismisses. The EMPTY test compares valueString
   * results, not the enum values.
   */
  public final void handleClose() {
    if (lnThanksForFeedback.getVisibility() == View.VISIBLE) {
      dismissAllowingStateLoss();
    } else {
      if (!feedbackType.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
        hideFormThenShowThanks();
      } else {
        dismissAllowingStateLoss();
      }
    }
  }

  /**
   * Maps csatType to a title string; any type not listed, including a misspelled one, gets the
   * expense title.
   */
  public final void resolveTitle() {
    switch (csatType) {
      case "SALES_QUOTE":
        title = getString(R.string.sales_quote);
        break;
      case "SALES_APPROVAL":
        title = getString(R.string.sales_approval);
        break;
      case "SALES_BY_CUSTOMER_REPORT":
        title = getString(R.string.sales_by_customer_report);
        break;
      default:
        title = getString(R.string.expense);
    }
  }

  public final void showFeedbackQuestionTwo() {
    tvFeedbackFormQuestion.setText(getString(R.string.csat_question_2, title));
    hideExpressionThenShowForm();
  }

  public final void showFeedbackQuestionThree() {
    tvFeedbackFormQuestion.setText(getString(R.string.csat_question_3, title));
    hideExpressionThenShowForm();
  }

  /**
   * Exactly one face is activated; the final else covers VERY_GLAD and any other value, EMPTY
   * included.
   */
  public final void updateExpressionSelection(SatisfactionRating type) {
    if (type == SatisfactionRating.VERY_SAD) {
      ivVerySad.setActivated(true);
      ivSad.setActivated(false);
      ivNormal.setActivated(false);
      ivGlad.setActivated(false);
      ivVeryGlad.setActivated(false);
    } else if (type == SatisfactionRating.SAD) {
      ivVerySad.setActivated(false);
      ivSad.setActivated(true);
      ivNormal.setActivated(false);
      ivGlad.setActivated(false);
      ivVeryGlad.setActivated(false);
    } else if (type == SatisfactionRating.NORMAL) {
      ivVerySad.setActivated(false);
      ivSad.setActivated(false);
      ivNormal.setActivated(true);
      ivGlad.setActivated(false);
      ivVeryGlad.setActivated(false);
    } else if (type == SatisfactionRating.GLAD) {
      ivVerySad.setActivated(false);
      ivSad.setActivated(false);
      ivNormal.setActivated(false);
      ivGlad.setActivated(true);
      ivVeryGlad.setActivated(false);
    } else {
      ivVerySad.setActivated(false);
      ivSad.setActivated(false);
      ivNormal.setActivated(false);
      ivGlad.setActivated(false);
      ivVeryGlad.setActivated(true);
    }
  }

  public final void updateImpressionQuestion() {
    tvImpressionQuestion.setText(getString(R.string.csat_question_1, title));
  }

  /**
   * showFeedbackForm runs from the collapse animation's callback, so the form appears only after
   * the faces are hidden.
   */
  public final void hideExpressionThenShowForm() {
    ViewAnimator.collapseView(lnExpression, this::showFeedbackForm);
  }

  private void showFeedbackForm() {
    // The callback can fire after the sheet is detached; returning early then keeps it from
    // touching the views of a removed fragment.
    if (!isAdded()) {
      return;
    }
    ViewAnimator.expandView(lnFeedbackForm);
  }

  /**
   * The thanks panel expands only in the callback that runs after the form has collapsed, and it
   * gets the same isAdded check.
   */
  public final void hideFormThenShowThanks() {
    ViewAnimator.collapseView(lnFeedbackForm, this::showThanksForFeedback);
  }

  private void showThanksForFeedback() {
    if (!isAdded()) {
      return;
    }
    ViewAnimator.expandView(lnThanksForFeedback);
  }

}

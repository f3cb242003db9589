/*
 * Abstract data-binding base that only holds final references to seventeen views of a
 * feedback-style layout: image views, linear layouts, text views, an edit text, a guideline and a
 * ConstraintLayout. A subclass supplies every view through the constructor. The class has no
 * variables, setters or inflate helpers, so any behaviour comes from the activity or fragment that
 * reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final AppCompatImageView ivGlad;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivSad;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivVeryGlad;

  @NonNull
  public final AppCompatImageView ivVerySad;

  @NonNull
  public final LinearLayout lnExpression;

  @NonNull
  public final LinearLayout lnFeedbackForm;

  @NonNull
  public final LinearLayout lnSubmitFeedbackForm;

  @NonNull
  public final LinearLayout lnThanksForFeedback;

  @NonNull
  public final AppCompatTextView tvButtonTitle;

  @NonNull
  public final TextView tvFeedbackClose;

  @NonNull
  public final TextView tvFeedbackFormQuestion;

  @NonNull
  public final TextView tvImpressionQuestion;

  /**
   * Holds whatever ConstraintLayout the subclass passes first. In FeedbackBindingImpl that is slot
   * 1, looked up by the clHeader id, not the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Takes seventeen views in a fixed order. Six AppCompatImageView parameters, four LinearLayouts
   * and three TextViews share types, so a swapped argument compiles silently and only the order
   * decides which view each field holds.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatEditText edtFeedback, Guideline horizontalCenterGuideline,
      AppCompatImageView ivGlad, AppCompatImageView ivNormal, AppCompatImageView ivSad,
      AppCompatImageView ivStar, AppCompatImageView ivVeryGlad, AppCompatImageView ivVerySad,
      LinearLayout lnExpression, LinearLayout lnFeedbackForm, LinearLayout lnSubmitFeedbackForm,
      LinearLayout lnThanksForFeedback, AppCompatTextView tvButtonTitle, TextView tvFeedbackClose,
      TextView tvFeedbackFormQuestion, TextView tvImpressionQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.edtFeedback = edtFeedback;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.ivGlad = ivGlad;
    this.ivNormal = ivNormal;
    this.ivSad = ivSad;
    this.ivStar = ivStar;
    this.ivVeryGlad = ivVeryGlad;
    this.ivVerySad = ivVerySad;
    this.lnExpression = lnExpression;
    this.lnFeedbackForm = lnFeedbackForm;
    this.lnSubmitFeedbackForm = lnSubmitFeedbackForm;
    this.lnThanksForFeedback = lnThanksForFeedback;
    this.tvButtonTitle = tvButtonTitle;
    this.tvFeedbackClose = tvFeedbackClose;
    this.tvFeedbackFormQuestion = tvFeedbackFormQuestion;
    this.tvImpressionQuestion = tvImpressionQuestion;
  }
}

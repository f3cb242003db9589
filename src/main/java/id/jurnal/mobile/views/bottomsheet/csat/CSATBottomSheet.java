/*
 * Runs a satisfaction survey in a bottom sheet. The user taps one of five faces, picks feature
 * tags, types feedback and may then pick a role, and the answers are sent as a feedback request.
 * The stages are separate layouts chained through ViewAnimator: collapsing one stage calls back
 * into a method that expands the next, running faces, then feedback form, then role form or thanks
 * panel. The fields shared across steps hold the rating, the selected feature labels and the role
 * label. The role label is loaded from AppPrefs when the view is created and saved back after the
 * role form. sendFeedback builds the request through CsatHelper, shows a progress dialog and, on
 * completion, marks the survey as shown and moves to the thanks panel.
 */
package id.jurnal.mobile.views.bottomsheet.csat;

import app.feedback.SatisfactionRating;

import app.feedback.FeedbackCategory;
import app.feedback.UserRole;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.CSATFeedbackRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.di.BottomSheetInjector;

import app.base.BaseBottomSheet;

import app.main.MainApplication;

import app.core.AppPrefs;
import app.core.CsatHelper;
import app.core.KeyboardUtil;
import app.core.UiUtils;
import app.core.ViewAnimator;

import app.di.BottomSheetComponents;

import di.BottomSheetModule;

public class CSATBottomSheet extends BaseBottomSheet {

    /**
     * Every feature tag label; used only to work out which labels are unselected, so each restyle
     * touches all six tags.
     */
    public static final ArrayList<String> featureLabels = new ArrayList<>(Arrays.asList(FeedbackCategory.FEATURE_COMPLETENESS.getLabel(), FeedbackCategory.FEATURE_DEVELOPMENT.getLabel(), FeedbackCategory.USER_EXPERIENCES.getLabel(), FeedbackCategory.PERFORMANCE.getLabel(), FeedbackCategory.INTERFACE.getLabel(), FeedbackCategory.OTHERS.getLabel()));
    /**
     * Every role tag label, used the same way for the seven role tags.
     */
    public static final ArrayList<String> roleLabels = new ArrayList<>(Arrays.asList(UserRole.BUSINESS_OWNER.getLabel(), UserRole.FINANCE_MANAGER.getLabel(), UserRole.ACCOUNTING_CONSULTANT.getLabel(), UserRole.ACCOUNTANT.getLabel(), UserRole.ADMIN.getLabel(), UserRole.SALES_PERSON.getLabel(), UserRole.OTHERS.getLabel()));

    @BindView(R.id.ivVerySad)
    ImageView ivVerySad;
    @BindView(R.id.ivSad)
    ImageView ivSad;
    @BindView(R.id.ivNormal)
    ImageView ivNormal;
    @BindView(R.id.ivGlad)
    ImageView ivGlad;
    @BindView(R.id.ivVeryGlad)
    ImageView ivVeryGlad;
    @BindView(R.id.lnExpression)
    LinearLayout lnExpression;
    @BindView(R.id.lnFeedbackForm)
    LinearLayout lnFeedbackForm;
    @BindView(R.id.lnThanksForFeedback)
    LinearLayout lnThanksForFeedback;
    @BindView(R.id.lnRoleForm)
    LinearLayout lnRoleForm;
    @BindView(R.id.lnContainRoleInput)
    LinearLayout lnContainRoleInput;

    @BindView(R.id.tvFeedbackFormQuestion)
    TextView tvFeedbackFormQuestion;
    @BindView(R.id.tvFeedbackFeatureCompleteness)
    TextView tvFeedbackFeatureCompleteness;
    @BindView(R.id.tvFeedbackFeaturesDevelopment)
    TextView tvFeedbackFeaturesDevelopment;
    @BindView(R.id.tvFeedbackUserExperiences)
    TextView tvFeedbackUserExperiences;
    @BindView(R.id.tvFeedbackPerformance)
    TextView tvFeedbackPerformance;
    @BindView(R.id.tvFeedbackInterface)
    TextView tvFeedbackInterface;
    @BindView(R.id.tvFeedbackOthers)
    TextView tvFeedbackOthers;

    @BindView(R.id.tvBusinessOwner)
    TextView tvBusinessOwner;
    @BindView(R.id.tvFinanceManager)
    TextView tvFinanceManager;
    @BindView(R.id.tvAccountingConsultant)
    TextView tvAccountingConsultant;
    @BindView(R.id.tvAccountant)
    TextView tvAccountant;
    @BindView(R.id.tvAdmin)
    TextView tvAdmin;
    @BindView(R.id.tvSalesPerson)
    TextView tvSalesPerson;
    @BindView(R.id.tvOthers)
    TextView tvOthers;
    @BindView(R.id.edtFeedback)
    EditText edtFeedback;
    @BindView(R.id.edtFeedbackRole)
    EditText edtFeedbackRole;
    @BindView(R.id.lnSubmitRole)
    LinearLayout lnSubmitRole;

    public BottomSheetInjector component;

    /**
     * Stays EMPTY until the first face tap; selectExpression checks this so only one rating is
     * accepted.
     */
    public SatisfactionRating selectedExpression = SatisfactionRating.EMPTY;
    /**
     * Replaced in onViewCreated by the stored role, which may be null or empty. selectRole then
     * sets it to a tag label, and submitRoleForm may replace the Others label with typed text.
     */
    public String selectedRole = UserRole.EMPTY.toString();

    /**
     * Feature labels in tap order; toggleFeature adds or removes them, and sendFeedback passes the
     * list unchanged.
     */
    public List<String> selectedFeatures = new ArrayList<>();
    /**
     * Holds at most one label, because selectRole clears it before adding.
     */
    public List<String> selectedRoles = new ArrayList<>();

    /**
     * Must be non-null when showProgress runs. progressDialog holds the most recently created
     * dialog so dismissProgress can close it.
     */
    public UiUtils progressDialogFactory;
    public LocalDataStore session;
    public ProgressDialog progressDialog;

    /**
     * These four run as collapse callbacks, which can arrive after the sheet has been removed;
     * isAdded skips touching views then. This one expands the feedback form that follows the
     * faces.
     */
    private void hideFeedbackForm() {
        if (!isAdded()) return;
        ViewAnimator.expandView(lnFeedbackForm);
    }

    /**
     * Expands the role form after the feedback form has collapsed.
     */
    private void hideRoleForm() {
        if (!isAdded()) return;
        ViewAnimator.expandView(lnRoleForm);
    }

    /**
     * Expands the thanks panel after the feedback form has collapsed.
     */
    private void hideThanksView() {
        if (!isAdded()) return;
        ViewAnimator.expandView(lnThanksForFeedback);
    }

    /**
     * Expands the same thanks panel, here after the role form has collapsed.
     */
    private void hideThanksMessage() {
        if (!isAdded()) return;
        ViewAnimator.expandView(lnThanksForFeedback);
    }

    /**
     * Runs as the CsatHelper completion callback and marks the survey shown in both cases. True
     * means the request came from the feedback form, which is swapped for the thanks panel; false
     * means it came from the role form, which is swapped for the same panel.
     */
    private void handleSubmitResult(boolean isClickedSubmitFeedbackForm) {
        dismissProgress();
        AppPrefs.markCsatShown(getContext());
        if (isClickedSubmitFeedbackForm) {
            animateThanksIn();
        } else {
            animateRoleFormOut();
        }
    }

    public final void submitFeedbackForm() {
        // The role form appears only when a stored role exists and is empty. Example: stored ""
        // opens the role form, while stored "Admin" or nothing stored (null) sends at once with
        // true.
        boolean needRoleInput = AppPrefs.getCsatFeedbackRole(getContext()) != null && AppPrefs.getCsatFeedbackRole(getContext()).isEmpty();
        if (needRoleInput) {
            animateFeedbackFormOut();
        } else {
            sendFeedback(true);
        }
    }

    public final void submitRoleForm() {
        // With "Others" chosen, the typed role replaces the label; an empty input keeps the form open.
        if (UserRole.OTHERS.getLabel().equals(selectedRole)) {
            if (edtFeedbackRole.getText().toString().trim().isEmpty()) {
                // Nothing is saved or sent; the cursor and keyboard return to the role input.
                focusRoleInput();
                return;
            } else {
                selectedRole = edtFeedbackRole.getText().toString().trim();
            }
        }

        // Saved before sending, so a later submitFeedbackForm sees a non-empty role and skips the
        // role form. If no tag was tapped, the empty stored value is saved and sent again.
        AppPrefs.setCsatFeedbackRole(getContext(), selectedRole);
        sendFeedback(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_csat;
    }

    /**
     * Throws if selectedRole is null; it is called only from selectRole, right after selectedRole
     * is assigned.
     */
    public final void updateRoleInputVisibility() {
        if (selectedRole.equals(UserRole.OTHERS.getLabel())) {
            lnContainRoleInput.setVisibility(View.VISIBLE);
        } else {
            lnContainRoleInput.setVisibility(View.GONE);
        }
    }

    public BottomSheetInjector getComponent() {
        return component;
    }

    /**
     * Called from initViews each time the view is set up, building a new component bound to this
     * sheet.
     */
    public void initComponent() {
        component = BottomSheetComponents.builder().appComponent(MainApplication.getAppComponent()).bottomSheetModule(new BottomSheetModule(this)).build();
        getComponent().injectCSAT(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
    }

    public final void showHighRatingQuestion() {
        // The question text is set before the collapse starts, so it is in place when the feedback
        // form expands.
        tvFeedbackFormQuestion.setText(R.string.feedback_rate_4_5_question);
        animateExpressionOut();
    }

    public final void showLowRatingQuestion() {
        tvFeedbackFormQuestion.setText(R.string.feedback_rate_1_3_question);
        animateExpressionOut();
    }

    /**
     * Gives the chosen style to each selected label's tag and the plain style to each unselected
     * one. A label that matches none of the five named categories falls to the Others tag, which
     * is how FeedbackCategory.OTHERS is styled.
     */
    public final void updateFeatureTags(List<String> selectedFeatures, List<String> unselectedFeatures) {
        for (String label : selectedFeatures) {
            if (label.equals(FeedbackCategory.PERFORMANCE.getLabel())) {
                styleFeedbackTag(tvFeedbackPerformance, true);
            } else if (label.equals(FeedbackCategory.INTERFACE.getLabel())) {
                styleFeedbackTag(tvFeedbackInterface, true);
            } else if (label.equals(FeedbackCategory.USER_EXPERIENCES.getLabel())) {
                styleFeedbackTag(tvFeedbackUserExperiences, true);
            } else if (label.equals(FeedbackCategory.FEATURE_COMPLETENESS.getLabel())) {
                styleFeedbackTag(tvFeedbackFeatureCompleteness, true);
            } else if (label.equals(FeedbackCategory.FEATURE_DEVELOPMENT.getLabel())) {
                styleFeedbackTag(tvFeedbackFeaturesDevelopment, true);
            } else {
                styleFeedbackTag(tvFeedbackOthers, true);
            }
        }

        for (String label : unselectedFeatures) {
            if (label.equals(FeedbackCategory.PERFORMANCE.getLabel())) {
                styleFeedbackTag(tvFeedbackPerformance, false);
            } else if (label.equals(FeedbackCategory.INTERFACE.getLabel())) {
                styleFeedbackTag(tvFeedbackInterface, false);
            } else if (label.equals(FeedbackCategory.USER_EXPERIENCES.getLabel())) {
                styleFeedbackTag(tvFeedbackUserExperiences, false);
            } else if (label.equals(FeedbackCategory.FEATURE_COMPLETENESS.getLabel())) {
                styleFeedbackTag(tvFeedbackFeatureCompleteness, false);
            } else if (label.equals(FeedbackCategory.FEATURE_DEVELOPMENT.getLabel())) {
                styleFeedbackTag(tvFeedbackFeaturesDevelopment, false);
            } else {
                styleFeedbackTag(tvFeedbackOthers, false);
            }
        }
    }

    /**
     * Same two-pass restyle for role tags; any label other than the six named roles, including the
     * Others label, styles tvOthers.
     */
    public final void updateRoleTags(List<String> selectedRoles, List<String> unselectedRoles) {
        for (String label : selectedRoles) {
            if (label.equals(UserRole.BUSINESS_OWNER.getLabel())) {
                styleFeedbackTag(tvBusinessOwner, true);
            } else if (label.equals(UserRole.FINANCE_MANAGER.getLabel())) {
                styleFeedbackTag(tvFinanceManager, true);
            } else if (label.equals(UserRole.ACCOUNTING_CONSULTANT.getLabel())) {
                styleFeedbackTag(tvAccountingConsultant, true);
            } else if (label.equals(UserRole.ACCOUNTANT.getLabel())) {
                styleFeedbackTag(tvAccountant, true);
            } else if (label.equals(UserRole.ADMIN.getLabel())) {
                styleFeedbackTag(tvAdmin, true);
            } else if (label.equals(UserRole.SALES_PERSON.getLabel())) {
                styleFeedbackTag(tvSalesPerson, true);
            } else {
                styleFeedbackTag(tvOthers, true);
            }
        }

        for (String label : unselectedRoles) {
            if (label.equals(UserRole.BUSINESS_OWNER.getLabel())) {
                styleFeedbackTag(tvBusinessOwner, false);
            } else if (label.equals(UserRole.FINANCE_MANAGER.getLabel())) {
                styleFeedbackTag(tvFinanceManager, false);
            } else if (label.equals(UserRole.ACCOUNTING_CONSULTANT.getLabel())) {
                styleFeedbackTag(tvAccountingConsultant, false);
            } else if (label.equals(UserRole.ACCOUNTANT.getLabel())) {
                styleFeedbackTag(tvAccountant, false);
            } else if (label.equals(UserRole.ADMIN.getLabel())) {
                styleFeedbackTag(tvAdmin, false);
            } else if (label.equals(UserRole.SALES_PERSON.getLabel())) {
                styleFeedbackTag(tvSalesPerson, false);
            } else {
                styleFeedbackTag(tvOthers, false);
            }
        }
    }

    public final void setTransparentBackground(Window window) {
        // From API 23 the theme-aware getColor is used; older versions go through ContextCompat,
        // and both yield a transparent window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent, window.getContext().getTheme())));
        } else {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(window.getContext(), android.R.color.transparent)));
        }
    }

    public final void showProgress() {
        // The factory builds a new dialog from the current context each call, and the field is
        // repointed to it.
        progressDialog = progressDialogFactory.createProgressDialog(getContext());
        progressDialog.show();
    }

    public final void sendFeedback(boolean isClickedSubmitFeedbackForm) {
        // The text is taken untrimmed. If CsatHelper returns no request, this stops before any
        // dialog appears and the sheet stays on its current stage.
        String feedbackInput = edtFeedback.getText().toString();
        CSATFeedbackRequest request = CsatHelper.buildFeedbackRequest(session, selectedFeatures, selectedExpression.valueString(), feedbackInput, selectedRole);
        if (request == null) return;

        showProgress();
        // The flag travels through the callback to handleSubmitResult, which uses it to pick the
        // stage to collapse.
        CsatHelper.sendFeedback(request, () -> handleSubmitResult(isClickedSubmitFeedbackForm));
    }

    /**
     * Toggles one label, then restyles every tag. Example: with [Performance] selected, tapping
     * Interface gives [Performance, Interface], and the other four tags are set to plain.
     */
    public final void toggleFeature(FeedbackCategory feature) {
        if (selectedFeatures.contains(feature.getLabel())) {
            selectedFeatures.remove(feature.getLabel());
        } else {
            selectedFeatures.add(feature.getLabel());
        }

        List<String> unselectedFeatures = getUnselectedFeatures();
        updateFeatureTags(selectedFeatures, unselectedFeatures);
    }

    /**
     * Single choice: picking Admin after Accountant leaves [Admin] in selectedRoles and restyles
     * the other six tags as plain. Choosing Others also shows the text input and focuses it.
     */
    public final void selectRole(UserRole role) {
        selectedRole = role.getLabel();
        updateRoleInputVisibility();

        // Only 1 role can be selected.
        selectedRoles.clear();
        selectedRoles.add(role.getLabel());

        List<String> unselectedRoles = getUnselectedRoles();
        updateRoleTags(selectedRoles, unselectedRoles);
        if (role == UserRole.OTHERS) {
            focusRoleInput();
        }
    }

    /**
     * Exactly one face is activated. The final branch covers VERY_GLAD and any other value,
     * including EMPTY.
     */
    public final void updateExpressionView(SatisfactionRating expression) {
        if (expression == SatisfactionRating.VERY_SAD) {
            ivVerySad.setActivated(true);
            ivSad.setActivated(false);
            ivNormal.setActivated(false);
            ivGlad.setActivated(false);
            ivVeryGlad.setActivated(false);
        } else if (expression == SatisfactionRating.SAD) {
            ivVerySad.setActivated(false);
            ivSad.setActivated(true);
            ivNormal.setActivated(false);
            ivGlad.setActivated(false);
            ivVeryGlad.setActivated(false);
        } else if (expression == SatisfactionRating.NORMAL) {
            ivVerySad.setActivated(false);
            ivSad.setActivated(false);
            ivNormal.setActivated(true);
            ivGlad.setActivated(false);
            ivVeryGlad.setActivated(false);
        } else if (expression == SatisfactionRating.GLAD) {
            ivVerySad.setActivated(false);
            ivSad.setActivated(false);
            ivNormal.setActivated(false);
            ivGlad.setActivated(true);
            ivVeryGlad.setActivated(false);
        } else { // VERY_GLAD
            ivVerySad.setActivated(false);
            ivSad.setActivated(false);
            ivNormal.setActivated(false);
            ivGlad.setActivated(false);
            ivVeryGlad.setActivated(true);
        }
    }

    public final void styleFeedbackTag(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_medium));
            textView.setBackgroundResource(R.drawable.bg_chosen_feedback_tag);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_21));
            textView.setBackgroundResource(R.drawable.bg_feedback_tag);
        }
    }

    public final void selectExpression(SatisfactionRating expression) {
        // Only the first tap counts; later taps return here without changing the face or the
        // question.
        if (selectedExpression != SatisfactionRating.EMPTY) return;

        selectedExpression = expression;
        updateExpressionView(expression);
        // VERY_SAD, SAD and NORMAL get the low-rating question; GLAD and VERY_GLAD get the
        // high-rating one.
        if (selectedExpression == SatisfactionRating.VERY_SAD || selectedExpression == SatisfactionRating.SAD || selectedExpression == SatisfactionRating.NORMAL) {
            showLowRatingQuestion();
        } else {
            showHighRatingQuestion();
        }
    }

    public final void animateExpressionOut() {
        // Each animate method collapses the current stage and, in the collapse callback, expands
        // the next one.
        ViewAnimator.collapseView(lnExpression, this::hideFeedbackForm);
    }

    public final void animateFeedbackFormOut() {
        ViewAnimator.collapseView(lnFeedbackForm, this::hideRoleForm);
    }

    public final void animateThanksIn() {
        ViewAnimator.collapseView(lnFeedbackForm, this::hideThanksView);
    }

    public final void animateRoleFormOut() {
        ViewAnimator.collapseView(lnRoleForm, this::hideThanksMessage);
    }

    public final void dismissProgress() {
        // Skipped when the activity is gone or finishing, so the dialog is not dismissed while its
        // window is being torn down.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void focusRoleInput() {
        // Focus is requested before the keyboard is shown, so the keyboard attaches to the role
        // input.
        edtFeedbackRole.requestFocus();
        KeyboardUtil.showKeyboard(getActivity(), edtFeedbackRole);
    }

    /**
     * Example: with [Interface] selected this returns the other five labels in featureLabels
     * order.
     */
    public final List<String> getUnselectedFeatures() {
        List<String> unselectedFeatures = new ArrayList<>();
        for (String featureLabel : featureLabels) {
            if (!selectedFeatures.contains(featureLabel)) {
                unselectedFeatures.add(featureLabel);
            }
        }
        return unselectedFeatures;
    }

    /**
     * With one role selected this returns the remaining six labels; with none it returns all
     * seven.
     */
    public final List<String> getUnselectedRoles() {
        List<String> unselectedRoles = new ArrayList<>();
        for (String roleLabel : roleLabels) {
            if (!selectedRoles.contains(roleLabel)) {
                unselectedRoles.add(roleLabel);
            }
        }
        return unselectedRoles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL. This must run in onCreate, before the dialog is created, so the
        // theme takes effect.
        setStyle(0, R.style.MyBottomSheetDialogStyle);
    }

    @Override
    public void onResume() {
        // The window fills the screen with a transparent background and bottom gravity, so only
        // the sheet content is visible.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setTransparentBackground(getDialog().getWindow());
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        FrameLayout frameLayout = getDialog().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // Opens the sheet fully instead of at peek height; skipped if the material sheet
            // container is not found.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // May be null when nothing is stored; submitFeedbackForm and submitRoleForm both handle
        // that.
        selectedRole = AppPrefs.getCsatFeedbackRole(getContext());
    }

    @OnClick(R.id.tvFeedbackClose)
    public void tapOnCloseView() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivSad)
    public void tapOnSadView() {
        // The face and tag handlers below only forward a fixed enum value; the selection rules
        // live in selectExpression, toggleFeature and selectRole.
        selectExpression(SatisfactionRating.SAD);
    }

    @OnClick(R.id.tvFeedbackPerformance)
    public void tapOnFeedbackPerformanceView() {
        toggleFeature(FeedbackCategory.PERFORMANCE);
    }

    @OnClick(R.id.tvFeedbackInterface)
    public void tapOnFeedbackInterfaceView() {
        toggleFeature(FeedbackCategory.INTERFACE);
    }

    @OnClick(R.id.tvFeedbackFeaturesDevelopment)
    public void tapOnFeedbackFeatureDevelopmentView() {
        toggleFeature(FeedbackCategory.FEATURE_DEVELOPMENT);
    }

    @OnClick(R.id.tvFeedbackFeatureCompleteness)
    public void tapOnFeedbackFeatureCompletenessView() {
        toggleFeature(FeedbackCategory.FEATURE_COMPLETENESS);
    }

    @OnClick(R.id.tvFeedbackUserExperiences)
    public void tapOnFeedbackUserExperiencesView() {
        toggleFeature(FeedbackCategory.USER_EXPERIENCES);
    }

    @OnClick(R.id.tvFeedbackOthers)
    public void tapOnFeedbackOthersView() {
        toggleFeature(FeedbackCategory.OTHERS);
    }

    @OnClick(R.id.lnSubmitFeedbackForm)
    public void tapOnSubmitFeedbackFormView() {
        // Hides the keyboard first, since the sheet then either switches to the role form or
        // starts sending.
        KeyboardUtil.hideKeyboard(getActivity(), edtFeedback);
        submitFeedbackForm();
    }

    @OnClick(R.id.tvBusinessOwner)
    public void tapOnFeedbackBusinessOwnerView() {
        selectRole(UserRole.BUSINESS_OWNER);
    }

    @OnClick(R.id.tvFinanceManager)
    public void tapOnFeedbackFinanceManagerView() {
        selectRole(UserRole.FINANCE_MANAGER);
    }

    @OnClick(R.id.tvAccountingConsultant)
    public void tapOnFeedbackAccountingConsultantView() {
        selectRole(UserRole.ACCOUNTING_CONSULTANT);
    }

    @OnClick(R.id.tvAccountant)
    public void tapOnFeedbackAccountantView() {
        selectRole(UserRole.ACCOUNTANT);
    }

    @OnClick(R.id.tvAdmin)
    public void tapOnFeedbackAdminView() {
        selectRole(UserRole.ADMIN);
    }

    @OnClick(R.id.tvSalesPerson)
    public void tapOnFeedbackSalesPersonView() {
        selectRole(UserRole.SALES_PERSON);
    }

    @OnClick(R.id.tvOthers)
    public void tapOnFeedbackRoleOthersView() {
        selectRole(UserRole.OTHERS);
    }

    @OnClick(R.id.lnSubmitRole)
    public void tapOnSubmitRoleFormView() {
        // Hides the keyboard before validation; an empty Others input shows it again through
        // focusRoleInput.
        KeyboardUtil.hideKeyboard(getActivity(), edtFeedbackRole);
        submitRoleForm();
    }

    @OnClick(R.id.ivVerySad)
    public void tapOnVerySadView() {
        selectExpression(SatisfactionRating.VERY_SAD);
    }

    @OnClick(R.id.ivNormal)
    public void tapOnNormalView() {
        selectExpression(SatisfactionRating.NORMAL);
    }

    @OnClick(R.id.ivGlad)
    public void tapOnGladView() {
        selectExpression(SatisfactionRating.GLAD);
    }

    @OnClick(R.id.ivVeryGlad)
    public void tapOnVeryGlad() {
        selectExpression(SatisfactionRating.VERY_GLAD);
    }
}

/*
 * Runs a six-step walkthrough of the expense screen in a full-screen dialog that cannot be
 * cancelled by back or outside touches. The step number and the step-2 highlight bounds come from
 * the fragment arguments. Bounds for steps 3 to 6 arrive later from the host, an activity or
 * parent fragment implementing ActionCallbacks, through the setStepNPositions setters, and each
 * setter immediately shows its step. Next and back change the shared step field, pick the matching
 * showStepN, and report every change through onStepChanged. The dialog closes on the create
 * hand-off at step 1, on back at step 2 with a listener present, or through skipTour.
 */
package id.jurnal.mobile.views.dialog.expensestour;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialogFragment;

import app.core.AppPrefs;
import app.core.DeviceUtils;

import actions.ActionCallbacks;

public class ExpenseTourDialog extends BaseDialogFragment {

    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.clTourContent)
    ConstraintLayout clTourContent;
    @BindView(R.id.highLightBg2)
    HighlightBackground highLightBg2;
    @BindView(R.id.highLightBg3)
    HighlightBackground highLightBg3;
    @BindView(R.id.highLightBg4)
    HighlightBackground highLightBg4;
    @BindView(R.id.highLightBg6)
    HighlightBackground highLightBg6;
    @BindView(R.id.highLightBg1)
    View highLightBg1;
    @BindView(R.id.highLightBg5)
    View highLightBg5;
    @BindView(R.id.tvAddOtherInfo)
    TextView tvAddOtherInfo;
    @BindView(R.id.faCreate)
    FloatingActionButton faCreate;
    @BindView(R.id.flTourContainer)
    FrameLayout flTourContainer;
    /**
     * Each list holds four screen coordinates, with the vertical values at index 1 and 3. A list
     * stays null until the arguments or a setter supplies it, and is reused when the user steps
     * back and forth.
     */
    public ArrayList<Integer> step2Positions;
    public ArrayList<Integer> step3Positions;
    public ArrayList<Integer> step4Positions;
    public ArrayList<Integer> step5Positions;
    public ArrayList<Integer> step6Positions;
    /**
     * The current step from 1 to 6. It drives which highlight is visible and which branch next and
     * back take.
     */
    public Integer step = 1;
    /**
     * Status bar height in pixels, read in initViews; it stays 0 without an activity.
     */
    public int margin = 0;
    public ActionCallbacks tourListener;

    private void layoutTourContent() {
        // Pins the explanation box to the bottom of the screen, full width, for step 1.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // Runs from a posted callback, so the views may already be unbound by then.
        if (clTourContent == null) return;
        clTourContent.setLayoutParams(layoutParams);
        // A bottom margin of the button height plus margin_24 keeps the box above the create
        // button; the posted call in showStep1 makes sure that height is measured.
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.margin_16), 0, (int)getResources().getDimension(R.dimen.margin_16), (int) (faCreate.getHeight() + getResources().getDimension(R.dimen.margin_24)));
    }

    public static ExpenseTourDialog newInstance(int step, ArrayList<Integer> positions) {
        ExpenseTourDialog expenseTourDialog = new ExpenseTourDialog();
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, so initViews reads step and positions from here
        // instead of from fields.
        bundle.putIntegerArrayList("position", positions);
        bundle.putInt("step", step);
        expenseTourDialog.setArguments(bundle);
        return expenseTourDialog;
    }

    public void setStep6Positions(ArrayList<Integer> step6Positions) {
        this.step6Positions = step6Positions;
        // Each setter shows its step right away, so it should be called only after moveToNextTour
        // has moved step to match.
        showStep6();
    }


    public final void loadPositions() {
        // Without step-2 bounds the tour cannot continue, so the host is told through
        // onPrimaryAction and the dialog closes.
        if (getArguments() == null || getArguments().getIntegerArrayList("position") == null) {
            if (tourListener != null) {
                tourListener.onPrimaryAction();
            }
            dismiss();
            return;
        }
        ArrayList<Integer> setPositions = getArguments().getIntegerArrayList("position");
        if (setPositions == null) {
            dismiss();
            return;
        }
        // The argument list is always treated as step-2 bounds, whatever step value came with it.
        step2Positions = setPositions;
        showStep2();
    }

    public final void updateHighlightVisibility() {
        // Exactly one highlight is visible per step. The create button appears only on step 1,
        // back is hidden on step 1, and the other-info label appears only on step 5.
        highLightBg1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        faCreate.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        tvBack.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        tvAddOtherInfo.setVisibility(step == 5 ? View.VISIBLE : View.GONE);
        highLightBg2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        highLightBg3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        highLightBg4.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        highLightBg5.setVisibility(step == 5 ? View.VISIBLE : View.GONE);
        highLightBg6.setVisibility(step == 6 ? View.VISIBLE : View.GONE);
    }

    // Shifts the vertical coordinates up by the status bar offset
    public final ArrayList<Integer> computeHighlightBounds(List<Integer> positionLoc) {
        // For example, with margin 24, [10, 300, 200, 400] becomes [10, 276, 200, 376]; the list
        // must have at least four entries.
        ArrayList<Integer> boundLocations = new ArrayList<>();
        boundLocations.add(positionLoc.get(0));
        boundLocations.add(positionLoc.get(1) - margin);
        boundLocations.add(positionLoc.get(2));
        boundLocations.add(positionLoc.get(3) - margin);
        return boundLocations;
    }

    public void setStep3Positions(ArrayList<Integer> step3Positions) {
        this.step3Positions = step3Positions;
        showStep3();
    }

    public void showStep4() {
        ArrayList<Integer> loc = computeHighlightBounds(step4Positions);
        // The explanation box is moved down to the highlight's bottom edge, so it sits just below
        // the highlighted area.
        clTourContent.setTranslationY(loc.get(3));
        highLightBg4.setHighlightRect(loc, 0);
        tvStep.setText("4/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title4);
        tvContent.setText(R.string.expense_tour_step4);
        updateHighlightVisibility();
    }

    public void showStep5() {
        ArrayList<Integer> loc = computeHighlightBounds(step5Positions);
        // Step 5 places the label at the highlight's top and lifts the box above it by its own
        // height plus margin_16, so the box sits over the highlighted area rather than under it.
        tvAddOtherInfo.setTranslationY(loc.get(1));
        clTourContent.setTranslationY(loc.get(1) - clTourContent.getHeight() - getResources().getDimension(R.dimen.margin_16));
        tvStep.setText("5/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title5);
        tvContent.setText(R.string.expense_tour_step5);
        updateHighlightVisibility();
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @OnClick(R.id.tvBack)
    public void backTour() {
        // Each branch lowers step before showing the earlier step, which reuses the bounds already
        // stored for it.
        switch (step) {
            case 5:
                step--;
                showStep4();
                break;
            case 4:
                step--;
                showStep3();
                break;
            case 3:
                step--;
                showStep2();
                break;
            case 2:
                // Going back from step 2 closes the tour only when a listener exists; otherwise
                // the dialog stays on step 2.
                if (tourListener != null) {
                    tourListener.onCloseRequested();
                    dismiss();
                }
                break;
            default:
                // This branch covers step 6, which returns to step 5 with the stored step-5
                // bounds.
                step--;
                showStep5();
        }
        if (tourListener != null) {
            // The host is notified after every branch, including the close from step 2.
            tourListener.onStepChanged(step);
        }
    }

    public void showStep3() {
        ArrayList<Integer> loc = computeHighlightBounds(step3Positions);
        clTourContent.setTranslationY(loc.get(3));
        // Only step 3 passes a nonzero second argument to setHighlightRect, the margin_8 dimension
        // in pixels.
        highLightBg3.setHighlightRect(loc, getResources().getDimensionPixelSize(R.dimen.margin_8));
        tvStep.setText("3/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title3);
        tvContent.setText(R.string.expense_tour_step3);
        updateHighlightVisibility();
    }

    public void setStep4Positions(ArrayList<Integer> step4Positions) {
        this.step4Positions = step4Positions;
        showStep4();
    }

    public void showStep2() {
        ArrayList<Integer> loc = computeHighlightBounds(step2Positions);
        clTourContent.setTranslationY(loc.get(3));
        highLightBg2.setHighlightRect(loc, 0);
        tvStep.setText("2/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title2);
        tvContent.setText(R.string.expense_tour_step2);
        updateHighlightVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_expense_tour;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Only skip and the tour's own buttons can close the dialog.
        setCancelable(false);
        if (getActivity() != null) {
            margin = DeviceUtils.getStatusBarHeight(requireActivity());
        }
        if (getArguments() != null) {
            // A missing "step" key reads as 0, which takes the loadPositions path.
            step = getArguments().getInt("step");
        }
        if (step == 1) {
            showStep1();
        } else {
            loadPositions();
        }
    }

    public void setStep5Positions(ArrayList<Integer> step5Positions) {
        this.step5Positions = step5Positions;
        showStep5();
    }

    public void showStep1() {
        // Posting defers the layout until the create button has been measured, so its height is
        // not 0 in layoutTourContent.
        faCreate.post(() -> layoutTourContent());
        tvStep.setText("1/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title1);
        tvContent.setText(R.string.expense_tour_step1);
        updateHighlightVisibility();
    }

    // Positions not known yet are requested from the listener, which passes them back through the setters
    @OnClick(R.id.tvNext)
    public void moveToNextTour() {
        // step is raised before showing or requesting, so positions delivered later through a
        // setter land on the right step. Each step's positions are asked of the listener. Lists
        // already received are reused, and step 6 ends the tour through skipTour.
        switch (step) {
            case 5:
                step++;
                if (step6Positions != null) {
                    showStep6();
                } else {
                    if (tourListener != null) {
                        tourListener.showTermTour();
                    }
                }
                break;
            case 4:
                step++;
                if (step5Positions != null) {
                    showStep5();
                } else {
                    if (tourListener != null) {
                        tourListener.showMemoTour();
                    }
                }
                break;
            case 3:
                step++;
                if (step4Positions != null) {
                    showStep4();
                } else {
                    if (tourListener != null) {
                        tourListener.showOtherInfoTour();
                    }
                }
                break;
            case 2:
                step++;
                if (step3Positions != null) {
                    showStep3();
                } else {
                    if (tourListener != null) {
                        tourListener.showAccountTour();
                    }
                }
                break;
            case 1:
                // Step 1 does not raise step; the host gets onCreateClicked, the dialog closes,
                // and onStepChanged still reports 1.
                if (tourListener != null) {
                    tourListener.onCreateClicked();
                    dismiss();
                }
                break;
            default:
                // Reached at step 6. skipTour closes the tour, and onStepChanged below then
                // reports 6.
                skipTour();
                break;
        }
        if (tourListener != null) {
            tourListener.onStepChanged(step);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both the activity and the parent fragment implement ActionCallbacks, the parent
        // fragment wins because it is assigned second.
        if (getActivity() instanceof ActionCallbacks) {
            tourListener = (ActionCallbacks) getActivity();
        }
        if (getParentFragment() instanceof ActionCallbacks) {
            tourListener = (ActionCallbacks) getParentFragment();
        }
    }

    @OnClick(R.id.ivSkip)
    public void skipTour() {
        if (getContext() != null) {
            // Marks the tour as shown under "expense_tour" before the dialog closes.
            AppPrefs.setTourShown(getContext(), "expense_tour");
        }
        if (tourListener != null) {
            tourListener.onPrimaryAction();
        }
        // Allowing state loss lets the tour close even when the host's state has already been
        // saved.
        dismissAllowingStateLoss();
    }

    public void showStep6() {
        ArrayList<Integer> loc = computeHighlightBounds(step6Positions);
        // Step 6 changes the next label to the "got it" text, and the next press then ends the
        // tour through skipTour.
        clTourContent.setTranslationY(loc.get(3));
        highLightBg6.setHighlightRect(loc, 0);
        tvStep.setText("6/6");
        tvNext.setText(R.string.ok_got_it);
        tvTitle.setText(R.string.expense_tour_title6);
        tvContent.setText(R.string.expense_tour_step6);
        updateHighlightVisibility();
    }
}

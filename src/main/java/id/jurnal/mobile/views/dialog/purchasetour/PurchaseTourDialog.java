/*
 * Runs a six-step guided tour as a full-screen dialog, drawing a highlight over an on-screen
 * target and placing the explanation card beside it for each step. Steps 1 and 2 each run in their
 * own dialog instance: leaving either one calls the listener to show the other and then dismiss().
 * Steps 2 to 6 are drawn from four-number bounds lists that come from the "position" argument or
 * the setStepNPosition setters. The host supplies these when moveToNextTour asks through the
 * listener for a step whose bounds are not yet stored. currentStep is the shared state that
 * decides which highlight, buttons and texts are visible.
 */
package id.jurnal.mobile.views.dialog.purchasetour;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialogFragment;

import app.core.AppPrefs;
import app.core.DeviceUtils;

import tour.TourListener;

public class PurchaseTourDialog extends BaseDialogFragment {

    /**
     * Step shown, from 1 to 6. It is read from the "step" argument in initViews, and the button
     * handlers move it by one before drawing.
     */
    public Integer currentStep = 1;

    @BindView(R.id.flTourContainer) FrameLayout flTourContainer;
    @BindView(R.id.clTourContent) ConstraintLayout clTourContent;
    @BindView(R.id.highLightBg1) View highLightBg1;
    @BindView(R.id.highLightBg2) HighlightBackground highLightBg2;
    @BindView(R.id.highLightBg3) HighlightBackground highLightBg3;
    @BindView(R.id.highLightBg4) HighlightBackground highLightBg4;
    @BindView(R.id.highLightBg5) View highLightBg5;
    @BindView(R.id.highLightBg6) HighlightBackground highLightBg6;

    @BindView(R.id.famActionMenu) FloatingActionMenu famActionMenu;
    @BindView(R.id.faCreateOrder) FloatingActionButton faCreateOrder;
    @BindView(R.id.vTemp) View vTemp;     //for consume touch event

    @BindView(R.id.tvAddOtherInfo) TextView tvAddOtherInfo;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.tvBack) TextView tvBack;
    @BindView(R.id.tvNext) TextView tvNext;
    @BindView(R.id.tvStep) TextView tvStep;

    /**
     * Status bar height in pixels, or 0 if there was no activity in initViews. adjustBounds
     * subtracts it from every Y value.
     */
    public int topOffset = 0;

    /**
     * Always returns true, so a view given this as its touch listener swallows every touch. On
     * step 1 that blocks taps from reaching the views behind it.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Defaults to true. The "can_create_purchase_order" argument overrides it only when the key is
     * present.
     */
    public boolean canCreateOrder = true;

    /**
     * Anchors the card to the bottom at full width, with 16dp side margins and a bottom margin of
     * the menu's height plus 16dp so the card sits above the open action menu.
     */
    private void layoutTourContent() {
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.BOTTOM;
        clTourContent.setLayoutParams(fl);
        fl.setMargins((int) getResources().getDimension(R.dimen.margin_16),
                0, (int) getResources().getDimension(R.dimen.margin_16),
                (int) (famActionMenu.getHeight() +
                        getResources().getDimension(R.dimen.margin_16)));
    }


    /**
     * Set only from the "position" argument, because step 2 is always drawn by a fresh dialog.
     */
    public ArrayList<Integer> step2Position;

    /**
     * moveToNextTour has already advanced currentStep before asking the listener, so the setter
     * only stores the bounds and draws. The setters for steps 3, 5 and 6 work the same way.
     */
    public void setStep4Position(ArrayList<Integer> step4Position) {
        this.step4Position = step4Position;
        showStep4();
    }

    /**
     * Once stored, each position list is reused without asking the host when the tour moves back
     * or forward through that step again.
     */
    public ArrayList<Integer> step4Position;

    public void setStep3Position(ArrayList<Integer> step3Position) {
        this.step3Position = step3Position;
        showStep3();
    }

    public ArrayList<Integer> step3Position;

    public void setStep5Position(ArrayList<Integer> step5Position) {
        this.step5Position = step5Position;
        showStep5();
    }

    public ArrayList<Integer> step5Position;

    public void setStep6Position(ArrayList<Integer> step6Position) {
        this.step6Position = step6Position;
        showStep6();
    }

    public ArrayList<Integer> step6Position;

    /**
     * Used when the dialog opens past step 1. Without a "position" list the tour cannot be placed,
     * so onTourEnd is sent and dismiss() is called.
     */
    public final void loadPositionArgs() {
        if (getArguments() != null &&
                getArguments().getIntegerArrayList("position") != null) {
            ArrayList<Integer> bounds = getArguments().getIntegerArrayList("position");
            if (bounds == null) {
                dismiss();
                return;
            }
            step2Position = bounds;
            showStep2();
        } else { //can't load position
            if (listener != null) listener.onTourEnd();
            dismiss();
        }
    }

    /**
     * Exactly one highlight view is visible for steps 1 to 6. The touch blocker and the action
     * menu appear only on step 1, Back is hidden only on step 1, and the extra-info label appears
     * only on step 5.
     */
    public final void updateHighlightVisibility() {
        highLightBg1.setVisibility(currentStep == 1 ? View.VISIBLE : View.GONE);
        vTemp.setVisibility(currentStep == 1 ? View.VISIBLE : View.GONE);
        famActionMenu.setVisibility(currentStep == 1 ? View.VISIBLE : View.GONE);
        if (currentStep == 1) {
            // Opens the menu without animation, so its items are already shown under the step 1
            // highlight.
            famActionMenu.open(false);
        }

        tvBack.setVisibility(currentStep == 1 ? View.GONE : View.VISIBLE);
        tvAddOtherInfo.setVisibility(currentStep == 5 ? View.VISIBLE : View.GONE);

        highLightBg2.setVisibility(currentStep == 2 ? View.VISIBLE : View.GONE);
        highLightBg3.setVisibility(currentStep == 3 ? View.VISIBLE : View.GONE);
        highLightBg4.setVisibility(currentStep == 4 ? View.VISIBLE : View.GONE);
        highLightBg5.setVisibility(currentStep == 5 ? View.VISIBLE : View.GONE);
        highLightBg6.setVisibility(currentStep == 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * Expects at least four values in the order startX, startY, endX, endY. It returns a new list
     * with both Y values raised by topOffset. For example, [0, 300, 1080, 420] with topOffset 72
     * gives [0, 228, 1080, 348]. A shorter list throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> adjustBounds(List<Integer> originalBounds) {
        ArrayList<Integer> ret = new ArrayList<>();
        ret.add(originalBounds.get(0)); //startX
        ret.add(originalBounds.get(1) - topOffset); //startY
        ret.add(originalBounds.get(2)); //endX
        ret.add(originalBounds.get(3) - topOffset); //endY
        return ret;
    }


    /**
     * Places the card so its translation equals the target's adjusted bottom edge. Steps 3, 4 and
     * 6 use the same placement.
     */
    public void showStep2() {
        //1. Calculate target
        ArrayList<Integer> targetBounds = adjustBounds(step2Position);

        //2. move the content
        clTourContent.setTranslationY(targetBounds.get(3));

        //3. update bg
        highLightBg2.setHighlightRect(targetBounds, 0f);

        //4. update view
        tvStep.setText("2/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title2);
        tvContent.setText(R.string.expense_tour_step2);

        //5. update visibility
        updateHighlightVisibility();
    }

    /**
     * Unlike steps 2, 4 and 6, which pass 0f, this step passes the margin_8 dimension in pixels as
     * the second highlight argument.
     */
    public void showStep3() {
        //1. Calculate target
        ArrayList<Integer> targetBounds = adjustBounds(step3Position);

        //2. move the content
        clTourContent.setTranslationY(targetBounds.get(3));

        //3. update bg
        highLightBg3.setHighlightRect(targetBounds,
                getResources().getDimensionPixelSize(R.dimen.margin_8));

        //4. update view
        tvStep.setText("3/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title3);
        tvContent.setText(R.string.expense_tour_step3);

        //5. update visibility
        updateHighlightVisibility();
    }

    public void showStep4() {
        //1. Calculate target
        ArrayList<Integer> targetBounds = adjustBounds(step4Position);

        //2. move the content
        clTourContent.setTranslationY(targetBounds.get(3));

        //3. update bg
        highLightBg4.setHighlightRect(targetBounds, 0f);

        //4. update view
        tvStep.setText("4/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title4);
        tvContent.setText(R.string.expense_tour_step4);

        //5. update visibility
        updateHighlightVisibility();
    }

    /**
     * Places the card above the target instead of below it. With adjusted startY 900, a card 300px
     * tall and a 48px margin, the translation is 900 - 300 - 48 = 552. The card's current height
     * is read here, so it has to be laid out already. No highlight rect is set, and highLightBg5
     * is only made visible.
     */
    public void showStep5() {
        //1. Calculate target
        ArrayList<Integer> targetBounds = adjustBounds(step5Position);

        //2. move additional info btn
        tvAddOtherInfo.setTranslationY(targetBounds.get(1));

        //3. move the content
        clTourContent.setTranslationY(targetBounds.get(1) - clTourContent.getHeight() -
                getResources().getDimension(R.dimen.margin_16));

        //4. update view
        tvStep.setText("5/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title5);
        tvContent.setText(R.string.expense_tour_step5);

        //5. update visibility
        updateHighlightVisibility();
    }

    public void showStep6() {
        //1. Calculate target
        ArrayList<Integer> targetBounds = adjustBounds(step6Position);

        //2. move the content
        clTourContent.setTranslationY(targetBounds.get(3));

        //3. update bg
        highLightBg6.setHighlightRect(targetBounds, 0f);

        //4. update view
        tvStep.setText("6/6");
        tvNext.setText(R.string.ok_got_it);
        tvTitle.setText(R.string.expense_tour_title6);
        tvContent.setText(R.string.expense_tour_step6);

        //5. update visibility
        updateHighlightVisibility();
    }

    /**
     * Hides the create-order button when canCreateOrder is false, and turns on the full-screen
     * touch blocker.
     */
    public void showStep1() {
        faCreateOrder.setVisibility(canCreateOrder ? View.VISIBLE : View.GONE);

        vTemp.setOnTouchListener((v, e) -> consumeTouch(v, e));

        // Posted so that the menu's height is read after the view has had a chance to be laid out;
        // read at once, it can still be 0.
        famActionMenu.post(() -> layoutTourContent());

        //update view
        tvStep.setText("1/6");
        tvNext.setText(R.string.next_lowercase);
        tvTitle.setText(R.string.expense_tour_title1);
        tvContent.setText(R.string.expense_tour_step1);

        //update visibility
        updateHighlightVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_purchase_tour;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog, so it ends only through Next,
        // Back or Skip.
        setCancelable(false);

        if (getActivity() != null) {
            topOffset = DeviceUtils.getStatusBarHeight(requireActivity());
        }

        if (getArguments() != null) {
            // A missing "step" key means 1.
            currentStep = getArguments().getInt("step", 1);
            if (getArguments().containsKey("can_create_purchase_order")) {
                canCreateOrder = getArguments().getBoolean("can_create_purchase_order");
            }
        }

        // Step 1 needs no target bounds. Every later starting step needs the "position" argument.
        if (currentStep == 1) {
            showStep1();
        } else {
            loadPositionArgs();
        }
    }

    @OnClick(R.id.tvBack)
    public void backTour() {
        // From step 2 the host redraws step 1 and this dialog calls dismiss(), but only when a listener
        // exists. The default branch covers step 6.
        switch (currentStep) {
            case 2:
                if (listener != null) {
                    listener.onShowStep1();
                    dismiss();
                }
                break;
            case 3:
                currentStep--;
                showStep2();
                break;
            case 4:
                currentStep--;
                showStep3();
                break;
            case 5:
                currentStep--;
                showStep4();
                break;
            default:
                currentStep--;
                showStep5();
                break;
        }
        // Reports the step after the switch, whatever the case did. This includes the step 2 case,
        // where currentStep is unchanged.
        if (listener != null) {
            listener.onStepChanged(currentStep);
        }
    }

    @OnClick(R.id.tvNext)
    public void moveToNextTour() {
        switch (currentStep) {
            case 1:
                // Without a listener, step 1 stays on screen and nothing happens.
                if (listener != null) {
                    listener.onShowStep2();
                    dismiss();
                }
                break;
            case 2:
                currentStep++;
                if (step3Position != null) {
                    showStep3();
                } else {
                    if (listener != null) {
                        listener.onShowStep3();
                    }
                }
                break;
            case 3:
                currentStep++;
                if (step4Position != null) {
                    showStep4();
                } else {
                    if (listener != null) {
                        listener.onShowStep4();
                    }
                }
                break;
            case 4:
                currentStep++;
                if (step5Position != null) {
                    showStep5();
                } else {
                    if (listener != null) {
                        listener.onShowStep5();
                    }
                }
                break;
            case 5:
                currentStep++;
                if (step6Position != null) {
                    showStep6();
                } else {
                    if (listener != null) {
                        listener.onShowStep6();
                    }
                }
                break;
            default:
                skipTour();
        }
        if (listener != null) {
            listener.onStepChanged(currentStep);
        }
    }

    @OnClick(R.id.ivSkip)
    public void skipTour() {

        // mark tour is shown
        if (getContext() != null) {
            // Records the "expense_tour" key as shown, so the host can know the tour was finished
            // or skipped.
            AppPrefs.setTourShown(getContext(), "expense_tour");
        }

        if (listener != null) listener.onTourEnd();
        // The state-loss variant is used so that dismissing does not throw if this runs after the
        // host's state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * Null when neither the activity nor the parent fragment implements TourListener. Every use
     * checks for that.
     */
    public TourListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment is checked second, so it wins over the activity when both implement
        // the interface.
        if (getActivity() instanceof TourListener)
            listener = (TourListener) getActivity();
        if (getParentFragment() instanceof TourListener)
            listener = (TourListener) getParentFragment();
    }
}

/*
 * A full-screen tour that continues a seven-step walkthrough, starting at step 3 with the
 * sales-info area passed in the arguments. Each Next press raises step, updates the texts and the
 * "n/7" counter, hides the previous highlight and calls a different StateListener callback on the
 * host activity. The public show*Highlight methods take new four-integer bounds, highlight them
 * and move the content card above or below the target. The host calls them after the matching
 * goToStep call. Step 7, Skip and any unexpected step end the tour with a final callback and
 * dismiss.
 */
package id.jurnal.mobile.views.dialog.salesquotetour;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

import app.base.BaseDialogFragment;
import app.core.DeviceUtils;
import app.state.StateListener;

import java.util.ArrayList;
import java.util.List;

public class CreateDorsaNiaTourDialog extends BaseDialogFragment {

    @BindView(R.id.clTourContent)
    ConstraintLayout clTourContent;
    @BindView(R.id.highLightBg1)
    HighlightBackground highLightBg1;
    @BindView(R.id.highLightBg2)
    HighlightBackground highLightBg2;
    @BindView(R.id.highLightBg3)
    HighlightBackground highLightBg3;
    @BindView(R.id.highLightBg4)
    View highLightBg4;
    @BindView(R.id.highLightBg5)
    HighlightBackground highLightBg5;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvAddOtherInfo)
    TextView tvAddOtherInfo;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvStep)
    TextView tvStep;

    /**
     * The counter starts at 3 because this dialog covers steps 3 to 7 of a counter shown as "n/7".
     */
    public int step = 3;
    public int statusBarHeight = 0;

    /**
     * Stores the sales-info bounds under "sales_info_position". initViews reads them back through
     * showInitialHighlight.
     */
    public static CreateDorsaNiaTourDialog newInstance(ArrayList<Integer> salesInfoArea) {
        CreateDorsaNiaTourDialog dialog = new CreateDorsaNiaTourDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("sales_info_position", salesInfoArea);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_sales_quote_tour;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getContext() != null) {
            // The context is cast to Activity to read the status bar height. With no context,
            // statusBarHeight stays 0.
            statusBarHeight = DeviceUtils.getStatusBarHeight((Activity) getContext());
        }
        showInitialHighlight();
    }

    /**
     * Dismisses when the bounds are absent. Otherwise it highlights the shifted sales-info area
     * and moves the card to its bottom edge.
     */
    public final void showInitialHighlight() {
        if (getArguments() == null || getArguments().getIntegerArrayList("sales_info_position") == null) {
            dismiss();
            return;
        }
        ArrayList<Integer> salesInfoArea = getArguments().getIntegerArrayList("sales_info_position");

        if (salesInfoArea == null) {
            dismiss();
            return;
        }

        ArrayList<Integer> salesInfoPosition = adjustPositions(salesInfoArea);

        clTourContent.setTranslationY(salesInfoPosition.get(3));
        highLightBg1.setHighlightRect(salesInfoPosition, 0f);
    }

    // Shifts the top and bottom bounds up by the status bar height.
    public final ArrayList<Integer> adjustPositions(List<Integer> originalPositions) {
        ArrayList<Integer> adjustedPositions = new ArrayList<>();
        adjustedPositions.add(originalPositions.get(0));
        adjustedPositions.add(originalPositions.get(1) - statusBarHeight);
        adjustedPositions.add(originalPositions.get(2));
        adjustedPositions.add(originalPositions.get(3) - statusBarHeight);
        return adjustedPositions;
    }

    /**
     * Goes from step 3 to 4, hides the first highlight and asks the activity through onSelect.
     * Nothing is highlighted again until showStep4Highlight is called.
     */
    @SuppressLint("SetTextI18n")
    public final void goToStep4() {
        step++;
        tvTitle.setText(R.string.sales_quote_title_step_4);
        tvContent.setText(R.string.sales_quote_des_step_4);
        tvStep.setText(step + "/7");
        highLightBg1.setVisibility(View.GONE);

        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onSelect();
        }
    }

    public void showStep4Highlight(List<Integer> addButtonArea) {
        // After unbind the views are null, so a late call once the dialog is gone does nothing.
        if (clTourContent == null) return;
        ArrayList<Integer> addButtonPos = adjustPositions(addButtonArea);

        clTourContent.setTranslationY(0f);
        // Puts the card above the target: the adjusted top, minus the card height, minus
        // margin_16. For example, top 500, height 300 and a 16 px margin give 184.
        clTourContent.setTranslationY(addButtonPos.get(1) - clTourContent.getHeight() - getResources().getDimension(R.dimen.margin_16));
        highLightBg2.setVisibility(View.VISIBLE);
        // This is the only highlight that passes margin_8 as the second argument. The others pass
        // 0f.
        highLightBg2.setHighlightRect(addButtonPos, getResources().getDimension(R.dimen.margin_8));
    }

    /**
     * Goes from step 4 to 5, hides the add-button highlight and calls onRefresh on the activity.
     */
    @SuppressLint("SetTextI18n")
    public final void goToStep5() {
        step++;
        tvTitle.setText(R.string.sales_quote_title_step_5);
        tvContent.setText(R.string.sales_quote_des_step_5);
        tvStep.setText(step + "/7");
        highLightBg2.setVisibility(View.GONE);

        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onRefresh();
        }
    }

    /**
     * Places the card above the total area in the same way as step 4, using highLightBg3.
     */
    public void showStep5Highlight(List<Integer> totalArea) {
        if (clTourContent == null) return;
        ArrayList<Integer> totalPos = adjustPositions(totalArea);

        clTourContent.setTranslationY(0f);
        clTourContent.setTranslationY(totalPos.get(1) - clTourContent.getHeight() - getResources().getDimension(R.dimen.margin_16));
        highLightBg3.setVisibility(View.VISIBLE);
        highLightBg3.setHighlightRect(totalPos, 0f);
    }

    /**
     * Goes from step 5 to 6, hides the total highlight and calls onLoadFailed on the activity.
     */
    @SuppressLint("SetTextI18n")
    public final void goToStep6() {
        step++;
        tvTitle.setText(R.string.sales_quote_title_step_6);
        tvContent.setText(R.string.sales_quote_des_step_6);
        tvStep.setText(step + "/7");
        highLightBg3.setVisibility(View.GONE);

        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onLoadFailed();
        }
    }

    /**
     * highLightBg4 is a plain View and gets no rectangle. This step instead shows the
     * tvAddOtherInfo label at the target's shifted top and makes the overlay visible.
     */
    public void showAddOtherInfoHighlight(List<Integer> otherInfoArea) {
        if (clTourContent == null) return;
        ArrayList<Integer> otherInfoPos = adjustPositions(otherInfoArea);

        tvAddOtherInfo.setVisibility(View.VISIBLE);
        // Raw top minus statusBarHeight, the same value as otherInfoPos.get(1).
        tvAddOtherInfo.setTranslationY((float) otherInfoArea.get(1).intValue() - statusBarHeight);

        clTourContent.setTranslationY(0f);
        clTourContent.setTranslationY(otherInfoPos.get(1) - clTourContent.getHeight() - getResources().getDimension(R.dimen.margin_16));
        highLightBg4.setVisibility(View.VISIBLE);
    }

    /**
     * Goes from step 6 to 7, hides the other-info overlay and label, and calls onReset on the
     * activity.
     */
    @SuppressLint("SetTextI18n")
    public final void goToStep7() {
        step++;
        tvTitle.setText(R.string.sales_quote_title_step_7);
        tvContent.setText(R.string.sales_quote_des_step_7);
        tvStep.setText(step + "/7");
        highLightBg4.setVisibility(View.GONE);
        tvAddOtherInfo.setVisibility(View.GONE);

        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onReset();
        }
    }

    /**
     * The last highlight puts the card below the target and hides Skip. The next Next press
     * reaches the default branch and finishes.
     */
    public void showLastStepHighlight(List<Integer> createButtonArea) {
        if (clTourContent == null) return;
        // Both the top and bottom edges are shifted, as in adjustPositions.
        ArrayList<Integer> createButtonPos = new ArrayList<>();
        createButtonPos.add(createButtonArea.get(0));
        createButtonPos.add(createButtonArea.get(1) - statusBarHeight);
        createButtonPos.add(createButtonArea.get(2));
        createButtonPos.add(createButtonArea.get(3) - statusBarHeight);

        clTourContent.setTranslationY(0f);
        // Adjusted bottom plus margin_16. For example, bottom 800 with a 16 px margin places the
        // card at 816.
        clTourContent.setTranslationY(createButtonPos.get(3) + getResources().getDimension(R.dimen.margin_16));
        tvSkip.setVisibility(View.GONE);
        tvNext.setText(R.string.ok_got_it);
        highLightBg5.setVisibility(View.VISIBLE);
        highLightBg5.setHighlightRect(createButtonPos, 0f);
    }

    /**
     * Tells the activity onRetry, then dismisses.
     */
    public final void finishTour() {
        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onRetry();
        }
        dismiss();
    }

    /**
     * Tells the activity onEmpty, then dismisses, whatever the current step.
     */
    @OnClick(R.id.tvSkip)
    public void skipTour() {
        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onEmpty();
        }
        dismiss();
    }

    @OnClick(R.id.tvNext)
    public void moveToNextTour() {
        // Steps 3 to 6 each advance one step. Step 7, or any value outside 3 to 6, finishes the
        // tour.
        switch (step) {
            case 3:
                goToStep4();
                break;
            case 4:
                goToStep5();
                break;
            case 5:
                goToStep6();
                break;
            case 6:
                goToStep7();
                break;
            default:
                finishTour();
        }
    }
}

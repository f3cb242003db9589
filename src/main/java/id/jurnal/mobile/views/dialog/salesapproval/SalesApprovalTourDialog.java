/*
 * A full-screen, non-cancelable walkthrough of three steps that dims the screen and cuts a
 * highlight around one target at a time. The "1/3" step highlights an envelope icon that is sized
 * to the home toolbar. The "2/3" and "3/3" steps highlight four-integer bound lists that are
 * shifted by the status bar height in adjustPositions. The step field decides what the Next and
 * Back clicks do. On some transitions the dialog closes and calls back to a BaseView listener,
 * which is the host activity or the parent fragment.
 */
package id.jurnal.mobile.views.dialog.salesapproval;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;
import id.jurnal.mobile.views.home.HomeActivity;

import base.BaseView;
import app.base.BaseDialogFragment;
import app.core.AppPrefs;
import app.core.DeviceUtils;
import ui.VisibilityUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesApprovalTourDialog extends BaseDialogFragment {

    @BindView(R.id.clTourContent)
    ConstraintLayout clTourContent;
    @BindView(R.id.highLightBg1)
    HighlightBackground highLightBg1;
    @BindView(R.id.highLightBg2)
    View highLightBg2;
    @BindView(R.id.ivEnvelop)
    ImageView ivEnvelop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvStep)
    TextView tvStep;

    /**
     * Current step, 1 to 3. initViews reads it from the arguments, and only moveToNextTour (2 to
     * 3) and backTour (3 to 2) change it afterwards.
     */
    public Integer step = 1;
    public BaseView listener;
    /**
     * Raw bounds last passed to showStep2. backTour replays them when going back from step 3.
     */
    public ArrayList<Integer> tourPosition;
    /**
     * Raw bounds for step 3, read by moveToNextTour on step 2. Within this class only showStep3
     * assigns it, so if it is still null at that point, the listener gets onLoadError instead.
     */
    public ArrayList<Integer> step3Position;
    /**
     * Pixels subtracted from the top and bottom bounds. It stays 0, leaving bounds unchanged, if
     * no activity exists when initViews runs.
     */
    public int statusBarHeight = 0;

    /**
     * Packs the step under "step" and the bounds under "position". The bounds are read only when
     * step is not 1.
     */
    public static SalesApprovalTourDialog newInstance(int step, ArrayList<Integer> itemPosition) {
        SalesApprovalTourDialog dialog = new SalesApprovalTourDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("position", itemPosition);
        bundle.putInt("step", step);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked second and overwrites the activity, so when both
        // implement BaseView the parent fragment is the listener.
        if (getActivity() instanceof BaseView)
            listener = (BaseView) getActivity();
        if (getParentFragment() instanceof BaseView)
            listener = (BaseView) getParentFragment();
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_sales_approval_tour;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Back presses and outside taps do not close the tour. It ends only through the Next, Back
        // and Skip handlers.
        setCancelable(false);
        if (getActivity() != null) {
            statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity());
        }

        // Without arguments, step keeps its default of 1.
        if (getArguments() != null) {
            step = getArguments().getInt("step");
        }
        // Step 1 builds the envelope highlight. Every other value goes to showTourFromArguments,
        // which shows step 2.
        if (step == 1) {
            setupFirstStep();
        } else {
            showTourFromArguments();
        }
    }

    public final void setupFirstStep() {
        // Only inside HomeActivity is the envelope resized to a square the height of the toolbar
        // and pinned to the end edge with a margin_2 gap.
        if (getActivity() instanceof HomeActivity) {
            int size = ((HomeActivity) getActivity()).getToolbarHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.margin_2));
            params.gravity = Gravity.END;
            ivEnvelop.setLayoutParams(params);
        }

        // Posting runs highlightEnvelop after the next layout pass, so getVisibleBounds measures
        // the envelope with its new size and position.
        ivEnvelop.post(this::highlightEnvelop);

        tvStep.setText("1/3");
        tvNext.setText(R.string.next_lowercase);
        tvBack.setVisibility(View.GONE);

        highLightBg1.setVisibility(View.VISIBLE);
        highLightBg2.setVisibility(View.GONE);
        ivEnvelop.setVisibility(View.VISIBLE);
    }

    /**
     * Shows step 2 and keeps the raw bounds so Back can return here. For example, bounds [10, 300,
     * 200, 360] with a 24 px status bar become [10, 276, 200, 336], and the content card is moved
     * down to 336.
     */
    public void showStep2(ArrayList<Integer> itemPosition) {
        tourPosition = itemPosition;

        ArrayList<Integer> targetPosition = adjustPositions(itemPosition);

        // Index 3 is the adjusted bottom edge, so the card sits just below the highlighted area.
        clTourContent.setTranslationY(targetPosition.get(3));
        highLightBg1.setHighlightRect(targetPosition, 0f);
        tvNext.setText(R.string.next_lowercase);
        tvStep.setText("2/3");
        tvTitle.setText(R.string.sales_approval_title_step2);
        tvContent.setText(R.string.sales_approval_des_step2);

        highLightBg2.setVisibility(View.GONE);
        highLightBg1.setVisibility(View.VISIBLE);
        ivEnvelop.setVisibility(View.INVISIBLE);
        tvBack.setVisibility(View.VISIBLE);
    }

    /**
     * Laid out the same way as step 2. It differs only in the texts, the "3/3" label and Next
     * reading "ok got it", which leads to skipTour on the next press.
     */
    public void showStep3(ArrayList<Integer> itemPosition) {
        step3Position = itemPosition;

        ArrayList<Integer> targetPosition = adjustPositions(itemPosition);

        clTourContent.setTranslationY(targetPosition.get(3));
        highLightBg1.setHighlightRect(targetPosition, 0f);

        tvStep.setText("3/3");
        tvNext.setText(R.string.ok_got_it);
        tvTitle.setText(R.string.sales_approval_title_step3);
        tvContent.setText(R.string.sales_approval_des_step3);

        highLightBg2.setVisibility(View.GONE);
        highLightBg1.setVisibility(View.VISIBLE);
        ivEnvelop.setVisibility(View.INVISIBLE);
        tvBack.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the envelope using its on-screen bounds, shifted the same way as in the other
     * steps, and places the card below it.
     */
    private void highlightEnvelop() {
        List<Integer> envelopPositions = VisibilityUtil.getVisibleBounds(ivEnvelop);
        ArrayList<Integer> targetPositions = adjustPositions(envelopPositions);

        clTourContent.setTranslationY(targetPositions.get(3));
        highLightBg1.setHighlightRect(targetPositions, 0f);
    }

    /**
     * Closes the dialog instead of showing step 2 when the "position" list is absent.
     */
    public final void showTourFromArguments() {
        if (getArguments() == null || getArguments().getIntegerArrayList("position") == null) {
            closeDialog();
            return;
        }
        ArrayList<Integer> itemPosition = getArguments().getIntegerArrayList("position");
        if (itemPosition == null) {
            closeDialog();
            return;
        }
        showStep2(itemPosition);
    }

    // Shifts the top and bottom bounds up by the status bar height.
    public final ArrayList<Integer> adjustPositions(List<Integer> originalPositions) {
        // Reads only indices 0 to 3 and builds a new list. A list with fewer than four entries
        // throws IndexOutOfBoundsException.
        ArrayList<Integer> adjustedPositions = new ArrayList<>();
        adjustedPositions.add(originalPositions.get(0));
        adjustedPositions.add(originalPositions.get(1) - statusBarHeight);
        adjustedPositions.add(originalPositions.get(2));
        adjustedPositions.add(originalPositions.get(3) - statusBarHeight);
        return adjustedPositions;
    }

    /**
     * Records the "sales_approval_tour" key as shown before dismissing. The binding wires this to
     * ivSkip, and moveToNextTour reaches it from step 3.
     */
    @OnClick
    public void skipTour() {
        AppPrefs.setTourShown(getContext(), "sales_approval_tour");
        dismissTour();
    }

    @Override
    public void dismissTour() {
        // The listener is told onLoadStart after the base dismissal, on every path through
        // skipTour.
        super.dismissTour();
        if (listener != null){
            listener.onLoadStart();
        }
    }

    /**
     * Step 1 closes and calls the listener with onLoadComplete. Step 2 advances to step 3. Step 3,
     * or any other value, finishes through skipTour.
     */
    @OnClick
    public void moveToNextTour() {
        switch (step) {
            case 1:
                // With no listener, a Next press on step 1 does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onLoadComplete();
                    closeDialog();
                }
                break;
            case 2:
                // step is incremented before the null check, so it reads 3 even when step 3 cannot
                // be shown.
                step++;
                if (step3Position != null) {
                    showStep3(step3Position);
                } else {
                    if (listener != null) {
                        listener.onLoadError();
                    }
                }
                break;
            default:
                skipTour();
        }
    }

    /**
     * Step 2 closes and calls the listener with onLoadSuccess. Step 3 goes back to step 2. Step 1
     * has no case, and its Back button is hidden.
     */
    @OnClick
    public void backTour() {
        switch (step) {
            case 2:
                if (listener != null) {
                    listener.onLoadSuccess();
                    closeDialog();
                }
                break;
            case 3:
                step--;
                showStep2(tourPosition);
                break;
        }
    }
}

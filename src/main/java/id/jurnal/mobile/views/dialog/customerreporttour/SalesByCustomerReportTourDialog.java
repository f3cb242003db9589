/*
 * Full-screen, non-cancelable two-step tour over the sales-by-customer report. newInstance stores
 * a step number and a list of four screen coordinates in the arguments, and initViews reads them
 * to draw step one or step two. The Next, Back and Skip handlers either mark the tour as shown in
 * AppPrefs or notify the host through LoadingView before dismissing. onAttach finds the host, an
 * activity or parent fragment that implements LoadingView, and each dismiss also calls its
 * showLoading.
 */
package id.jurnal.mobile.views.dialog.customerreporttour;

import android.content.Context;
import android.os.Bundle;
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

import app.returns.loading.LoadingView;

public class SalesByCustomerReportTourDialog extends BaseDialogFragment {

    @BindView(R.id.flTourContainer)
    FrameLayout flTourContainer;
    @BindView(R.id.clTourContent)
    ConstraintLayout clTourContent;
    @BindView(R.id.highLightBg1)
    HighlightBackground highLightBg1;
    @BindView(R.id.highLightBg2)
    View highLightBg2;
    @BindView(R.id.faDownLoad)
    FloatingActionButton faDownload;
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
     * Set in onAttach and stays null when neither host implements LoadingView. In that case, Next
     * on step one and Back on step two do nothing.
     */
    public LoadingView tourListener;
    /**
     * Assigned only by showStepTwo; backTour reuses it when stepping back from step three.
     */
    public ArrayList<Integer> positions;

    /**
     * Defaults to 1 and is replaced by the argument in initViews. Apart from that, the only change
     * here is backTour's decrement from 3.
     */
    public Integer step = 1;
    /**
     * Stays 0 if there is no activity when initViews runs, and the positions are then used without
     * a shift.
     */
    public int statusBarHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sales_by_customer_report_tour;
    }

    /**
     * positions must hold at least four values, because adjustPositions reads indices 0 to 3.
     */
    public static SalesByCustomerReportTourDialog newInstance(int step, ArrayList<Integer> positions) {
        SalesByCustomerReportTourDialog dialog = new SalesByCustomerReportTourDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("position", positions);
        bundle.putInt("step", step);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The tour can be left only through its own buttons, not by a back press or a touch
        // outside.
        setCancelable(false);

        if (getActivity() != null) {
            statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity());
        }

        if (getArguments() != null) {
            // getInt returns 0 when step is missing, and 0 leads to restoreStepTwo.
            step = getArguments().getInt("step");
        }

        if (step == 1) {
            showStepOne();
        } else {
            restoreStepTwo();
        }
    }

    // Shifts the vertical coordinates up by the status bar height.
    public final ArrayList<Integer> adjustPositions(List<Integer> positions) {
        // Example with statusBarHeight 24: [10, 200, 300, 260] becomes [10, 176, 300, 236].
        // Indices 0 and 2 are copied as they are, and any values past index 3 are dropped.
        ArrayList<Integer> result = new ArrayList<>();
        result.add(positions.get(0));
        result.add(positions.get(1) - statusBarHeight);

        result.add(positions.get(2));
        result.add(positions.get(3) - statusBarHeight);
        return result;
    }

    public final void showStepOne() {
        // Without the coordinate list there is nothing to highlight, so the tour closes at once;
        // this still reaches the host's showLoading through dismiss.
        if (getArguments() == null || getArguments().getIntegerArrayList("position") == null) {
            dismiss();
            return;
        }

        ArrayList<Integer> positions = getArguments().getIntegerArrayList("position");
        if (positions == null) {
            dismiss();
            return;
        }

        ArrayList<Integer> newPositions = adjustPositions(positions);
        // The tour text block is shifted down by the adjusted value at index 3, which is 236 in
        // the example above, while the highlight uses the whole adjusted list.
        clTourContent.setTranslationY(newPositions.get(3));

        highLightBg1.setHighlightRect(newPositions, 0.0F);
        tvStep.setText("1/2");
        tvNext.setText(R.string.next_lowercase);
        tvBack.setVisibility(View.GONE);
        highLightBg1.setVisibility(View.VISIBLE);
        highLightBg2.setVisibility(View.GONE);
        faDownload.setVisibility(View.GONE);
    }

    /**
     * Used when the dialog is built for step two directly; it applies the same checks as step one
     * before drawing.
     */
    public final void restoreStepTwo() {
        if (getArguments() == null || getArguments().getIntegerArrayList("position") == null) {
            dismiss();
            return;
        }

        ArrayList<Integer> positions = getArguments().getIntegerArrayList("position");
        if (positions == null) {
            dismiss();
            return;
        }

        showStepTwo(positions);
    }

    public final void showStepTwo(ArrayList<Integer> positions) {
        // Stored so that backTour can redraw step two when going back from step three.
        this.positions = positions;
        ArrayList<Integer> newPositions = adjustPositions(positions);
        clTourContent.setTranslationY(newPositions.get(3));

        highLightBg1.setHighlightRect(newPositions, 0.0F);
        // Unlike step one, step two also replaces the title and body text and shows Back.
        tvStep.setText("2/2");
        tvNext.setText(R.string.ok_got_it);
        tvTitle.setText(R.string.sales_by_customer_report_title_step2);
        tvContent.setText(R.string.sales_by_customer_report_des_step2);
        tvBack.setVisibility(View.VISIBLE);
        highLightBg1.setVisibility(View.VISIBLE);
        highLightBg2.setVisibility(View.GONE);
        faDownload.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvNext)
    public void moveToNextTour() {
        // On step one, Next hands control to the host through showError and closes. On step two or
        // any other step, it marks the tour as shown through skipTour.
        switch (step) {
            case 1:
                if (tourListener != null) {
                    tourListener.showError();
                    dismiss();
                }
                break;
            case 2:
                skipTour();
                break;
            default:
                skipTour();
                break;
        }
    }

    @OnClick(R.id.tvBack)
    public void backTour() {
        // Back from step two returns to the host through hideLoading and closes. From step three
        // it decrements step and redraws step two with the saved positions.
        switch (step) {
            case 2:
                if (tourListener != null) {
                    tourListener.hideLoading();
                    dismiss();
                }
                break;
            case 3:
                step--;
                showStepTwo(positions);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ivSkip)
    public void skipTour() {
        // Records the tour as shown under this key before closing; the Skip view and the Next
        // press on step two both end here.
        AppPrefs.setTourShown(getContext(), "sales_by_customer_report_tour");
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked second, so when both hosts implement LoadingView, the
        // parent fragment becomes the listener.
        if (getActivity() instanceof LoadingView) {
            tourListener = (LoadingView) getActivity();
        }
        if (getParentFragment() instanceof LoadingView) {
            tourListener = (LoadingView) getParentFragment();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // All closes in this class pass through here, so the host's showLoading runs after each
        // one. This includes the early closes when positions are missing and the close after
        // showError.
        if(tourListener != null) {
            tourListener.showLoading();
        }
    }
}

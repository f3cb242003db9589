/*
 * A two-stage overlay for the sales-quote tab. It places a label over the tab using bounds from
 * the arguments and sets the content below the home toolbar. Next in the first stage only notifies
 * the parent fragment. The second stage starts when showSecondGroup is called, swapping the
 * visible view group and making the overlay swallow touches. Next2 and Skip report to the host and
 * dismiss.
 */
package id.jurnal.mobile.views.dialog.salesquotetour;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.ArrayList;

import app.base.BaseDialogFragment;
import app.state.StateListener;

public class DorsaNiaTourDialog extends BaseDialogFragment {

    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.group2)
    Group group2;
    @BindView(R.id.tvTab)
    TextView tvTab;
    @BindView(R.id.clTourContent1)
    ConstraintLayout clTourContent1;
    @BindView(R.id.vOverlay)
    View vOverlay;

    /**
     * Four integers for the tab text bounds. Width is index 2 minus index 0, and height is index 3
     * minus index 1.
     */
    public ArrayList<Integer> tabTextPosition;

    public static DorsaNiaTourDialog newInstance(ArrayList<Integer> tabTextPosition) {
        DorsaNiaTourDialog dialog = new DorsaNiaTourDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("tab_text_position", tabTextPosition);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sales_quote_tour;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadTabPosition();
        positionTab();
    }

    /**
     * Needs the arguments set by newInstance, and must run before positionTab, which reads this
     * list.
     */
    public final void loadTabPosition() {
        tabTextPosition = getArguments().getIntegerArrayList("tab_text_position");
    }

    public final void positionTab() {
        // Despite its name, the value is the height of HomeActivity's toolbar. The host activity
        // must be HomeActivity or the cast fails.
        float statusBar = ((HomeActivity) getActivity()).toolbarHome.getHeight();

        // For example, bounds [40, 100, 240, 150] give a 200 by 50 label at x 40.
        int heightTab = tabTextPosition.get(3) - tabTextPosition.get(1);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                tabTextPosition.get(2) - tabTextPosition.get(0), heightTab);
        tvTab.setLayoutParams(lp);
        tvTab.setX(tabTextPosition.get(0));
        // The vertical position comes from the toolbar height, not from the top bound in the list.
        tvTab.setY(statusBar);
        tvTab.invalidate();
        clTourContent1.setY(statusBar);
    }

    @OnClick(R.id.tvNext)
    public void moveToNextTour() {
        // Does not dismiss or switch groups. Only the parent fragment is told, through onClose.
        if (getParentFragment() instanceof StateListener) {
            ((StateListener) getParentFragment()).onClose();
        }
    }

    public void showSecondGroup() {
        // Once the second group is shown, the overlay swallows every touch, so taps on it reach
        // nothing underneath.
        vOverlay.setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));
        group1.setVisibility(View.GONE);
        group2.setVisibility(View.VISIBLE);
    }

    // Swallows every touch on the overlay.
    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @OnClick(R.id.tvNext2)
    public void moveToNextTour2() {
        // The parent fragment is told onDataLoaded, and the dialog then dismisses even if there is
        // no such parent.
        if (getParentFragment() instanceof StateListener) {
            ((StateListener) getParentFragment()).onDataLoaded();
        }
        dismiss();
    }

    @OnClick(R.id.tvSkip)
    public void skipTour() {
        // The activity and the parent fragment are each told onEmpty if they implement
        // StateListener, so either kind of host sees the skip.
        if (getActivity() instanceof StateListener) {
            ((StateListener) getActivity()).onEmpty();
        }
        if (getParentFragment() instanceof StateListener) {
            ((StateListener) getParentFragment()).onEmpty();
        }
        dismiss();
    }
}

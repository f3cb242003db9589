/*
 * Shows an inbox screen of approval shortcuts with a count badge. onViewReady injects dependencies
 * through a Dagger component, attaches itself to the InboxPresenter, keeps the host if it is an
 * InboxActivity, wires four click targets and asks for the count. The presenter answers through
 * showApprovalCount, which updates the badge text and tells the host whether a count exists. The
 * binding built in createView is read by both the click wiring and the badge updates.
 */
package app.inbox;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.databinding.ApprovalStatusBindingBase;
import app.di.DaggerFragmentComponent;
import app.main.MainApplication;

import core.LocalDataStore;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.MekariPayNeedApprovalNotificationCountResponse;
import id.jurnal.mobile.views.dialog.salesapproval.SalesApprovalTourDialog;
import id.jurnal.mobile.views.inbox.InboxActivity;
import id.jurnal.mobile.views.payment.list.PaymentListActivity;

import java.util.ArrayList;

import app.core.ConnectionChecker;
import app.core.DeviceUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class InboxNotificationFragment extends BaseFragment implements InboxView {

    public ConnectionChecker connectionChecker;

    public IntentLauncher navigator;

    public InboxPresenter presenter;


    public LocalDataStore localDataStore;

    public UiUtils uiUtils;

    public ApprovalStatusBindingBase binding;

    public InboxActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_require_approval;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    public void injectDependencies() {
        DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection has to come first, because attachPresenter, the click handlers and fetchCount
        // all use the fields it fills.
        injectDependencies();
        attachPresenter();

        // Under any other host, activity stays null. It is the context passed to
        // startTransactionList.
        if (getActivity() instanceof InboxActivity) {
            activity = (InboxActivity) getActivity();
        }

        bindClickListeners();

        presenter.fetchCount();
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public View createView() {
        binding = ApprovalStatusBindingBase.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    public final void bindClickListeners() {
        // layoutFour, layoutThree and layoutOne open the transaction list with 1, 2 and 3
        // respectively. layoutTwo opens the payment list with the string "approval".
        binding.layoutFour.setOnClickListener(this::openSalesApprovals);
        binding.layoutThree.setOnClickListener(this::openPurchaseApprovals);
        binding.layoutOne.setOnClickListener(this::openExpenseApprovals);
        binding.layoutTwo.setOnClickListener(this::openPaymentApprovals);

    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public String getScreenName() {
        return "Inbox notification";
    }

    private void openSalesApprovals(View view) {
        navigator.startTransactionList(activity, 1);
    }

    private void openPurchaseApprovals(View view) {
        navigator.startTransactionList(activity, 2);
    }

    private void openExpenseApprovals(View view) {
        navigator.startTransactionList(activity, 3);
    }

    private void openPaymentApprovals(View view) {
        PaymentListActivity.Companion.start(requireContext(), "approval");
    }

    public void showTour(SalesApprovalTourDialog tourDialog,  int offsetY) {
        // The highlight spans the full screen width and is height_90 tall, starting at offsetY.
        // For example, with height_90 resolving to 270 px, offsetY 300 and a 1080 px wide screen,
        // the list is 0, 300, 1080, 570.
        int bottomMenu = getResources().getDimensionPixelOffset(R.dimen.height_90);
        // Highlighted area as left, top, right, bottom
        ArrayList<Integer> itemSize = new ArrayList<>();
        itemSize.add(0);
        itemSize.add(offsetY);
        itemSize.add(DeviceUtils.getScreenWidth(requireActivity()));
        itemSize.add(offsetY + bottomMenu);

        tourDialog.showStep3(itemSize);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showApprovalCount(MekariPayNeedApprovalNotificationCountResponse response) {
        // If the response, its data or its total is missing, the badge text is hidden and the host
        // is told there is no count.
        if (response == null || response.getData() == null || response.getData().getTotal() == null) {
            notifyInboxActivity(false);
            binding.textFour.setVisibility(View.GONE);
        } else {
            notifyInboxActivity(true);
            Integer count = response.getData().getTotal();
            binding.textFour.setVisibility(View.VISIBLE);
            // Counts above 99 are capped for display: 150 shows "99+" and 99 shows "99". A count
            // of 0 still shows "0" with the badge visible and the host told true.
            if (count > 99) {
                binding.textFour.setText("99+");
            } else {
                binding.textFour.setText(count.toString());
            }
        }
    }

    public final void notifyInboxActivity(Boolean rv) {
        // Checks the current host on each call rather than the cached activity field, so it does
        // nothing when there is no InboxActivity host.
        if (!(getActivity() instanceof InboxActivity)) return;
        ((InboxActivity) getActivity()).setApprovalBadge(rv);
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }
}

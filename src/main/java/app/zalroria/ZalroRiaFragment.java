/*
 * Shows the approval log of one transaction. onViewReady injects dependencies, attaches the
 * presenter, reads the transaction key and request time from the arguments, and wires
 * pull-to-refresh and a retry controller before asking the presenter to load. The presenter
 * answers through onZalroRiaLoaded, which runs showZalroRia: it toggles the empty state, shows the
 * request time, and draws up to three approval steps, each bound to its own recycler, note text
 * and dot view. The step methods share operatorText. Each sets it when its entry has an operator
 * and otherwise keeps the previous step's value.
 */
package app.zalroria;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.RetryLayoutController;
import app.databinding.FragmentZalroRiaBinding;
import app.di.DaggerFragmentComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ZalroRiaResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZalroRiaFragment extends BaseFragment implements ZalroRiaView {

    @Inject
    UiUtils uiUtils;

    @Inject
    IntentLauncher intentLauncher;

    @Inject
    ConnectionChecker networkObserver;

    @Inject
    LocalDataStore localDataStore;

    /**
     * Set in createView; the setup calls in onViewReady dereference it, so createView must have
     * run first.
     */
    FragmentZalroRiaBinding binding;

    @Inject
    public ZalroRiaPresenter presenter;

    private ApprovedByAdapter stepOneAdapter;
    private ApprovedByAdapter stepTwoAdapter;
    private ApprovedByAdapter stepThreeAdapter;

    private RetryLayoutController retryHandler;

    /**
     * These defaults apply when the fragment has no arguments bundle.
     */
    private int transactionKey = 0;
    private String approvalKey = "";
    private String transactionNo = "";
    private String operatorText = "";
    private String waitingFromPrefix = "";

    @Override
    public void onZalroRiaLoaded(ZalroRiaResponse message) {
        showZalroRia(message);
    }

    public void initPresenter() {
        DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    public void attachView() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Order matters here. initPresenter must run before attachView, which needs the injected
     * presenter, and createRetryHandler must run before retryLoad, which calls into retryHandler.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        initPresenter();
        attachView();

        waitingFromPrefix = getResources().getString(R.string.waiting_approval_from) + " ";

        // A missing key makes getInt return 0 and getString return null, and that null replaces
        // the "" default.
        if (getArguments() != null) {
            transactionKey = getArguments().getInt("transaction_key");
            approvalKey = getArguments().getString("approval_key");
            transactionNo = getArguments().getString("transaction_no");
        }

        setupRefresh();
        createRetryHandler();
        retryLoad(transactionKey);
    }

    private void reloadZalroRia() {
        retryLoad(transactionKey);
    }

    @Override
    public View createView() {
        binding = FragmentZalroRiaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_approval_log;
    }

    private void loadZalroRia(int transactionKey){
        presenter.loadZalroRia(transactionKey);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::reloadZalroRia);
    }

    /**
     * Wraps the load in a lambda handed to retryHandler; the first load and pull-to-refresh both
     * go through here.
     */
    private void retryLoad(final int transactionKey) {
        retryHandler.handleRequest(() -> loadZalroRia(transactionKey));
    }

    private void createRetryHandler() {
        // The retry view is found by id inside the root view, not through the binding. While
        // offline the content turns INVISIBLE, so the layout keeps its space. A failed retry shows
        // the refresh spinner, and reset hides it.
        retryHandler =  new RetryLayoutController(networkObserver, (RelativeLayout) binding.getRoot().findViewById(R.id.retry), getContext()) {
            @Override
            public void onConnected() {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                binding.contentLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }

            @Override
            public void reset() {
                hideLoading();
            }
        };
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void updateEmptyState(ZalroRiaResponse result){
        if (result.zalroRiaList.isEmpty()){
            binding.emptyLayout.setVisibility(View.GONE);
            binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.includedLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The timestamp shown is approvalKey from the arguments, not a value from the response.
     * String.replace swaps every lowercase "at" in the formatted text for the localized title_at
     * string.
     */
    private void showRequestTime() {
        String at = getResources().getString(R.string.title_at);

        String formattedTime = formatTime(approvalKey);
        String adjustedTime = formattedTime.replace("at", at);
        binding.textDate.setText(formattedTime.replace("at", at));

        Log.d(ZalroRiaFragment.class.getSimpleName(), "Time requested: " + adjustedTime);
        binding.textDate.setText(adjustedTime);
    }

    /**
     * Tries the 24-hour format first. An empty result means that format did not apply, and the
     * 12-hour format is returned instead.
     */
    private String formatTime(String datapayload) {
        DateUtils dateUtils = new DateUtils();

        if (!dateUtils.formatDateTimeAt24(datapayload).equals("")) {
            return dateUtils.formatDateTimeAt24(datapayload);
        } else {
            return dateUtils.formatDateTimeAt12(datapayload);
        }
    }

    private void showSteps(ZalroRiaResponse result) {
        // Prevent display if null
        if (result.currentStep == null) return;

        // Only list sizes 1 to 3 are drawn, and step n always uses entry n-1. A list with 0 or
        // more than 3 entries shows no step.
        switch (result.zalroRiaList.size()) {
            case 1:
                showStepOne(0, result);
                break;
            case 2:
                showStepOne(0, result);
                showStepTwo(1, result);
                break;
            case 3:
                showStepOne(0, result);
                showStepTwo(1, result);
                showStepThree(2, result);
                break;
        }
    }

    private void showStepOne(int logIndex, ZalroRiaResponse result) {

        // An operator of "any" joins pending names with " or " and lists only the first approval;
        // any other non-null value uses " and ". A null operator keeps the value left by the
        // previous step, or the initial "".
        if (result.zalroRiaList.get(logIndex).operator != null) {
            if (result.zalroRiaList.get(logIndex).operator.equals("any")) operatorText = " or ";
            else operatorText = " and ";
        }

        binding.groupEmpty.setVisibility(View.VISIBLE);
        binding.groupContent.setVisibility(View.VISIBLE);
        binding.groupLoading.setVisibility(View.GONE);
        binding.groupError.setVisibility(View.GONE);

        binding.textAmount.setText(R.string.title_step1);

        showStep(result, logIndex, binding.recyclerPending, binding.textNote, binding.dividerFooter);
    }

    private void showStepTwo(int logIndex, ZalroRiaResponse result) {

        if (result.zalroRiaList.get(logIndex).operator != null) {
            if (result.zalroRiaList.get(logIndex).operator.equals("any")) operatorText = " or ";
            else operatorText = " and ";
        }

        binding.groupLoading.setVisibility(View.VISIBLE);
        binding.groupError.setVisibility(View.GONE);

        binding.textStatus.setText(R.string.title_step2);

        showStep(result, logIndex, binding.recyclerApproved, binding.textApprover, binding.dividerSpacer);
    }

    private void showStepThree(int logIndex, ZalroRiaResponse result) {

        if (result.zalroRiaList.get(logIndex).operator != null) {
            if (result.zalroRiaList.get(logIndex).operator.equals("any")) operatorText = " or ";
            else operatorText = " and ";
        }

        binding.groupError.setVisibility(View.VISIBLE);

        binding.textRequester.setText(R.string.title_step3);

        showStep(result, logIndex, binding.recyclerRejected, binding.textCount, binding.dividerBottom);
    }

    /**
     * Fills one step: the approvals in recycler, the note naming who is still awaited, and the
     * divider dot. The dot is green when nobody is pending and black otherwise. If
     * currentApprovers is null, the method stops after the list and leaves note and dot as they
     * were.
     */
    private void showStep(final ZalroRiaResponse result,
                          final int logIndex,
                          final RecyclerView recycler,
                          final AppCompatTextView note,
                          final View divider) {

        if (!result.zalroRiaList.get(logIndex).approvedBy.isEmpty()) {
            recycler.setVisibility(View.VISIBLE);

            // showApprovers picks its recycler from logIndex rather than from the recycler
            // parameter, which is only shown or hidden here.
            if (!operatorText.equals(" or ")) showApprovers(logIndex, result.zalroRiaList.get(logIndex).approvedBy);
            else {
                List<ZalroRiaResponse.ZalroRia.ApprovedBy> approved = new ArrayList<>();
                approved.add(result.zalroRiaList.get(logIndex).approvedBy.get(0));
                showApprovers(logIndex, approved);
            }

        } else recycler.setVisibility(View.GONE);

        if (result.zalroRiaList.get(logIndex).currentApprovers == null) return;

        // Tampilkan list approver selain yang sudah approve
        if (!result.zalroRiaList.get(logIndex).currentApprovers.isEmpty()) {

            setDotColor(false, divider);

            List<String> pendingApprovers = getPendingApprovers(logIndex, result);
            if (pendingApprovers.isEmpty()){
                note.setVisibility(View.GONE);
                setDotColor(true, divider);
            } else {
                note.setVisibility(View.VISIBLE);
                // Example: currentApprovers A, B, C, approvedBy B, operator "any". The pending
                // names are A and C, so the note reads the prefix followed by a bold "A or C".
                // Names are escaped before being wrapped in <b>.
                note.setText(Html.fromHtml(waitingFromPrefix + boldText(Html.escapeHtml(joinWithSeparator(pendingApprovers, operatorText)))));
            }

        } else {
            note.setVisibility(View.GONE);
            setDotColor(true, divider);
        }
    }

    /**
     * Chooses the recycler by logIndex 0, 1 or 2 and creates a new adapter and vertical layout
     * manager on each call; any other index does nothing.
     */
    private void showApprovers(int logIndex, List<ZalroRiaResponse.ZalroRia.ApprovedBy> approvers) {
        switch (logIndex) {
            case 0:
                binding.recyclerPending.setVisibility(View.VISIBLE);
                stepOneAdapter = new ApprovedByAdapter(getActivity(), approvers);
                binding.recyclerPending.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerPending.setAdapter(stepOneAdapter);
                break;
            case 1:
                binding.recyclerApproved.setVisibility(View.VISIBLE);
                stepTwoAdapter = new ApprovedByAdapter(getActivity(), approvers);
                binding.recyclerApproved.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerApproved.setAdapter(stepTwoAdapter);
                break;
            case 2:
                binding.recyclerRejected.setVisibility(View.VISIBLE);
                stepThreeAdapter = new ApprovedByAdapter(getActivity(), approvers);
                binding.recyclerRejected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerRejected.setAdapter(stepThreeAdapter);
                break;
        }
    }

    private void setDotColor(boolean isGreen, View dot) {
        if (isGreen) {
            dot.setBackgroundResource(R.drawable.bg_approval_log_dot_green);
        } else {
            dot.setBackgroundResource(R.drawable.bg_approval_log_dot_black);
        }
    }

    /**
     * Returns the response's own currentApprovers list after removing the names found in
     * approvedBy. The response object is therefore changed in place, and a later pass over the
     * same response sees the shortened list. remove drops only the first case-sensitive match of
     * each name.
     */
    private List<String> getPendingApprovers(int logIndex, ZalroRiaResponse result) {

        List<String> approvedBy = new ArrayList<>();

        // pindahkan currentApprovers ke pending
        List<String> pendingApprovers = result.zalroRiaList.get(logIndex).currentApprovers;

        // ini untuk mendaptkan list nama approver
        for (ZalroRiaResponse.ZalroRia.ApprovedBy item : result.zalroRiaList.get(logIndex).approvedBy) {
            approvedBy.add(item.approverName);
        }

        for (String approver : approvedBy) {
            pendingApprovers.remove(approver);
        }

        return pendingApprovers;
    }

    private String boldText(String wording) {
        return "<b>" + wording + "</b>";
    }

    /**
     * Both branches give the same text: the items with separator between them, or "" for an empty
     * list.
     */
    private String joinWithSeparator(List<String> joinedText, String separator) {

        String text = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            text = String.join(separator, joinedText);
        } else {
            text = TextUtils.join(separator, joinedText);
        }
        return text;
    }

    private void showZalroRia(ZalroRiaResponse result) {
        updateEmptyState(result);
        showRequestTime();
        showSteps(result);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public String getScreenName() {
        return ZalroRiaFragment.class.getName();
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    /**
     * Detaching clears the presenter's view, so a later success no longer reaches this fragment,
     * and it also disposes the presenter's request handler.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null)
            presenter.detachView();
    }

}

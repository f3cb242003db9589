/*
 * Shows the cash and bank account screen: a tabbed pager of account pages plus a floating action
 * menu for transfers, deposits and withdrawals. onViewReady injects dependencies, attaches the
 * presenter, works out from role resources which actions are allowed, and asks the presenter to
 * refresh; the presenter answers through showRegisterResult or showOverview, which builds the
 * tabs. Menu buttons log an analytics event and start a flow through the router, and
 * onActivityResult either restarts that flow, opens the resulting detail screen, or refreshes the
 * pages.
 */
package id.jurnal.mobile.views.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.utils.views.ScalableTabLayout;

import javax.inject.Inject;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.base.BaseFragment;
import app.base.Refreshable;

import app.mapping.RoleComponentProvider;

import app.main.MainApplication;

import di.FragmentModule;

import app.core.AnalyticsLogger;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import account.AccountPagerAdapter;
import account.AccountPresenter;
import account.AccountView;

public class AccountFragment extends BaseFragment implements AccountView {

    @BindView(R.id.tl_account_cashbank)
    ScalableTabLayout tabLayout;

    @BindView(R.id.vp_account_cash_bank)
    ViewPager viewPager;

    @BindView(R.id.menu_transfer_fund)
    FloatingActionButton transferFundButton;

    @BindView(R.id.menu_deposit)
    FloatingActionButton depositButton;

    @BindView(R.id.fam_action_menu)
    FloatingActionMenu flActionMenu;

    @BindView(R.id.menu_withdrawal)
    FloatingActionButton withdrawalButton;

    @BindView(R.id.pb_cash_bank)
    ProgressBar pbOverview;

    /**
     * Set only when the session has a custom role; the three disabled flags below are updated only
     * in that case and otherwise keep their current values, false at first.
     */
    public boolean resourceAvailable;
    public boolean transferDisabled;
    public boolean depositDisabled;
    public boolean withdrawalDisabled;
    public FragmentInjector component;

    @Inject
    public AccountPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public LocalDataStore session;

    @Inject
    public IntentLauncher router;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_cash_bank;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must run first, since the presenter, session and router fields stay null until
        // it does.
        injectComponent();
        attachPresenter();
        loadResourceAvailability();
        loadData();
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    public void injectComponent() {
        component = DaggerFragmentComponent.builder()
            .appComponent(MainApplication.getAppComponent())
            .fragmentModule(new FragmentModule(this))
            .build();

        // Fills the @Inject fields of this fragment from the component just built.
        getComponent().injectAccountFragment(this);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        router.restoreState(this, savedInstanceState);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public final void loadResourceAvailability() {
        ResourcesItem resourceTransfer = RoleComponentProvider.getResource("bank_transfers");
        ResourcesItem resourceDeposit = RoleComponentProvider.getResource("bank_deposits");
        ResourcesItem resourceWithdrawal = RoleComponentProvider.getResource("bank_withdrawals");

        resourceAvailable = RoleComponentProvider.hasCustomRole(session);
        if (resourceAvailable) {
            // A missing resource counts as allowed; only a resource present with isAbleToCreate
            // false disables the action, so a transfer resource that cannot create gives
            // transferDisabled true.
            transferDisabled = resourceTransfer != null && !resourceTransfer.isAbleToCreate();
            depositDisabled = resourceDeposit != null && !resourceDeposit.isAbleToCreate();
            withdrawalDisabled = resourceWithdrawal != null && !resourceWithdrawal.isAbleToCreate();
        }

        updateActionMenu();
    }

    public final void updateActionMenu() {
        if (canShowActionMenu()) {
            flActionMenu.setVisibility(View.VISIBLE);

            if (resourceAvailable) {
                // Buttons are only set to GONE here; nothing in this method makes a hidden button
                // visible again.
                if (transferDisabled) {
                    transferFundButton.setVisibility(View.GONE);
                }

                if (depositDisabled) {
                    depositButton.setVisibility(View.GONE);
                }

                if (withdrawalDisabled) {
                    withdrawalButton.setVisibility(View.GONE);
                }
            }

            // Every button logs its analytics event with the current user before opening its flow.
            transferFundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsLogger.getInstance().logCompanyEvent(
                        requireContext(),
                        "TRANSFER_FUNDS_CASH_BANK",
                        session.getUser());
                    openTransfer();
                }
            });
            depositButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsLogger.getInstance().logCompanyEvent(
                        requireContext(),
                        "RECEIVE_MONEY_CASH_BANK",
                        session.getUser());
                    openDeposit();
                }
            });
            withdrawalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsLogger.getInstance().logCompanyEvent(
                        requireContext(),
                        "PAY_MONEY_CASH_BANK",
                        session.getUser());
                    openWithdrawal();
                }
            });
            flActionMenu.setClosedOnTouchOutside(true);
        } else {
            // When the menu is hidden no click listeners are set.
            flActionMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the FAB rule, the cash role and at least one allowed action; with all three actions
     * disabled this returns false and the menu is hidden.
     */
    public final boolean canShowActionMenu() {
        return FabVisibilityRules.shouldShowFab()
            && Permissions.hasCashRole(getSession())
            && (!transferDisabled || !depositDisabled || !withdrawalDisabled);
    }

    public final void loadData() {
        presenter.refresh();
    }

    @Override
    public void showProgress() {
        pbOverview.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        pbOverview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegisterResult(AccountRegisterResponse value) {
        // The summary box flag decides whether an overview tab comes first.
        setupTabs(value.isShowSummaryBox);
    }

    @Override
    @Deprecated
    public void showOverview(AccountOverviewResponse accountOverview) {
        setupTabs(accountOverview.showOverviewCashBank);
    }

    @Override
    public String getScreenName() {
        return "Account Tab";
    }

    public final void setupTabs(boolean showOverview) {
        // With the overview tab there are three tabs, without it two; the adapter gets the same
        // count and flag so pages line up with tabs.
        if (showOverview) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.overview)));
        }
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.cash_and_bank)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.credit_card)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        AccountPagerAdapter adapter = new AccountPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), showOverview);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps up to three pages alive, so every page can still be found by tag when
        // a refresh is requested.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // Pager swipes move the tab indicator, and the tab listener below moves the pager, keeping
        // both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Events are chosen by position only; position 0 logs nothing.
                if (tab.getPosition() == 1) {
                    AnalyticsLogger.getInstance().logCompanyEvent(
                        requireContext(),
                        "CASH_BANK_TAB",
                        session.getUser()
                    );
                } else if (tab.getPosition() == 2) {
                    AnalyticsLogger.getInstance().logCompanyEvent(
                        requireContext(),
                        "CREDIT_CARD_TAB_CASH_BANK",
                        session.getUser()
                    );
                }
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Tag under which the pager adapter registers its page fragments
    public final String getFragmentTag(int pos) {
        // For position 1 this gives "android:switcher:" plus the pager id plus ":1".
        return "android:switcher:" + R.id.vp_account_cash_bank + ":" + pos;
    }

    public void openTransfer() {

        router.startTransferFundFromFragment(this);
    }

    public void openDeposit() {

        // Null extras start an empty deposit form; the withdrawal launcher below is called the
        // same way.
        router.startCreateDepositFromFragment(this, null);
    }

    public void openWithdrawal() {

        router.startCreateWithdrawalFromFragment(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For codes 324, 329 and 334 an OK result reads "is_create_new" from the returned extras:
        // true starts the matching create flow again, false opens the detail screen with the
        // returned bundle. The extras are read without a null check.
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle.getBoolean("is_create_new")) {
                router.startTransferFundFromFragment(this);
            } else {
                router.startBankTransferDetailsFromFragment(this, bundle);
            }
        }

        if (requestCode == 329 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle.getBoolean("is_create_new")) {
                router.startCreateDepositFromFragment(this, null);
            } else {
                router.startBankDepositDetailsFromFragment(this, bundle);
            }
        }

        if (requestCode == 334 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle.getBoolean("is_create_new")) {
                router.startCreateWithdrawalFromFragment(this, null);
            } else {
                router.startObtaZoDetailsFromFragment(this, bundle);
            }
        }

        // Code 327 refreshes every page implementing Refreshable regardless of result code; pages
        // not yet created are skipped by the null check.
        if (requestCode == 327) {
            AccountPagerAdapter adapter = (AccountPagerAdapter) viewPager.getAdapter();

            if (adapter == null) return;

            for (int i = 0; i < adapter.getCount(); i++) {
                final Fragment pagerFragment = getChildFragmentManager().findFragmentByTag(getFragmentTag(i));
                if (ValueChecks.isNotNull(pagerFragment) && pagerFragment instanceof Refreshable) {
                    ((Refreshable) pagerFragment).onRefresh();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching here stops the presenter from calling back into a fragment no longer attached.
        presenter.detachView();
    }

    public void refreshActionMenuVisibility() {
        // Only the menu container is updated; individual button visibility and listeners stay as
        // updateActionMenu left them.
        int updatedVisibility = canShowActionMenu() ? View.VISIBLE : View.GONE;
        flActionMenu.setVisibility(updatedVisibility);
    }

    public void hideActionMenu() {
        flActionMenu.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closing without animation means the menu is always collapsed when the screen comes back.
        flActionMenu.close(false);
    }
}

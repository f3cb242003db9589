/*
 * Shows the expense accounts passed in by the caller as a list, lets the user remove entries, add
 * more accounts and set a tax per line, then returns the edited list. initViews runs injection
 * first, then attaches the presenter, fills selectedExpenses from the intent and builds the
 * adapter, and finally asks the presenter for company taxes, which arrive in onCompanyTaxResult
 * and fill taxes. selectedIndex is shared state: onItemEdited sets it before the tax sheet opens,
 * and onTaxSelected, onTaxChanged and onSingleTaxResult act on that position. returnData wraps the
 * list under "selected_expense_accounts" and finishes with RESULT_OK.
 */
package id.jurnal.mobile.views.expense.create.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.main.MainApplication;
import app.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import injection.DaggerAppComponent;

import core.LocalDataStore;

import expense2.ExpenseAccountAdapter;
import expense2.ExpenseAdapterListener;

import di.ActivityModule;

import app.core.CurrencyFormatter;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.UiUtils;

import org.parceler.Parcels;

import selverix.SelveRixPlaceholder;
import selverix.SelveRixPresenter;
import selverix.SelveRixView;

import listener.ScreenListener;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.tax.NewSelectTaxBottomSheet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the list of selected expense accounts and returns it as the result.
 */
public class EditSelectedExpenseActivity extends BaseActivity
        implements SelveRixView, ExpenseAdapterListener, ScreenListener {

    /**
     * Returned by getHeaderView as this screen's header.
     */
    @BindView(R.id.lnToolbar) LinearLayout lnToolbar;
    @BindView(R.id.rvExpenses) RecyclerView rvExpenses;
    @BindView(R.id.flAddAnotherExpense) FrameLayout flAddAnotherExpense;

    /**
     * Returned by getErrorDialogs; the remove confirmation is built from removeDialogs instead.
     */
    @Inject public UiUtils dialogs;
    @Inject public UiUtils removeDialogs;
    @Inject public IntentLauncher router;
    /**
     * Returned by getSession.
     */
    @Inject public LocalDataStore navigator;
    @Inject public CurrencyFormatter formatter;
    @Inject public SelveRixPresenter presenter;

    /**
     * Filled by restoreExpenses, written by onTaxSelected at selectedIndex, and wrapped entry by
     * entry into the result by returnData.
     */
    public final ArrayList<ExpenseAccount> selectedExpenses = new ArrayList<>();
    public ExpenseAccountAdapter adapter;
    /**
     * Starts empty and stays empty until the presenter answers loadTaxes; onCompanyTaxResult
     * appends without clearing, so the taxes from each response add up.
     */
    public final List<Tax> taxes = new ArrayList<>();

    /**
     * Must be set by onItemEdited before onTaxSelected, onTaxChanged or onSingleTaxResult run,
     * since they all act on this position.
     */
    public int selectedIndex = -1;

    /**
     * Each expense is wrapped with Parcels under the "expenses" key, which is the key
     * restoreExpenses reads back.
     */
    public static Intent createIntent(Context context, List<ExpenseAccount> selectedExpenses) {
        Intent intent = new Intent(context, EditSelectedExpenseActivity.class);
        ArrayList<Parcelable> selectedExpenseAccounts = new ArrayList<>();
        for(int i = 0; i< selectedExpenses.size(); i++){
            selectedExpenseAccounts.add(Parcels.wrap(selectedExpenses.get(i)));
        }
        intent.putParcelableArrayListExtra("expenses", selectedExpenseAccounts);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_selected_expense_acount;
    }

    @Override
    public View getHeaderView() {
        return lnToolbar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first: attachPresenter and loadTaxes use the injected presenter, and
        // restoreExpenses hands the injected formatter to the adapter.
        injectDependencies();
        attachPresenter();
        restoreExpenses();
        loadTaxes();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogs;
    }

    @Override
    public LocalDataStore getSession() {
        return navigator;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public String getCompanyId() {
        return EditSelectedExpenseActivity.class.getName();
    }

    @Override
    public List<Tax> getTaxes() {
        return taxes;
    }

    @Override
    public void onTaxSelected(Tax tax) {
        // Writes the tax both into the model entry and into the adapter row at the same index, so
        // the two must still line up.
        selectedExpenses.get(selectedIndex).lineTax = tax;
        adapter.setLineTax(selectedIndex, tax);
    }

    @Override
    public void onItemEdited(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        ExpenseAccount item = selectedExpenses.get(selectedIndex);
        // The sheet opens with the line's current tax id preselected when it has one; otherwise -1
        // is passed.
        if (item.lineTax != null && item.lineTax.id != null) {
            NewSelectTaxBottomSheet.newInstance(item.lineTax.id, true)
                    .show(getSupportFragmentManager(), NewSelectTaxBottomSheet.class.getName());
        } else {
            NewSelectTaxBottomSheet.newInstance(-1, true)
                    .show(getSupportFragmentManager(), NewSelectTaxBottomSheet.class.getName());
        }
    }

    @Override
    public void onRemoveExpenseClicked(int selectedIndex) {
        // Removal runs only from the dialog's confirm action, with the index captured when the
        // dialog is built.
        removeDialogs.createActionDialog(this, getString(R.string.remove_expense_title),
                getString(R.string.remove_expense_des),
                getString(R.string.remove),
                getString(R.string.cancel),
                () -> removeExpense(selectedIndex)).show();
    }

    @Override
    public void onTaxChanged(boolean checked, Tax tax) {
        // Only the adapter row at selectedIndex is updated here.
        adapter.setLineTax(selectedIndex, tax);
    }

    @Override
    public void showLoading() {
        // need not implement
    }

    @Override
    public void hideLoading() {
        // need not implement
    }

    /**
     * Entries that unwrap to null are skipped, so positions here can differ from the intent list.
     * On a missing or empty extra the adapter is still created, over an empty list.
     */
    public final void restoreExpenses() {
        ArrayList<Parcelable> bundle = getIntent().getParcelableArrayListExtra("expenses");
        if (bundle == null) bundle = new ArrayList<>();
        for (int i = 0; i< bundle.size(); i++) {
            ExpenseAccount expenseAccount = (ExpenseAccount) Parcels.unwrap(bundle.get(i));
            if(expenseAccount != null){
                selectedExpenses.add(expenseAccount);
            }
        }
        // Built after the loop, so the adapter starts with every restored entry.
        adapter = new ExpenseAccountAdapter(formatter, selectedExpenses, this);
        rvExpenses.setAdapter(adapter);
    }

    public void injectDependencies() {
        // Builds a component from the application-wide component plus an ActivityModule for this
        // activity and fills the @Inject fields; none of them can be used before this runs.
        DaggerAppComponent.builder()
                    .appComponent(MainApplication.getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build()
                    .inject(this);
    }

    private void removeExpense(int index) {
        removeExpenseItem(index);
    }

    public void attachPresenter() {
        // Paired with onDetach, which detaches the view again.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    public final void onAccountResult(Intent data) {
        // A missing extra, or one that unwraps to null, leaves the list unchanged.
        Account account = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
        if (account == null) return;

        ExpenseAccount expenseAccount = ExpenseMapper.toExpenseAccount(account);
        // The debit is formatted as IDR money before the adapter receives the entry, so the new
        // row shows it at once.
        expenseAccount.debitFormatted = formatter.formatIdrMoney(expenseAccount.debit);
        adapter.addAccount(expenseAccount);

        // Scroll down
        rvExpenses.smoothScrollToPosition(selectedExpenses.size() - 1);
    }

    public final void removeExpenseItem(int index) {
        adapter.removeAccount(index);
    }

    public final void loadTaxes() {
        // The reply arrives in onCompanyTaxResult.
        presenter.loadCompanyTax(0, "", "tax");
    }

    /**
     * No id is given here; the click on ivClose is wired in
     * EditSelectedExpenseActivity_ViewBinding.
     */
    @OnClick
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * Wired to tvSave. If the adapter reports any row as invalid, nothing is returned and the
     * screen stays open.
     */
    @OnClick
    public void returnData() {
        if(!adapter.areAllValid()) return;

        Intent intent = new Intent();
        ArrayList<Parcelable> newSelectedExpenses = new ArrayList<>();
        for(int i=0; i<selectedExpenses.size(); i++) {
            newSelectedExpenses.add(Parcels.wrap(selectedExpenses.get(i)));
        }
        Bundle bundle = new Bundle();
        // The result key differs from the "expenses" key used on the way in, so callers must read
        // "selected_expense_accounts".
        bundle.putParcelableArrayList("selected_expense_accounts", newSelectedExpenses);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick
    public void selectAnotherProduct() {
        // Wired to flAddAnotherExpense; 321 is the request code that onActivityResult checks
        // before passing the data to onAccountResult.
        router.startSelectAccount(this, 321);
    }

    @Override public void onCompanyTaxResult(CompanyTaxResponse response) {
        for (LineTax lineTax: response.companyTaxes) {
            taxes.add(ExpenseMapper.toTax(lineTax));
        }
    }

    /**
     * Goes through onTaxSelected, so it relies on selectedIndex set by an earlier onItemEdited.
     */
    @Override public void onSingleTaxResult(SingleTaxResponse response) {
        onTaxSelected(ExpenseMapper.toTax(response.tax));
    }

    @Override
    public void onProductWarehouseResult(ProductPerWarehouseResponse response) {
        SelveRixPlaceholder.handlePlaceholder(this, response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data for request 321 adds an account; every other result
        // is passed to super only.
        if(resultCode == RESULT_OK && data != null && requestCode == 321) {
            onAccountResult(data);
        }
    }
}

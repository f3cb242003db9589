/*
 * Edits a sales-by-customer report filter and returns it to the caller. It starts from the filter
 * in the intent, or builds a default from the first transaction type. The user can change the
 * period preset, the custom start and end dates, the selected customers and the transaction type.
 * Bottom sheets report back through onTermSelected and selectTransactionType, and the person
 * picker's result comes through onActivityResult. Dates are held as formatted strings and compared
 * by parsing them with a day/month/year pattern. applyFilter wraps the edited filter under the
 * same key readFilter reads and finishes.
 */
package id.jurnal.mobile.views.reports.salesbycustomer.filter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.textfield.TextInputEditText;

import app.main.MainApplication;

import app.base.BaseActivity;

import app.di.AppComponent;

import core.LocalDataStore;

import app.databinding.FilterSalesByCustomerBinding;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerFilter;
import id.jurnal.mobile.internal.data.local.pojo.TransactionType;
import id.jurnal.mobile.views.bottomsheet.asper.SelectAsPerBottomSheet;
import id.jurnal.mobile.views.bottomsheet.transactiontype.SelectTransactionTypeBottomSheet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import di.ActivityModule;

import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import org.parceler.Parcels;

import app.person.filter.PersonChipsAdapter;
import app.person.filter.PersonChipsListener;

import app.model.Range;

import term.TermSelectListener;

import transactiontype.TransactionTypeListView;

public class FilterSalesByCustomerActivity extends BaseActivity
        implements PersonChipsListener, TermSelectListener, TransactionTypeListView {

    @Inject public UiUtils dialogHelper;
    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore localDataStore;
    @Inject public DateUtils dateHelper;

    public PersonChipsAdapter personAdapter;
    public FilterSalesByCustomerBinding binding;
    /**
     * Filled once in initViews in a fixed order. Index 0, sales order (id 3), becomes the default
     * type. The ids match those the detail screen switches on.
     */
    public final ArrayList<TransactionType> transactionTypes = new ArrayList<>();
    /**
     * Edited in place by every picker and returned whole by applyFilter.
     */
    public SalesByCustomerFilter filter;

    @Override public int getLayoutId() {return R.layout.activity_filter_sales_by_customer;}
    @Override public IntentLauncher getRouter() {return navigator;}
    @Override public boolean skipContentView() {return true;}
    @Override public View getHeaderView() {return binding.clToolbar;}
    @Override public LocalDataStore getSession() {return localDataStore;}
    @Override public UiUtils getErrorDialogs() {return dialogHelper;}

    @Override
    public String getCompanyId() {
        return FilterSalesByCustomerActivity.class.getName();
    }

    @Override
    public void onDetach() {
        /* do nothing */
    }

    /**
     * buildTransactionTypes must run before readFilter, because the default filter takes the first
     * type. readFilter must run before setupPersons and bindTransactionType, which both read the
     * filter.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.injectDependencies();
        this.setupListeners();
        this.buildTransactionTypes();
        this.readFilter();
        this.setupPersons();
        this.bindTransactionType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.binding = FilterSalesByCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.binding.setActivity(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * asPer 0 is the custom range: any missing start or end date is set to today and both date
     * rows are shown. Other presets hide the rows. A null asPer leaves every field unchanged.
     */
    public final void bindFilterFields() {
        if(this.filter.asPer != null){
            binding.etFilterOne.setText(getAsPerLabel(this.filter.asPer));
            if(this.filter.asPer == 0){
                if(!ValueChecks.isNotEmpty(this.filter.startDate)) {
                    this.filter.startDate = dateHelper.today();
                }
                if(!ValueChecks.isNotEmpty(this.filter.endDate)) {
                    this.filter.endDate = dateHelper.today();
                }

                // etFilterThree holds the start date and etFilterTwo the end date.
                binding.etFilterThree.setText(this.filter.startDate);
                binding.etFilterTwo.setText(this.filter.endDate);
                binding.lnFilterThree.setVisibility(View.VISIBLE);
                binding.lnFilterTwo.setVisibility(View.VISIBLE);
            }else {
                binding.lnFilterThree.setVisibility(View.GONE);
                binding.lnFilterTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Spacing is 0 when no customer is selected and margin_8 otherwise. Each call adds a new
     * decoration; setupPersons is the only caller.
     */
    public final void updateRecyclerPadding() {
        if (this.filter.persons == null) return;
        int padding = filter.persons.isEmpty() ? 0 : getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.rvCustomer.addItemDecoration(
                new SpacingItemDecoration(padding, padding));
    }

    public final void setupPersons() {
        // With a null persons list, personAdapter is never created.
        if(this.filter.persons == null) return;
        this.personAdapter = new PersonChipsAdapter(this.filter.persons, this);

        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        updateRecyclerPadding();

        binding.rvCustomer.setLayoutManager(layoutManager);
        // Caps the recycled view pool at 10 views for each of view types 0 and 1.
        binding.rvCustomer.getRecycledViewPool().setMaxRecycledViews(0, 10);
        binding.rvCustomer.getRecycledViewPool().setMaxRecycledViews(1, 10);
        binding.rvCustomer.setAdapter(personAdapter);

        // Saved dates are shown here too, for filters whose dates are already set before
        // bindFilterFields runs.
        if(ValueChecks.isNotEmpty(this.filter.startDate)) {
            binding.etFilterThree.setText(filter.startDate);
        }
        if(ValueChecks.isNotEmpty(this.filter.endDate)) {
            binding.etFilterTwo.setText(filter.endDate);
        }
    }

    /**
     * Only strings in the dd/MM/yyyy pattern parse. Null or unparsable input prints the stack
     * trace and returns 0, so an unparsable start date counts as earliest and is never pulled
     * back.
     */
    public final long parseTimeMillis(String date) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        long startTime = 0;
        try {
            Date dateObject = formatter.parse(date);
            startTime = dateObject.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * The picker always opens on today's date, whatever the field holds. The locale is set from
     * the session name first. Because it cannot be cancelled by back or an outside touch, only its
     * buttons close it.
     */
    public final void showDatePicker(int type, TextInputEditText editText) {
        int startYear = dateHelper.currentYear();
        int startMonth = dateHelper.currentMonth();
        int startDay = dateHelper.currentDayOfMonth();

        this.dialogHelper.ensureLocale(this, this.getSessionName());

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> onDateSet(type, editText, view, year, monthOfYear, dayOfMonth),
                startYear, startMonth, startDay);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                this.getString(android.R.string.cancel),
                FilterSalesByCustomerActivity::onDialogCancel);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    public void showStartDatePicker() {
        showDatePicker(0, binding.etFilterThree);
    }

    public void showEndDatePicker() {
        showDatePicker(1, binding.etFilterTwo);
    }

    // type 0 sets the start date; type 1 sets the end date and pulls the start date back if it is later.
    private void onDateSet(int type, TextInputEditText editText, DatePicker view, int year, int month,
                                 int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The locale is set again before formatting so the stored string uses the session's
        // locale.
        this.dialogHelper.ensureLocale(FilterSalesByCustomerActivity.this,
                FilterSalesByCustomerActivity.this.getSessionName());
        String dateString = dateHelper.formatCalendar(newDate);

        if(type == 0){
            this.filter.startDate = dateString;
            editText.setText(dateString);
        }
        if(type == 1){
            if(this.parseTimeMillis(dateString) < this.parseTimeMillis(filter.startDate)){
                this.filter.startDate = dateString;
                binding.etFilterThree.setText(dateString);
            }
            this.filter.endDate = dateString;
            editText.setText(dateString);
        }
    }

    /**
     * Closes the dialog only for the negative (cancel) button.
     */
    public static void onDialogCancel(DialogInterface dialog, int which){
        if (which == DialogInterface.BUTTON_NEGATIVE) dialog.dismiss();
    }

    /**
     * Skips when no filter exists. Otherwise it binds the period fields and then the type name.
     */
    public final void bindTransactionType(){
        if(this.filter == null) return;
        bindFilterFields();
        binding.etFilterFour.setText(this.filter.transactionType.name);
    }

    public final void buildTransactionTypes(){
        this.transactionTypes.add(new TransactionType(
                3, this.getString(R.string.sales_order)));
        this.transactionTypes.add(new TransactionType(
                20, this.getString(R.string.sales_quote)));
        this.transactionTypes.add(new TransactionType(
                1, this.getString(R.string.sales_invoice)));
    }

    /**
     * Builds a default filter when there are no extras or the key is missing; otherwise it unwraps
     * the caller's filter.
     */
    public final void readFilter(){
        if(getIntent() == null || getIntent().getExtras() == null
                || !getIntent().hasExtra("sales_by_customer_filter")) {
            this.filter = new SalesByCustomerFilter(dateHelper, this.transactionTypes.get(0));
            return;
        }
        this.filter = Parcels.unwrap(
                getIntent().getExtras().getParcelable("sales_by_customer_filter"));
    }

    public String getSessionName(){
        Range settings = this.localDataStore.getSettings();
        // Returns an empty name when there are no settings.
        return settings == null ? "" : settings.readEnd();
    }

    public void injectDependencies() {
        AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    public void setupListeners(){}

    public void openPersonPicker() {
        // Request code 303. onActivityResult does not check the code, so any OK result with data
        // is treated as a person selection.
        this.navigator.startPersonSelect(this, 303, false, false);
    }

    public final void onPersonSelected(Intent data) {
        // Returns early if no Person can be unwrapped. A newly created person is announced with a
        // short toast.
        Parcelable selectedPersonData = data.getParcelableExtra("select_person");
        boolean isCreated = data.getBooleanExtra("create", false);
        Person person = Parcels.unwrap(selectedPersonData);
        if(person == null) return;

        if(isCreated){
            Toast.makeText(this, person.displayName + " "
                    + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
        }
        // A placeholder with id -1 at the head of the list is removed before the real selection is
        // added.
        if(!this.filter.persons.isEmpty() && this.filter.persons.get(0).id == -1){
            this.filter.persons.remove(0);
        }
        this.filter.persons.add(person);
        this.personAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPersonRemoved(Person person) {
        // Removes the given object through List.remove(Object) and redraws the chips.
        this.filter.persons.remove(person);
        this.personAdapter.notifyDataSetChanged();
    }

    public void showTransactionTypeSheet() {
        // The sheet opens with the current type preselected; a null type means no sheet.
        if(this.filter.transactionType == null) return;
        SelectTransactionTypeBottomSheet sheet = SelectTransactionTypeBottomSheet
                .newInstanceWithSelectedType(this.filter.transactionType.id);
        sheet.show(getSupportFragmentManager(),
                SelectTransactionTypeBottomSheet.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        this.onPersonSelected(data);
    }

    public void showAsPerSheet() {
        // Like the type sheet, it is only shown when a preset is set.
        if(this.filter.asPer == null) return;
        SelectAsPerBottomSheet sheet = SelectAsPerBottomSheet
                .newInstance(this.filter.asPer);
        sheet.show(getSupportFragmentManager(),
                SelectAsPerBottomSheet.class.getSimpleName());
    }

    /**
     * Wraps the edited filter with Parceler under the same key readFilter reads, returns RESULT_OK
     * and closes.
     */
    public void applyFilter(){
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("sales_by_customer_filter",
                Parcels.wrap(this.filter));
        intent.putExtras(extras);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the label at index selectedId in R.array.asper. An out-of-range id, for example -1,
     * falls back to the first label.
     */
    public final String getAsPerLabel(int selectedId){
        String[] terms = getResources().getStringArray(R.array.asper);
        List<String> termList = Arrays.asList(terms);
        for(int i = 0; i < termList.size(); i++){
            if(selectedId == i){
                return termList.get(i);
            }
        }
        return termList.get(0);
    }

    @Override
    public void onTermSelected(int termId) {
        this.filter.asPer = termId;
        this.applyAsPerRange();
        this.bindFilterFields();
    }

    // Fills the start and end dates for the selected preset period; period 1 keeps the current dates.
    public final void applyAsPerRange() {
        if(this.filter.asPer == 1) return;
        // Each case pairs a start helper with the matching end helper, both computed from the
        // current time. Case 0 resets both dates to today, and an unlisted preset keeps the
        // existing dates.
        switch (this.filter.asPer){

            case 2:
                this.filter.startDate = dateHelper.formatStartOfWeek(new Date());
                this.filter.endDate = dateHelper.endOfWeek(new Date());
                break;
            case 4:
                this.filter.startDate = dateHelper.formatStartOfYear(new Date());
                this.filter.endDate = dateHelper.endOfYear(new Date());
                break;
            case 5:
                this.filter.startDate = dateHelper.formatYesterday(new Date());
                this.filter.endDate = dateHelper.formatYesterday(new Date());
                break;
            case 6:
                this.filter.startDate = dateHelper.previousWeekStart(new Date());
                this.filter.endDate = dateHelper.dayBeforeWeekStart(new Date());
                break;
            case 7:
                this.filter.startDate = dateHelper.previousMonthStart(new Date());
                this.filter.endDate = dateHelper.dayBeforeMonthStart(new Date());
                break;
            case 8:
                this.filter.startDate = dateHelper.previousYearStart(new Date());
                this.filter.endDate = dateHelper.dayBeforeYearStart(new Date());
                break;
            case 3:
                this.filter.startDate = dateHelper.formatStartOfMonth(new Date());
                this.filter.endDate = dateHelper.endOfMonth(new Date());
                break;
            case 0:
                this.filter.startDate = dateHelper.today();
                this.filter.endDate = dateHelper.today();
                break;

            default:
                break;
        }
    }

    @Override
    public List<TransactionType> getTransactionTypes() {
        // Returns the activity's own list, not a copy.
        return this.transactionTypes;
    }

    @Override
    public void selectTransactionType(TransactionType transactionType) {
        // Changes only the type and its field; the period fields are not rebound.
        this.filter.transactionType = transactionType;
        binding.etFilterFour.setText(transactionType.name);
    }
}

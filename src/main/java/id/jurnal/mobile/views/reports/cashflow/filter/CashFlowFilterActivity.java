/*
 * Edits a cash-flow report filter and returns it to the calling screen. The filter covers the date
 * range, period, layout template, tags and tag logic. initViews injects dependencies and reads the
 * incoming filter and layout list. It then builds a default filter and fills the spinners, date
 * fields and tag chips from the current filter. Each edit calls updateClearButton, which compares
 * the live inputs with the defaults. Apply returns a filter built from the inputs plus an
 * isClearFilter flag, while back or close returns RESULT_CANCELED.
 */
package id.jurnal.mobile.views.reports.cashflow.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.main.MainApplication;
import app.base.BaseActivity;
import datepicker.DatePickerCallback;
import datepicker.DatePresenter;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import di.ActivityModule;
import spinner.SpinnerAdapter;
import core.LocalDataStore;
import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;
import com.spyhunter99.supertooltips.ToolTipManager;
import com.spyhunter99.supertooltips.ToolTip;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;

import org.parceler.Parcels;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowFilter;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowLayout;
import id.jurnal.mobile.internal.data.local.pojo.Tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CashFlowFilterActivity extends BaseActivity implements DatePickerCallback, TagRemoveListener {
    @Inject
    public DateUtils dateUtil;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public DatePresenter datePresenter;
    @Inject
    public UiUtils appComponent;
    @Inject
    public LocalDataStore localDataStore;

    @BindString(R.string.title_cashflow_filter)
    String textCashflowFilter;

    @BindView(R.id.toolbar_cashflow_filter)
    Toolbar toolbarCashflowFilter;

    @BindView(R.id.btn_cashflow_clear_filter)
    Button btnClearFilter;

    @BindView(R.id.tv_add_tags)
    TextView tvAddTags;

    @BindView(R.id.tv_no_tags)
    TextView tvNoTags;

    @BindView(R.id.iv_tags_tooltip)
    ImageView ivTooltip;

    @BindView(R.id.tags_list)
    RecyclerView rvTags;

    @BindView(R.id.rb_tags_logic_and)
    RadioButton rbTagsLogicAnd;

    @BindView(R.id.rb_tags_logic_or)
    RadioButton rbTagsLogicOr;

    @BindView(R.id.sp_cashflow_filter_by_layout)
    Spinner spCashflowFilterByLayout;

    @BindView(R.id.sp_cashflow_filter_by_timeperiod)
    Spinner spCashflowFilterByTimePeriod;

    @BindView(R.id.tie_cashflow_filter_startdate)
    TextInputEditText tietCashflowFilterStartdate;

    @BindView(R.id.tie_cashflow_filter_enddate)
    TextInputEditText tietCashflowFilterEnddate;

    @BindView(R.id.til_cashflow_filter_startdate)
    TextInputLayout tilCashflowFilterStartdate;

    @BindView(R.id.til_cashflow_filter_enddate)
    TextInputLayout tilCashflowFilterEnddate;

    @BindView(R.id.ll_tags)
    LinearLayout llTags;

    /**
     * Shown as chips, and it is the same list object the adapter holds. Every change is made in
     * place and followed by notifyDataSetChanged.
     */
    public List<Tags> tags = new ArrayList<>();
    /**
     * Index in the period spinner: 0 custom, 1 week, 2 month, 3 year, as mapped by getCompareType
     * and getPeriodIndex.
     */
    public int selectedTimePeriod;
    /**
     * Position of the chosen layout in layouts. isFilterDefault indexes layouts with it, so it
     * must stay inside the list.
     */
    public int selectedLayoutIndex;
    public CashFlowFilter filter;
    /**
     * Holds today for both dates, the custom period, no tags, "and" logic and the default layout's
     * id.
     */
    public CashFlowFilter defaultFilter;
    public List<CashFlowLayout> layouts = new ArrayList<>();
    public String tagsLogic;
    public TagChipAdapter tagsAdapter;
    /**
     * True from readIntentExtras until the first period callback or picked date. While true, the
     * first spinner callback keeps the incoming filter's dates instead of recomputing them.
     */
    public boolean isInitializing;

    public ToolTipManager tooltip = new ToolTipManager(this);

    public ActivityInjector activityComponent;

    /**
     * Requires layouts to be loaded and non-empty. The template id comes from the first layout
     * flagged default, or from index 0 if none is flagged.
     */
    public final void initDefaultFilter() {
        defaultFilter = new CashFlowFilter();
        defaultFilter.setStartDate(dateUtil.today());
        defaultFilter.setEndDate(dateUtil.today());
        defaultFilter.setCompareType("custom");
        defaultFilter.setTagsList(new ArrayList<>());
        defaultFilter.setTagsLogic("and");
        defaultFilter.setTemplateId(layouts.get(getDefaultLayoutIndex()).getId());
    }

    /**
     * Selects the index of the filter's compare type; for example "month" gives 2. Position 0
     * (custom) makes the start field open a date picker. Any other position greys the start field,
     * removes its click listener and fills both dates.
     */
    public final void setupTimePeriodSpinner() {
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.filterbyperiod));
        selectedTimePeriod = getPeriodIndex(filter.getCompareType());
        SpinnerAdapter adapter = new SpinnerAdapter(this, items, String.valueOf(selectedTimePeriod));
        adapter.setSelection(R.mipmap.ic_event, 0);
        spCashflowFilterByTimePeriod.setAdapter(adapter);
        spCashflowFilterByTimePeriod.setSelection(selectedTimePeriod);
        spCashflowFilterByTimePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedValue(items.get(position));
                updateClearButton();
                if (position != 0) {
                    String startDate;
                    String endDate;
                    // The first selection after opening keeps the dates of the passed filter
                    if (isInitializing) {
                        startDate = filter.getStartDate();
                        endDate = filter.getEndDate();
                    } else {
                        // Computed for today; for example, position 2 gives dateUtil's month start
                        // and month end for the current date.
                        startDate = resolveStartDate(position, "");
                        endDate = resolveEndDate(position);
                    }
                    tietCashflowFilterStartdate.setText(startDate);
                    tietCashflowFilterStartdate.setTextColor(ContextCompat.getColor(CashFlowFilterActivity.this, R.color.grey_light));

                    tietCashflowFilterEnddate.setText(endDate);

                    tietCashflowFilterStartdate.setOnClickListener(null);

                } else {
                    tietCashflowFilterStartdate.setTextColor(ContextCompat.getColor(CashFlowFilterActivity.this, R.color.grey_dark));
                    tietCashflowFilterStartdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showStartDatePicker();
                        }
                    });
                }
                // Cleared after any selection, so every later selection recomputes the dates.
                isInitializing = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Also writes the filter's dates into both fields, so calling it after replacing filter resets
     * them. selectedLayoutIndex must already be set, because it picks the initial item.
     */
    public final void setupLayoutSpinner() {
        tietCashflowFilterStartdate.setText(filter.getStartDate());
        tietCashflowFilterEnddate.setText(filter.getEndDate());
        List<String> layoutNames = getLayoutNames();
        SpinnerAdapter adapter = new SpinnerAdapter(this, layoutNames, layoutNames.get(selectedLayoutIndex));
        spCashflowFilterByLayout.setAdapter(adapter);
        spCashflowFilterByLayout.setSelection(selectedLayoutIndex);
        spCashflowFilterByLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedValue(layoutNames.get(position));
                selectedLayoutIndex = position;
                updateClearButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public final void setupTagsList() {
        // Adopts the filter's own tag list, or a new empty one if it is null, so edits here also
        // change that list.
        tags = filter.getTagsList() == null ? new ArrayList<>() : filter.getTagsList();
        tagsAdapter = new TagChipAdapter(tags, this);
        ChipsLayoutManager chipsLayoutManager =
                ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
        updateNoTagsVisibility();

        rvTags.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)
        ));
        rvTags.setLayoutManager(chipsLayoutManager);
        // Allows at most 10 recycled holders of view type 1.
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagsAdapter);
    }

    /**
     * Any value other than "and" checks the "or" button.
     */
    public final void setupTagsLogic() {
        tagsLogic = filter.getTagsLogic();
        if (tagsLogic.equals("and")) {
            rbTagsLogicAnd.setChecked(true);
        } else {
            rbTagsLogicOr.setChecked(true);
        }
    }

    public final void setupTooltip() {
        final ToolTip builder = new ToolTip()
                .withText(getResources().getString(R.string.tags_logic_tooltip))
                .withColor(getResources().getColor(R.color.grey_dark))
                .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                .withShadow()
                .withTextColor(getResources().getColor(R.color.white));
        ivTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tooltip.showToolTip(builder, view);
            }
        });
    }

    public final void setupToolbar() {
        // Top padding equal to the status-bar height keeps the toolbar content below the status
        // bar.
        toolbarCashflowFilter.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarCashflowFilter.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        toolbarCashflowFilter.setTitle(textCashflowFilter);
        setSupportActionBar(toolbarCashflowFilter);
    }

    public final void readIntentExtras() {
        // A filter already restored from saved state is kept, and the intent's filter is read only
        // when none exists. Layouts are read from the intent every time, and the selected layout
        // is the first one flagged selected, or 0.
        if (filter == null) filter = (CashFlowFilter) Parcels.unwrap(getIntent().getExtras().getParcelable("cashflow_filter"));
        layouts = (List<CashFlowLayout>) Parcels.unwrap(getIntent().getExtras().getParcelable("cashflow_layout"));
        selectedLayoutIndex = getSelectedLayoutIndex();
        isInitializing = true;
    }

    /**
     * The clear button is visible only while some input differs from the defaults.
     */
    public final void updateClearButton() {
        if (isFilterDefault()) {
            btnClearFilter.setVisibility(View.GONE);
        } else {
            btnClearFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return appComponent;
    }

    @Override
    public String getCompanyId() {
        return "Cash Flow Filter";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashflow_filter;
    }

    @Override
    public IntentLauncher getRouter() {
        return null;
    }

    @Override
    public LocalDataStore getSession() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // After recreation, the saved filter takes precedence over the one in the intent.
        if (savedInstanceState != null) {
            filter = (CashFlowFilter) Parcels.unwrap(savedInstanceState.getParcelable("cashflow_filter"));
        }
        // Injection comes first because later steps use dateUtil, localDataStore and
        // datePresenter. readIntentExtras must run before initDefaultFilter and the spinners,
        // which read layouts and filter.
        initComponent();
        attachPresenter();
        setupToolbar();
        updateTagsVisibility();
        setupTagClickListeners();
        setupTooltip();
        readIntentExtras();
        initDefaultFilter();
        setupLayoutSpinner();
        setupTimePeriodSpinner();
        setupTagsList();
        setupTagsLogic();
    }

    public final void updateNoTagsVisibility() {
        if (tags.size() == 0) {
            tvNoTags.setVisibility(View.VISIBLE);
        } else {
            tvNoTags.setVisibility(View.GONE);
        }
    }

    /**
     * Dates are the lower-cased field text. The compare type and template come from the spinner
     * positions, and the tags and logic come from this activity's current state.
     */
    public final CashFlowFilter buildFilterFromInputs() {
        String startDate = tietCashflowFilterStartdate.getText().toString().toLowerCase();
        String endDate = tietCashflowFilterEnddate.getText().toString().toLowerCase();
        String compareType = getCompareType(spCashflowFilterByTimePeriod.getSelectedItemPosition());
        String templateId = layouts.get(spCashflowFilterByLayout.getSelectedItemPosition()).getId();
        List<Tags> tags = this.tags;
        String tagsLogic = this.tagsLogic;

        CashFlowFilter filter = new CashFlowFilter();
        filter.setStartDate(startDate);
        filter.setEndDate(endDate);
        filter.setCompareType(compareType);
        filter.setTagsList(tags);
        filter.setTagsLogic(tagsLogic);
        filter.setTemplateId(templateId);
        return filter;
    }

    /**
     * Any position outside 1 to 3 yields "custom", including -1 when nothing is selected.
     */
    public final String getCompareType(int position) {
        switch (position) {
            case 1:
                return "week";
            case 2:
                return "month";
            case 3:
                return "year";
            default:
                return "custom";
        }
    }

    /**
     * Inverse of getCompareType: an unknown type falls back to 0 (custom).
     */
    public final int getPeriodIndex(String filterByPeriod) {
        switch (filterByPeriod) {
            case "week":
                return 1;
            case "month":
                return 2;
            case "year":
                return 3;
            default:
                return 0;
        }
    }

    public final String resolveStartDate(int selectedItemPosition, String endDateStr) {
        // An empty endDateStr anchors the period on today; otherwise the given end date is parsed
        // and the period start is taken from it.
        Date endDate = endDateStr.equals("") ? new Date() : dateUtil.parseDate(endDateStr);
        switch (selectedItemPosition) {
            case 0:
                // Custom keeps whatever the start field already shows, and so does any unknown
                // position below.
                return tietCashflowFilterStartdate.getText().toString().toLowerCase();
            case 1:
                return dateUtil.formatStartOfWeek(endDate);
            case 2:
                return dateUtil.formatStartOfMonth(endDate);
            case 3:
                return dateUtil.formatStartOfYear(endDate);
        }
        return tietCashflowFilterStartdate.getText().toString().toLowerCase();
    }

    /**
     * Unlike the start, the end for week, month and year is always computed from today, never from
     * an entered date.
     */
    public final String resolveEndDate(int selectedItemPosition) {
        switch (selectedItemPosition) {
            case 0:
                return tietCashflowFilterEnddate.getText().toString().toLowerCase();
            case 1:
                return dateUtil.endOfWeek(new Date());
            case 2:
                return dateUtil.endOfMonth(new Date());
            case 3:
                return dateUtil.endOfYear(new Date());
        }
        return tietCashflowFilterEnddate.getText().toString().toLowerCase();
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    public CashFlowFilter getDefaultFilter() {
        return defaultFilter;
    }

    /**
     * Returns the first layout flagged default, or 0 when none is flagged.
     */
    public final int getDefaultLayoutIndex() {
        for (int i = 0; i < layouts.size(); i++) {
            if (layouts.get(i).isDefault()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 314 is handled. The returned "select_tags"
        // list replaces the contents of tags in place, so the adapter keeps the same list object.
        if (requestCode == 314 && resultCode == RESULT_OK) {
            List<Tags> newTags = (List<Tags>) Parcels.unwrap(data.getParcelableExtra("select_tags"));
            tags.clear();
            tags.addAll(newTags);
            updateNoTagsVisibility();
            updateClearButton();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tagsAdapter.notifyDataSetChanged();
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Both back and the toolbar home button, through onOptionsItemSelected, finish with
        // RESULT_CANCELED and no filter.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @OnClick(R.id.btn_cashflow_clear_filter)
    public void onBtnCashflowClearFilterClick() {
        // filter becomes the defaultFilter object itself. Tags are refilled from its empty list,
        // and the spinners and radio buttons are rebuilt, which also puts today in both date
        // fields.
        filter = getDefaultFilter();
        tags.clear();
        tags.addAll(filter.getTagsList());
        selectedLayoutIndex = getDefaultLayoutIndex();
        setupLayoutSpinner();
        setupTimePeriodSpinner();
        setupTagsLogic();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagsAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_cashflow_filter)
    public void onBtnCashflowFilterClick() {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        filter = buildFilterFromInputs();
        bundle.putParcelable("cashflow_filter", Parcels.wrap(filter));
        returnIntent.putExtras(bundle);
        // Lets the caller know whether the applied filter equals the defaults.
        returnIntent.putExtra("isClearFilter", isFilterDefault());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        onDetach();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Detaches the date presenter; onDestroy calls this before the base class cleans up.
        datePresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This value is the last filter assigned, at start, on clear or on apply, not the live
        // inputs.
        filter = (CashFlowFilter) Parcels.unwrap(savedInstanceState.getParcelable("cashflow_filter"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cashflow_filter", Parcels.wrap(filter));
    }

    @OnClick(R.id.tie_cashflow_filter_enddate)
    public void onTietCashflowFilterEnddateClick() {
        // Opens the picker for the end field with false, whereas showStartDatePicker passes true.
        datePresenter.showDatePicker(dateUtil, CashFlowFilterActivity.this, tietCashflowFilterEnddate, datePresenter.getSelectedDate(), false).show();
    }

    /**
     * Only a checked button sets tagsLogic, so an event from the button being unchecked leaves it
     * unchanged.
     */
    public void onToggleTagLogic(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rb_tags_logic_and:
                if (checked) {
                    tagsLogic = "and";
                }
                break;
            case R.id.rb_tags_logic_or:
                if (checked) {
                    tagsLogic = "or";
                }
                break;
        }
        updateClearButton();
    }

    /**
     * Returns the first layout flagged selected, or 0 if none is flagged.
     */
    public final int getSelectedLayoutIndex() {
        for (int i = 0; i < layouts.size(); i++) {
            if (layouts.get(i).getSelected()) {
                return i;
            }
        }
        return 0;
    }

    public final List<String> getLayoutNames() {
        List<String> layoutNames = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            layoutNames.add(layouts.get(i).getTemplateName());
        }
        return layoutNames;
    }

    public void initComponent() {
        // Builds the activity component from the application component. The @Inject fields stay
        // null until injectCashFlowFilter runs.
        activityComponent = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityComponent().injectCashFlowFilter(this);
    }

    /**
     * Checks the live inputs, not filter: both date fields must read today's text, the period must
     * be custom, the logic "and", the tag list empty and the selected layout flagged default. For
     * example, a week period makes this false even when both dates show today.
     */
    public final boolean isFilterDefault() {
        boolean isStartDateDefault = tietCashflowFilterStartdate.getText().toString().toLowerCase().equals(dateUtil.today());
        boolean isEndDateDefault = tietCashflowFilterEnddate.getText().toString().toLowerCase().equals(dateUtil.today());
        boolean isTimePeriodDefault = getCompareType(spCashflowFilterByTimePeriod.getSelectedItemPosition()).equals("custom");
        boolean isTagsLogicDefault = tagsLogic.equals("and");
        boolean isTagsListDefault = tags.size() == 0;
        boolean isLayoutDefault = layouts.get(selectedLayoutIndex).isDefault;

        return isStartDateDefault &&
                isEndDateDefault &&
                isTimePeriodDefault &&
                isTagsLogicDefault &&
                isTagsListDefault &&
                isLayoutDefault;
    }

    public void attachPresenter() {
        datePresenter.attachView(CashFlowFilterActivity.this);
    }

    public void showStartDatePicker() {
        datePresenter.showDatePicker(dateUtil, CashFlowFilterActivity.this, tietCashflowFilterStartdate, datePresenter.getSelectedDate(), true).show();
    }

    @Override
    public void onDatePicked(boolean isStart) {
        // For a non-custom period, the start is recomputed from the end field's date, for example
        // the month start of that date.
        if (!getCompareType(spCashflowFilterByTimePeriod.getSelectedItemPosition()).equals("custom")) {
            tietCashflowFilterStartdate.setText(resolveStartDate(
                    spCashflowFilterByTimePeriod.getSelectedItemPosition(),
                    tietCashflowFilterEnddate.getText().toString()
            ));
        } else {
            Date startDate = dateUtil.parseDate(tietCashflowFilterStartdate.getText().toString());
            Date endDate = dateUtil.parseDate(tietCashflowFilterEnddate.getText().toString());
            // For a custom range that is reversed, the other field takes the value just picked. A
            // start picked after the end moves the end up to it, and an end picked before the
            // start moves the start down to it.
            if (endDate.compareTo(startDate) < 0) {
                if (isStart) tietCashflowFilterEnddate.setText(tietCashflowFilterStartdate.getText().toString());
                else tietCashflowFilterStartdate.setText(tietCashflowFilterEnddate.getText().toString());
            }
        }
        isInitializing = false;
        updateClearButton();
    }

    public final void showTagSelector() {
        // Passes the current tags so the selector opens with them already chosen; the result comes
        // back through onActivityResult.
        navigator.startTagsSelect(this, "tag", tags, true);
    }

    public final void setupTagClickListeners() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTagSelector();
            }
        });
        tvNoTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTagSelector();
            }
        });
    }

    @Override
    public void onTagRemoved(Tags tag) {
        // Removes the tag by equals from the shared list, then refreshes the empty hint, the clear
        // button and the chips.
        tags.remove(tag);
        updateNoTagsVisibility();
        updateClearButton();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagsAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void updateTagsVisibility() {
        // The tags section is only ever made visible here, and only when the plan check passes;
        // otherwise it keeps its layout visibility.
        if (PlanFeatureChecker.isProFeatureVisible(localDataStore)) {
            llTags.setVisibility(View.VISIBLE);
        }
    }
}

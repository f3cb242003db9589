/*
 * Lets the user edit a profit/loss report filter and hands the result back to the calling screen.
 * initViews takes the filter from saved state or the launching intent, injects dependencies and
 * attaches the presenter. It then fills the "for", account depth and asper spinners, the tag chips
 * and the tag logic radios from that filter. Tag picks arrive through onActivityResult, and the
 * date fields open the presenter's date picker. The filter button builds a fresh ProfitLossFilter
 * from the widgets and returns it with RESULT_OK under "profit_and_loss_filter"; back or the home
 * button returns RESULT_CANCELED.
 */
package id.jurnal.mobile.views.reports.profitloss.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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

import app.profitloss.ui.DateFilterPresenter;
import app.profitloss.ui.DateFilterView;
import app.profitloss.ui.FilterSpinnerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;
import com.spyhunter99.supertooltips.ToolTip;
import com.spyhunter99.supertooltips.ToolTipManager;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter;
import id.jurnal.mobile.internal.data.local.pojo.Tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.base.BaseActivity;
import app.main.MainApplication;
import di.ActivityModule;
import core.LocalDataStore;
import org.parceler.Parcels;

public class ProfitLossFilterActivity extends BaseActivity
	implements DateFilterView, TagRemoveListener {

	@BindView(R.id.tv_no_tags)
	TextView tvNoTags;
	@BindView(R.id.tv_add_tags)
	TextView tvAddTags;
	@BindView(R.id.rv_tags)
	RecyclerView rvTags;
	@BindView(R.id.rb_tags_logic_and)
	RadioButton rbTagsLogicAnd;
	@BindView(R.id.rb_tags_logic_or)
	RadioButton rbTagsLogicOr;
	@BindView(R.id.iv_tooltip)
	ImageView ivTooltip;
	@BindView(R.id.toolbar_profitloss_filter)
	Toolbar toolbarProfitlossFilter;
	@BindView(R.id.sp_profitloss_filter_asper)
	Spinner spProfitlossFilterAsper;
	@BindView(R.id.sp_profitloss_filter_for)
	Spinner spProfitlossFilterFor;
	@BindView(R.id.sp_profitloss_filter_filterbyaccountdepth)
	Spinner spProfitlossFilterFilterByAccountDepth;
	@BindView(R.id.til_profitloss_filter_startdate)
	TextInputLayout tilProfitlossFilterStartdate;
	@BindView(R.id.tiet_profitloss_filter_startdate)
	TextInputEditText tietProfitlossFilterStartdate;
	@BindView(R.id.til_profitloss_filter_enddate)
	TextInputLayout tilProfitlossFilterEnddate;
	@BindView(R.id.tiet_profitloss_filter_enddate)
	TextInputEditText tietProfitlossFilterEnddate;
	@BindView(R.id.ll_tags)
	LinearLayout llTags;
	@BindString(R.string.text_profitloss_filter)
	String textProfitlossFilter;

	/**
	 * Replaced by the filter's list in setupTagsList and changed only in place afterwards, with
	 * the adapter notified after each change.
	 */
	public List<Tags> tags = new ArrayList<>();
	public TagChipAdapter tagsAdapter;
	public FilterSpinnerAdapter asperAdapter;
	public DateFilterPresenter presenter;
	/**
	 * Last filter loaded from saved state or the intent, or last built by the filter button; only
	 * buildFilter writes widget choices into a filter.
	 */
	public ProfitLossFilter filter;
	/**
	 * Tag logic text sent with the built filter; onToggleTagLogic sets it to "and" or "or".
	 */
	public String tagsLogic;
	/*
	 * Need to track the 'Custom' dates option.
	 * If user open Custom dates options first time, show empty date.
	 * Otherwise, show date based on current filter set by user.
	 */
	public int asperPosition;
	public ToolTipManager tooltipManager = new ToolTipManager(this);
	public DateUtils dateHelper;
	public IntentLauncher intentLauncher;
	public LocalDataStore localDataStore;
	public ActivityInjector component;

	/**
	 * attachPresenter reads the presenter field, so injection has to run first.
	 */
	public void injectDependencies() {
		component = DaggerAppComponent.builder()
			.appComponent(MainApplication.getAppComponent())
			.activityModule(new ActivityModule(this))
			.build();
		getComponent().injectProfitLossFilter(this);
	}

	public void attachPresenter() {
		presenter.attachView(this);
	}

	@Override
	public String getCompanyId() {
		return "Profit Loss Filter";
	}

	@Override
	public IntentLauncher getRouter() {
		return null;
	}

	@Override
	public UiUtils getErrorDialogs() {
		return null;
	}

	@Override
	public LocalDataStore getSession() {
		return null;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Reading the saved filter here, before loadAccountDepth runs, keeps the intent's filter
		// from replacing it after recreation.
		if (savedInstanceState != null) {
			filter = Parcels.unwrap(savedInstanceState.getParcelable("profit_and_loss_filter"));
		}

		injectDependencies();
		attachPresenter();
		setupToolbar();
		// This assigns filter from the intent unless it was restored, so it must run before the asper, tags and
		// tags-logic setup, which all read filter.
		loadAccountDepth();
		setupAsperSpinner();
		showTagsIfEnabled();
		setupTagsList();
		setupTagsLogic();
		setupTagButtons();
		setupTooltip();
	}

	/**
	 * Marks the given label as selected in the asper adapter.
	 */
	@Override public void showDate(String date) {
		asperAdapter.setSelected(date);
	}

	public ActivityInjector getComponent() {
		return component;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profitloss_filter;
	}

	/**
	 * When already on the UI thread, runOnUiThread runs the chip refresh at once.
	 */
	@Override
	public void onTagRemoved(Tags tag) {
		tags.remove(tag);
		updateNoTagsVisibility();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				tagsAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * The hint is shown exactly when the list is empty, and tapping it also opens the tag
	 * selector.
	 */
	public final void updateNoTagsVisibility() {
		if (tags.size() == 0) {
			tvNoTags.setVisibility(View.VISIBLE);
		} else {
			tvNoTags.setVisibility(View.GONE);
		}
	}

	/**
	 * Both the add link and the empty hint call this, handing the selector the current tags.
	 */
	public final void openTagSelector() {
		intentLauncher.startTagsSelect(this, "tag", tags, true);
	}

	public final void setupTagButtons() {
		tvAddTags.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openTagSelector();
			}
		});

		tvNoTags.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openTagSelector();
			}
		});
	}

	/**
	 * This can only show the section; when the check fails, the layout's own visibility stays.
	 */
	public final void showTagsIfEnabled() {
		if (PlanFeatureChecker.isProFeatureVisible(localDataStore)) {
			llTags.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * asperPosition starts at the filter's saved position, which is also passed to the adapter as
	 * text and selected. Picking a non-zero position records it and hides the custom date fields.
	 * Picking 0 shows the fields, empty if another position is recorded and otherwise filled with
	 * the filter's dates. Example: with asper 0 saved, selecting 0 fills the stored dates; after
	 * picking 3 and then 0, asperPosition is 3 and the fields clear. Position 0 itself is never
	 * recorded.
	 */
	public final void setupAsperSpinner() {
		final List<String> asperOptions = Arrays.asList(getResources().getStringArray(R.array.asper));
		asperPosition = filter.getAsper();
		asperAdapter = new FilterSpinnerAdapter(this, asperOptions, String.valueOf(asperPosition));
		spProfitlossFilterAsper.setAdapter(asperAdapter);
		spProfitlossFilterAsper.setSelection(asperPosition);
		spProfitlossFilterAsper.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> adapterView, View view,
				int position, long id) {

				final String selectedDate = asperOptions.get(position);
				presenter.displaySelectedDate(selectedDate);

				if (position != 0) {
					asperPosition = position;

					tilProfitlossFilterStartdate.setVisibility(View.GONE);
					tilProfitlossFilterEnddate.setVisibility(View.GONE);
				} else {
					if (asperPosition != position) {
						tietProfitlossFilterStartdate.setText("");
						tietProfitlossFilterEnddate.setText("");
					} else {
						tietProfitlossFilterStartdate.setText(getFilterStartDate());
						tietProfitlossFilterEnddate.setText(getFilterEndDate());
					}

					tilProfitlossFilterStartdate.setVisibility(View.VISIBLE);
					tilProfitlossFilterEnddate.setVisibility(View.VISIBLE);
				}
			}

			@Override public void onNothingSelected(
				AdapterView<?> adapterView) {
			}
		});
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK result with request code 314 is handled; its "select_tags" extra
		// replaces the list contents in place. Every result still reaches the superclass.
		if (requestCode == 314 && resultCode == RESULT_OK) {
			List<Tags> selectedTags = Parcels.unwrap(
				data.getParcelableExtra("select_tags"));
			tags.clear();
			tags.addAll(selectedTags);
			updateNoTagsVisibility();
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
		// The superclass is not called, so the caller receives RESULT_CANCELED with an empty
		// intent and no filter.
		setResult(RESULT_CANCELED, new Intent());
		finish();
	}

	@OnClick(R.id.btn_profitloss_filter)
	public void onBtnProfitlossFilterClick() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The built filter is also kept in the field, so any state saved afterwards holds it.
		filter = buildFilter();
		bundle.putParcelable("profit_and_loss_filter", Parcels.wrap(filter));
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onDestroy() {
		onDetach();
		super.onDestroy();
	}

	@Override public void onDetach() {
		presenter.detachView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button cancels in the same way as back, and the superclass result is still
		// returned.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		filter = Parcels.unwrap(
			savedInstanceState.getParcelable("profit_and_loss_filter"));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("profit_and_loss_filter", Parcels.wrap(filter));
	}

	@OnClick(R.id.tiet_profitloss_filter_enddate)
	public void onTietProfitlossFilterEnddateClick() {
		// A new picker is built for the tapped field on every tap.
		presenter.createDatePickerDialog(this, tietProfitlossFilterEnddate).show();
	}

	@OnClick(R.id.tiet_profitloss_filter_startdate)
	public void onTietProfitlossFilterStartDateClick() {
		presenter.createDatePickerDialog(this, tietProfitlossFilterStartdate).show();
	}

	public void onToggleTagLogic(View view) {
		// An unchecked button leaves tagsLogic unchanged, and any other view id is ignored.
		boolean checked = ((RadioButton) view).isChecked();

		switch (view.getId()) {
			case R.id.rb_tags_logic_and:
				if (checked)
					tagsLogic = "and";
				break;
			case R.id.rb_tags_logic_or:
				if (checked)
					tagsLogic = "or";
				break;
		}
	}

	public final void loadAccountDepth() {
		Bundle data = getIntent().getExtras();
		// Without a restored filter, the intent extras must hold the filter, or this throws.
		if (filter == null) filter = Parcels.unwrap((data.getParcelable("profit_and_loss_filter")));
		// The period is stored as the lowercased label of the "for" spinner, so select the entry it names.
		for (int i = 0; i < spProfitlossFilterFor.getCount(); i++) {
			// The loop has no break, so if several entries match, the last one stays selected.
			if (spProfitlossFilterFor.getItemAtPosition(i).toString().toLowerCase().equals(filter.getPeriod())) {
				spProfitlossFilterFor.setSelection(i);
			}
		}
		// A null depth matches no entry, and Integer.parseInt(null) throws NumberFormatException,
		// so it also selects entry 0.
		String account_depth = filter.getAccountDepth();
		// The depth is stored as the lowercased spinner label, so match it against the entries.
		for (int i = 0; i < spProfitlossFilterFilterByAccountDepth.getCount(); i++) {
			Object item = spProfitlossFilterFilterByAccountDepth.getItemAtPosition(i);
			if (item != null && item.toString().toLowerCase().equals(account_depth)) {
				spProfitlossFilterFilterByAccountDepth.setSelection(i);
				return;
			}
		}
		try {
			// Otherwise the depth text is used as a spinner index, so "2" selects the third entry. Text that
			// is not a number selects entry 0.
			spProfitlossFilterFilterByAccountDepth.setSelection(Integer.parseInt(account_depth));
		} catch (NumberFormatException e) {
			spProfitlossFilterFilterByAccountDepth.setSelection(0);
		}
	}

	public final void setupTagsList() {
		// A missing list becomes a new empty one, so later add and remove calls never see null.
		tags = filter.getTagsList() == null ? new ArrayList<Tags>() : filter.getTagsList();
		tagsAdapter = new TagChipAdapter(tags, this);
		final ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
		updateNoTagsVisibility();

		rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
			getResources().getDimensionPixelOffset(R.dimen.item_space)));
		rvTags.setLayoutManager(layoutManager);
		// Caps the recycled view pool at ten for each of view types 0 and 1.
		rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
		rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
		rvTags.setAdapter(tagsAdapter);
	}

	/**
	 * Requires a non-null tags logic in the filter; any value other than "and" checks the Or
	 * button.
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
		// Built once, so every tap on the info icon shows the same tooltip anchored to the icon.
		final ToolTip tooltip = new ToolTip()
			.withText(getResources().getString(R.string.tags_logic_tooltip))
			.withColor(getResources().getColor(R.color.grey_dark))
			.withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW).withShadow()
			.withTextColor(getResources().getColor(R.color.white));
		ivTooltip.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				tooltipManager.showToolTip(tooltip, v);
			}
		});
	}

	public final void setupToolbar() {
		// Pads the toolbar down by the status bar height.
		toolbarProfitlossFilter.setPadding(0, getStatusBarHeight(), 0, 0);
		toolbarProfitlossFilter.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
		toolbarProfitlossFilter.setTitle(textProfitlossFilter);
		setSupportActionBar(toolbarProfitlossFilter);
	}

	public String getFilterEndDate() {
		return filter.getEndDate();
	}

	public String getFilterStartDate() {
		return filter.getStartDate();
	}

	/**
	 * period is an asper spinner position, so these cases follow the order of R.array.asper.
	 * Position 0 returns the custom start field's text, lowercased; 1 to 8 are computed from the
	 * current date; any other value falls back to today. Example: position 7 gives
	 * previousMonthStart here and dayBeforeMonthStart in getEndDateForPeriod.
	 */
	public final String getStartDateForPeriod(final int period) {
		switch (period) {
			case 0:
				return tietProfitlossFilterStartdate.getText().toString().toLowerCase();
			case 1:
				return dateHelper.today();
			case 2:
				return dateHelper.formatStartOfWeek(new Date());
			case 3:
				return dateHelper.formatStartOfMonth(new Date());
			case 4:
				return dateHelper.formatStartOfYear(new Date());
			case 5:
				return dateHelper.formatYesterday(new Date());
			case 6:
				return dateHelper.previousWeekStart(new Date());
			case 7:
				return dateHelper.previousMonthStart(new Date());
			case 8:
				return dateHelper.previousYearStart(new Date());
			default:
				return dateHelper.today();
		}
	}

	/**
	 * Pairs case by case with getStartDateForPeriod, so both must change together. Position 1 and
	 * unknown positions give today, and position 5 gives formatYesterday, for both ends.
	 */
	public final String getEndDateForPeriod(final int period) {
		switch (period) {
			case 0:
				return tietProfitlossFilterEnddate.getText().toString().toLowerCase();
			case 1:
				return dateHelper.today();
			case 2:
				return dateHelper.endOfWeek(new Date());
			case 3:
				return dateHelper.endOfMonth(new Date());
			case 4:
				return dateHelper.endOfYear(new Date());
			case 5:
				return dateHelper.formatYesterday(new Date());
			case 6:
				return dateHelper.dayBeforeWeekStart(new Date());
			case 7:
				return dateHelper.dayBeforeMonthStart(new Date());
			case 8:
				return dateHelper.dayBeforeYearStart(new Date());
			default:
				return dateHelper.today();
		}
	}

	/**
	 * Uses the same positions as the date methods: 0 is "custom", 1 to 8 name a period, and any
	 * other value falls back to "day", like position 1.
	 */
	public final String getCompareType(final int period) {
		switch (period) {
			case 1:
				return "day";
			case 2:
				return "week";
			case 3:
				return "month";
			case 4:
				return "year";
			case 5:
				return "yesterday";
			case 6:
				return "last_week";
			case 7:
				return "last_month";
			case 8:
				return "last_year";
			case 0:
				return "custom";
			default:
				return "day";
		}
	}

	/**
	 * Builds a new filter from the widgets, so nothing else the previous filter held is carried
	 * over. One asper position drives the dates, the compare type and the asper field; for
	 * example, position 3 gives formatStartOfMonth, endOfMonth and "month". Period and account
	 * depth are the lowercased labels that loadAccountDepth later matches against the spinners.
	 */
	public final ProfitLossFilter buildFilter() {
		String startDate = getStartDateForPeriod(spProfitlossFilterAsper.getSelectedItemPosition());
		String endDate = getEndDateForPeriod(spProfitlossFilterAsper.getSelectedItemPosition());
		String period = spProfitlossFilterFor.getSelectedItem().toString().toLowerCase();
		final String compareType = getCompareType(spProfitlossFilterAsper.getSelectedItemPosition());
		final String accountDepth = spProfitlossFilterFilterByAccountDepth.getSelectedItem().toString().toLowerCase();

		ProfitLossFilter filter = new ProfitLossFilter();
		filter.setStartDate(startDate);
		filter.setEndDate(endDate);
		filter.setPeriod(period.toLowerCase());
		filter.setCompareType(compareType);
		filter.setAccountDepth(accountDepth);
		filter.setAsper(spProfitlossFilterAsper.getSelectedItemPosition());
		filter.setTagsList(tags);
		filter.setTagsLogic(tagsLogic);

		return filter;
	}

}

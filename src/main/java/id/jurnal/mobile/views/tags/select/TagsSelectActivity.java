/*
 * Shows a searchable, paged list of tags, or product categories when the "type" extra is
 * "product_categories", grouped under their first letter. The user checks entries or creates new
 * ones. initViews reads the launch extras, attaches the presenter and requests the first page.
 * Each page from the presenter arrives in showTagList, is merged into groupedTags by groupTags,
 * and is rebuilt into adapter sections by showTags. The presenter owns the selected list. Back,
 * the toolbar arrow and the Done button all return that list under "select_tags" with RESULT_OK,
 * while the options-menu home item returns RESULT_CANCELED.
 */
package id.jurnal.mobile.views.tags.select;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.MainApplication;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import butterknife.BindString;
import butterknife.BindView;

import callback3.Action;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.AddTagResponse;
import id.jurnal.mobile.internal.data.remote.response.TagsListResponse;
import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;

import app.di.ActivityInjector;
import app.di.AppComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.tags.TagsAdapter;
import app.tags.TagsPresenter;
import app.tags.TagsView;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

public class TagsSelectActivity extends BaseActivity implements TagsView {
  public static final String TAG = ProductAndServiceFragment.class.getSimpleName();
  /**
   * Current search text. It is sent with every page request, so all pages after a search stay
   * filtered.
   */
  public String searchQuery = "";
  public String type = "tag";
  /**
   * Decides which empty-state message showTagList uses when a first page comes back empty.
   */
  public boolean isSearching = false;
  public PageScrollListener endlessScrollListener;
  public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
  /**
   * Tags collected so far, keyed by upper-case first letter. Insertion order is kept, so groups
   * appear in the order their letter first arrived, not alphabetically. Pages add to this map
   * until reloadTags clears it.
   */
  public LinkedHashMap<String, List<Tags>> groupedTags =
      new LinkedHashMap<String, List<Tags>>();

  public RetryLayoutController pagingHelper;
  /**
   * Page passed by initViews and reloadTags. No code in this class changes it from 1; later pages
   * are requested by the scroll listener with its own page number.
   */
  public int page = 1;
  public int pageSize = 20;
  /**
   * Filled by setPagingInfo from each response. totalPages also tells the scroll listener when to
   * stop loading.
   */
  public int totalPages, currentPage;
  public ActivityInjector appComponent;
  public boolean isFilter;
  /**
   * Ids from the "exclude" extra, passed with every page request.
   */
  public String excludeIds = "";
  public ProgressDialog progressDialog;
  public String singleTagLabel;
  public String tagsLabel;

  @BindView(R.id.toolbar_create)
  Toolbar tbSelectProduct;

  @BindView(R.id.pb_select_product)
  ProgressBar pbProduct;

  @BindView(R.id.rv_select_product)
  RecyclerView mRecyclerView;

  @BindView(R.id.srl_select_product)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.rl_no_search_found)
  RelativeLayout rlNoProductFound;

  @BindView(R.id.tv_no_result_found)
  TextView tvNoResultFound;

  @BindView(R.id.tv_try_another_keyword)
  TextView tvTryAnotherKeyword;

  @BindView(R.id.sv_select_product)
  SearchView svProductService;

  @BindView(R.id.rl_product_add)
  RelativeLayout rlProductAdd;

  @BindView(R.id.rl_product_on_demand)
  RelativeLayout rlProductOnDemand;

  @BindView(R.id.tv_product_on_demand)
  TextView tvProductOnDemand;

  @BindView(R.id.tv_tags_count)
  TextView tvTagsCount;

  @BindView(R.id.btn_create)
  TextView btnSave;

  @BindView(R.id.retry)
  RelativeLayout rlRetry;

  @BindView(R.id.btn_retry)
  Button btnRetry;


  @BindString(R.string.select_tags)
  String selectTags;

  @BindString(R.string.tags_selected)
  String tagSelected;

  @Inject
  public TagsPresenter tagsPresenter;

  @Inject
  public ConnectionChecker connectionChecker;

  @Inject
  public UiUtils uiUtils;

  @Inject
  public IntentLauncher intentLauncher;

  @Inject
  public LocalDataStore localDataStore;

  @Inject
  public CurrencyFormatter currencyFormatter;

  @Override
  public void onBackPressed() {
    // Returns the presenter's current selection, not just the ticks visible on screen, so tags
    // checked on pages that have since been cleared are kept.
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    Parcelable wrapped = Parcels.wrap(tagsPresenter.getTags());
    bundle.putParcelable("select_tags", wrapped);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onDetach() {
    tagsPresenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Only the home item is handled, and it leaves without returning a selection.
        cancelSelection();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  public final void setupRecyclerView() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(adapter);
    // The scroll listener asks for more pages until totalPages is reached, and it fetches them
    // through loadTags.
    endlessScrollListener = new PageScrollListener(mLayoutManager) {
      @Override
      public int getTotalPages() {
        return totalPages;
      }

      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        loadTags(page);
      }
    };
    mRecyclerView.addOnScrollListener(endlessScrollListener);
  }

  public final void setupSearch() {
    uiUtils.clearSearchBackground(svProductService);
    svProductService.setQueryHint(getResources().getString(R.string.search_hint));
    svProductService.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String newText) {
        // Every keystroke clears the list and requests page 1 again. Clearing the text leaves
        // search mode, so an empty result then shows the no-data message.
        if (newText.length() == 0) {
          searchQuery = "";
          isSearching = false;
        } else {
          searchQuery = newText;
          isSearching = true;
        }
        reloadTags();
        return false;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searching already
        // happens on each change.
        return false;
      }
    });
  }

  public final void setupToolbar() {
    tbSelectProduct.setPadding(0, getStatusBarHeight(), 0, 0);
    Drawable ic_arrow_back = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back);
    tbSelectProduct.setNavigationIcon(ic_arrow_back);
    // Any type other than "tag" uses the category title.
    tbSelectProduct.setTitle(type.equals("tag") ?
        getString(R.string.select_tags) : getString(R.string.select_category));
    setSupportActionBar(tbSelectProduct);
    tbSelectProduct.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    tbSelectProduct.setTitleTextColor(getResources().getColor(R.color.white));
  }

  public final void showAddTagDialog() {
    LayoutInflater factory = LayoutInflater.from(this);
    @SuppressLint("InflateParams") View customLayout = factory.inflate(R.layout.dialog_add_tag, null);
    // Only the title and hint change for categories; the layout is the same.
    if (type.equals("product_categories")) {
      TextView dialog_title = customLayout.findViewById(R.id.dialogTitle);
      TextView user_input_dialog = customLayout.findViewById(R.id.userInputDialog);
      dialog_title.setText(getString(R.string.add_categories));
      user_input_dialog.setHint(getString(R.string.category_name));
    }

    // Building an alert dialog
    AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
    myAlertDialog.setView(customLayout);

    // EditText for user input
    final EditText input = customLayout.findViewById(R.id.userInputDialog);
    // The dialog can't be dismissed by back or an outside tap, only by its buttons. Create sends
    // the raw input text to the presenter, and any type other than "product_categories" creates a
    // tag.
    myAlertDialog.setCancelable(false)
        .setPositiveButton(getResources().getString(R.string.create), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (type.equals("product_categories")) {
              addCategoryItem(input.getText().toString());
            } else {
              addTagItem(input.getText().toString());
            }
          }
        }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        });
    AlertDialog dialog = myAlertDialog.create();
    dialog.show();
  }

  @Override
  public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  @Override
  public String getCompanyId() {
    return "Tags Select";
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_tags;
  }

  @Override
  public IntentLauncher getRouter() {
    return intentLauncher;
  }

  @Override
  public LocalDataStore getSession() {
    return localDataStore;
  }

  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    initComponent();
    initTagsPresenter();
    // Assumes the launching intent carries extras, since the bundle is read without a null check.
    // The type must be read before setupToolbar, whose title depends on it.
    Bundle bundle = getIntent().getExtras();
    excludeIds = bundle.getString("exclude", "");
    type = bundle.getString("type", "tag");
    setupToolbar();
    setupRecyclerView();
    setupSearch();
    setupPaging();
    loadTags(page);
    setupRefresh();
    setupAddButton();
    tagsLabel = getString(type.equals("tag") ?
        R.string.tags : R.string.category);
    singleTagLabel = getString(type.equals("tag") ?
        R.string.single_tags : R.string.single_category);
    isFilter = bundle.getBoolean("is_filter", false);
    // In filter mode the add button is hidden. showTagList then also suppresses the "(new)"
    // suggestion row.
    if (isFilter) {
      rlProductAdd.setVisibility(View.GONE);
    }
    // A selection passed in by the caller is handed to the presenter, so groupTags can pre-check
    // matching names.
    Parcelable parcelTags = bundle.getParcelable("select_tags");
    if (parcelTags != null) {
      List<Tags> tags = Parcels.unwrap(parcelTags);
      tagsPresenter.setTags(tags);
    }
    int tagCount = tagsPresenter.getTagCount();
    // The plural label is used only above 1. For example, 3 gives tagsLabel, while 1 and 0 give
    // singleTagLabel.
    tvTagsCount.setText(String.format(tagSelected, tagCount,
        tagCount > 1 ? tagsLabel : singleTagLabel));
    btnSave.setText(getString(R.string.done));
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  public void hideLoading() {
    pbProduct.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyState() {
    // A fresh progress dialog is created on each call, with a message that depends on the type.
    // showLoading is what dismisses it.
    progressDialog = uiUtils.createProgressDialog(this);
    progressDialog.setMessage(getResources().getString(
        type.equals("tag") ?
            R.string.creating_tag :
            R.string.creating_category));
    progressDialog.show();
  }

  @Override
  public void showLoading() {
    // Dismissing a dialog on a finishing or destroyed activity is skipped.
    if (isFinishing()) return;

    if (isDestroyed()) return;

    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void setSingleSelection(boolean showMessage) {
    // Only shows the progress bar, and only when the flag is true; a false flag changes nothing.
    if (showMessage)
      pbProduct.setVisibility(View.VISIBLE);
  }

  @Override
  public void setTagChecked(boolean isChecked, int positionSelected, String product) {
    int tagCount = tagsPresenter.getTagCount();
    tvTagsCount.setText(String.format(tagSelected, tagCount,
        tagCount > 1 ? tagsLabel : singleTagLabel));

    // The product argument is the group key, and positionSelected indexes within that group's
    // list. The flag is changed on the stored Tags object and the whole adapter is redrawn.
    if (ValueChecks.isNotNull(adapter)
        && groupedTags != null
        && groupedTags.get(product) != null
        && groupedTags.get(product).get(positionSelected) != null) {
      groupedTags.get(product).get(positionSelected).setChecked(isChecked);
      adapter.notifyDataSetChanged();
    }
  }

  public final void clearAdapterSelection() {
    if (ValueChecks.isNotNull(adapter)) {
      adapter.removeAllSections();
      adapter.notifyDataSetChanged();
    }
  }

  public ActivityInjector getComponent() {
    return appComponent;
  }

  public void initComponent() {
    appComponent = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectTagsSelect(this);
  }

  public final void addCategoryItem(String productName) {
    tagsPresenter.addProductCategory(productName);
  }

  public final void addTagItem(String tagName) {
    tagsPresenter.addTag(tagName);
  }

  public void initTagsPresenter() {
    tagsPresenter.attachView(this);
  }

  public void setupRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadTags();
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  /**
   * A reload starts from scratch: sections are removed, the scroll listener's page count is reset,
   * collected groups are cleared and the empty view is hidden before the first page is requested
   * again.
   */
  public final void reloadTags() {
    clearAdapterSelection();

    if (ValueChecks.isNotNull(endlessScrollListener)) {
      endlessScrollListener.resetState();
    }
    if (ValueChecks.isNotNull(groupedTags)) {
      groupedTags.clear();
    }
    rlNoProductFound.setVisibility(View.GONE);
    loadTags(page);
  }

  /**
   * The text is captured when the listener is built, so the row creates exactly the query shown at
   * that time.
   */
  public final View.OnClickListener createCategoryClickListener(final String inputData) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (type.equals("product_categories"))
          addCategoryItem(inputData);
        else
          addTagItem(inputData);
      }
    };
  }

  public final void loadTags(final int page) {
    // The request runs through pagingHelper so the retry layout and the connect/disconnect
    // callbacks from setupPaging apply to it.
    pagingHelper.handleRequest(new Action() {
      @Override
      public void call() {
        tagsPresenter.loadTags(page, searchQuery, type, pageSize, excludeIds);
      }
    });
  }

  public void cancelSelection() {
    Intent intent = new Intent();
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  public final void setupAddButton() {
    rlProductAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showAddTagDialog();
      }
    });
  }

  public final void showTags() {
    clearAdapterSelection();
    // Only the final section is marked as last category, and it is marked as last only when the
    // newest page is the final one. For example, with 3 groups, totalPages 2 and currentPage 1,
    // the third section gets isLastCategory true and isLast false.
    int count = 1;
    int size = groupedTags.size();
    boolean isLastCategory = false;
    boolean isLast = false;
    for (Map.Entry<String, List<Tags>> data : groupedTags.entrySet()) {
      if (count == size) {
        isLast = totalPages == currentPage;
        isLastCategory = true;
      }
      TagsAdapter productCategoryAdapter =
          new TagsAdapter(data.getKey(), data.getValue(), tagsPresenter, isLast, isLastCategory);
      adapter.addSection(productCategoryAdapter);
      count++;
    }

    // The refresh is posted to the UI thread so showTags also works when called off it.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        adapter.notifyDataSetChanged();
      }
    });
  }


  @Override
  public void showTagList(TagsListResponse tagsList) {
    rlProductOnDemand.setVisibility(View.GONE);
    setPagingInfo(tagsList.totalPages, tagsList.currentPage);
    // The empty state applies only when page 1 or lower returns no rows. An empty later page goes
    // down the else branch and changes nothing visible.
    if (tagsList.data.size() == 0 && currentPage <= 1) {
      if (isSearching) {
        tvNoResultFound.setText(getString(R.string.no_result_found));
        tvTryAnotherKeyword.setText(R.string.try_another_keyword);
        svProductService.setVisibility(View.VISIBLE);
      } else {
        tvNoResultFound.setText(getString(R.string.no_data));
        tvTryAnotherKeyword.setText("");
        svProductService.setVisibility(View.GONE);
      }
      rlNoProductFound.setVisibility(View.VISIBLE);
      // When a search finds nothing, a "<query> (new)" row is offered that creates the query as a
      // new tag or category, except in filter mode.
      if (svProductService.getQuery().length() != 0) {
        tvProductOnDemand.setText(svProductService.getQuery().toString()
            .concat(" (new)"));
        if (!isFilter) {
          rlProductOnDemand.setVisibility(View.VISIBLE);
          rlProductOnDemand.setOnClickListener(
              createCategoryClickListener(svProductService.getQuery().toString()));
        }
      }
    } else {
      // The new page is merged into the groups already collected, and then every section is
      // rebuilt.
      groupTags(tagsList.data);
      showTags();
      svProductService.setVisibility(View.VISIBLE);
    }
  }

  public final void setupPaging() {
    // Callbacks used by the retry controller: the list is hidden while offline and shown again
    // once connected, reset hides the progress bar, and a failed retry shows it.
    pagingHelper = new RetryLayoutController(connectionChecker, rlRetry, this) {
      @Override
      public void onConnected() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      }

      @Override
      public void reset() {
        hideLoading();
      }

      @Override
      public void onDisconnected() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
      }

      @Override
      public void onRetryFailed() {
        setSingleSelection(true);
      }
    };
  }

  public final void setPagingInfo(int totalPages, int page) {
    this.totalPages = totalPages;
    this.currentPage = page;
  }

  // Groups the tags by the upper-cased first letter of their name
  public final void groupTags(List<TagsListResponse.Data> tags) {
    // A failure on one entry, such as an empty name where substring throws, is logged and only
    // that entry is skipped.
    for (TagsListResponse.Data eachContact : tags) {
      try {
        // For example, "apple" and "Avocado" both land in group "A".
        String group = eachContact.name.substring(0, 1).toUpperCase();
        Tags tag = new Tags();
        tag.setId(eachContact.id);
        tag.setName(eachContact.name);

        // A listed tag is checked when its name equals a selected tag's name. The match is by
        // name, not id.
        for (Tags selectedTags : tagsPresenter.getTags()) {
          if (tag.getName().equals(selectedTags.getName())) {
            tag.setChecked(true);
          }
        }

        if (groupedTags.containsKey(group)) {
          List<Tags> tagResp = groupedTags.get(group);
          tagResp.add(tag);
          groupedTags.put(group, tagResp);
        } else {
          List<Tags> currentTags = new ArrayList<>();
          currentTags.add(tag);
          groupedTags.put(group, currentTags);
        }

      } catch (Exception e) {
        Log.e(TAG, e.getMessage(), e);
      }
    }
  }

  @Override
  public void onTagAdded(AddTagResponse tag) {
    // A newly created tag is selected straight away. The reload then brings it back from the
    // server already checked, because groupTags matches it by name.
    Tags tagData = new Tags();
    tagData.setId(tag.tag.id);
    tagData.setName(tag.tag.name);
    tagData.setChecked(true);
    tagsPresenter.updateTagSelection(true, tagData);

    int tagCount = tagsPresenter.getTagCount();
    tvTagsCount.setText(String.format(tagSelected, tagCount,
        tagCount > 1 ? tagsLabel : singleTagLabel));
    reloadTags();
    mSwipeRefreshLayout.setRefreshing(false);
  }
}

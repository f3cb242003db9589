/*
 * Drives the tag picker. It runs list, add-tag and add-category requests against the repository
 * through three request handlers, sends their results to the attached view, and keeps the list of
 * tags the user has selected. attachView must run before any load method because it builds the
 * handlers, and the repository must already be injected. The guarded callbacks drop results that
 * arrive after detachView. onTagsLoaded and notifyTagSelected call the view directly. The page of
 * the latest list request decides whether the view uses single selection.
 */
package app.tags;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddProductCategoryRequest;
import id.jurnal.mobile.internal.data.remote.request.AddTagRequest;
import id.jurnal.mobile.internal.data.remote.response.AddProductCategoryResponse;
import id.jurnal.mobile.internal.data.remote.response.AddTagResponse;
import id.jurnal.mobile.internal.data.remote.response.TagsListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class TagsPresenter  {

    ApiService repository;

    private TagsView view;
    private List<Tags> tags = new ArrayList<>();

    private int page;

    private RequestHandler<TagsListResponse> tagsListLoader;
    private RequestHandler<AddTagResponse> addTagLoader;
    private RequestHandler<AddProductCategoryResponse> addCategoryLoader;


    public void attachView(TagsView view) {
        this.view = view;
        // The list handler differs from the two add handlers only in its first two actions,
        // single-selection and hide-loading instead of empty-state and show-loading; all three
        // share the error callback.
        this.tagsListLoader = new RequestHandler<>(
                singleSelectionCallback(),
                hideLoadingCallback(),
                resultCallback(),
                tagsListCallback()
        );
        this.addTagLoader = new RequestHandler<>(
                emptyStateCallback(),
                showLoadingCallback(),
                resultCallback(),
                addTagCallback()
        );

        // Its success consumer is showLoading(), which turns the created category into an
        // AddTagResponse and passes it to onTagAdded.
        this.addCategoryLoader = new RequestHandler<>(
                emptyStateCallback(),
                showLoadingCallback(),
                resultCallback(),
                showLoading()
        );
    }

    public void loadTags(final int page, final String searchQuery, final String field, final int paginationCount, final String order){
        // The page is stored before the request starts, so singleSelectionCallback reads the page
        // of the latest loadTags call.
        this.page = page;
        // The supplier defers the repository call until the handler invokes it, using the captured
        // final parameters.
        tagsListLoader.load(new RequestSupplier<Observable<Response<TagsListResponse>>>() {
            @Override
            public Observable<Response<TagsListResponse>> call() {
                return repository.getTagList(page, searchQuery, field, paginationCount, order);
            }
        });
    }

    public void addProductCategory(final String productCategory) {
        // The request wraps one category that holds only the given name.
        final AddProductCategoryRequest request = new AddProductCategoryRequest();
        AddProductCategoryRequest.ProductCategory category = new AddProductCategoryRequest.ProductCategory();
        category.name = productCategory;
        request.category = category;
        addCategoryLoader.load(new RequestSupplier<Observable<Response<AddProductCategoryResponse>>>() {
            @Override
            public Observable<Response<AddProductCategoryResponse>> call() {
                return repository.addProductCategory(request);
            }
        });
    }

    public void addTag(final String tags){
        // The request body is built once here and captured by the supplier below.
        final AddTagRequest request = new AddTagRequest();
        AddTagRequest.Tag tagsRequest = new AddTagRequest.Tag();
        tagsRequest.name = tags;
        request.tag = tagsRequest;
        addTagLoader.load(new RequestSupplier<Observable<Response<AddTagResponse>>>() {
            @Override
            public Observable<Response<AddTagResponse>> call() {
                return repository.addTag(request);
            }
        });
    }

    public TagsView getAttachedView() {
        return view;
    }

    /**
     * Disposes the list, tag and category handlers and drops the view. Callbacks guarded by
     * getAttachedView() then do nothing.
     */
    public void detachView() {
        tagsListLoader.dispose();
        addTagLoader.dispose();
        addCategoryLoader.dispose();
        view = null;
    }

    //  region callback
    private Action singleSelectionCallback() {
        return new Action(){
            @Override
            public void call() {
                // Single selection is on only when the stored page is 1; for example, loadTags
                // with page 2 turns it off.
                if (getAttachedView() != null)
                    getAttachedView().setSingleSelection(getPage() == 1);
            }
        };
    }

    private Action showLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getAttachedView() != null)
                    getAttachedView().showLoading();
            }
        };
    }

    private Action hideLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getAttachedView() != null)
                    getAttachedView().hideLoading();
            }
        };
    }

    private PairCallback<String, Boolean> resultCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean isServerError) {
                if (getAttachedView() != null)
                    getAttachedView().showError(message, isServerError);
            }
        };
    }

    private Consumer<TagsListResponse> tagsListCallback() {
        return new Consumer<TagsListResponse>() {
            @Override
            public void accept(TagsListResponse tagsList) {
                onTagsLoaded(tagsList);
            }
        };
    }

    // reports a created product category to the view as an added tag
    private Consumer<AddProductCategoryResponse> showLoading() {
        return new Consumer<AddProductCategoryResponse>() {
            @Override
            public void accept(AddProductCategoryResponse resultCategory) {
                // Example: a category with id 7 and name Food becomes a response whose tag has id
                // 7 and name Food, with no other tag fields set; the response is built even when
                // no view is attached.
                AddTagResponse jsonResponse = new AddTagResponse();
                AddTagResponse.Tag tagResponse = new AddTagResponse.Tag();
                jsonResponse.tag = tagResponse;
                jsonResponse.tag.id = resultCategory.productCategory.id;
                jsonResponse.tag.name = resultCategory.productCategory.name;
                if (getAttachedView() != null)
                    getAttachedView().onTagAdded(jsonResponse);
            }
        };
    }

    private Consumer<AddTagResponse> addTagCallback() {
        return new Consumer<AddTagResponse>() {
            @Override
            public void accept(AddTagResponse tagsSave) {
                if (getAttachedView() != null)
                    getAttachedView().onTagAdded(tagsSave);
            }
        };
    }

    private Action emptyStateCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getAttachedView() != null)
                    getAttachedView().showEmptyState();
            }
        };
    }



    //  endregion

    public List<Tags> getTags() {
        return this.tags;
    }

    private int getPage() { return this.page; }

    public int getTagCount() {
        return this.tags.size();
    }

    /**
     * Tags match by name, not by identity, and the first match wins; each list entry's getName()
     * must be non-null or equals cannot be called on it.
     */
    private int indexOfTag(List<Tags> tags, Tags tag) {
        for (int count = 0; count < tags.size(); count++)
            if (tags.get(count).getName().equals(tag.getName()))
                return count;
        return -1;
    }

    public void setTags(List<Tags> tags) {
        // Stores the caller's list by reference, so later selection changes modify that same list.
        this.tags = tags;
    }

    public void onTagsLoaded(TagsListResponse tagsList) {
        // Unlike the guarded callbacks, this calls view without a check, so a view must be
        // attached.
        view.showTagList(tagsList);
    }

    public void updateTagSelection(boolean isChecked, Tags tag) {
        // Checking appends without looking for duplicates, so checking the same tag twice stores
        // it twice; each uncheck removes one matching entry, if any.
        if (isChecked) {
            tags.add(tag);
        } else {
            int index = indexOfTag(tags, tag);
            if (index != -1)
                tags.remove(index);
        }
    }

    public void notifyTagSelected(boolean isChecked, int position, String headerText) {
        // No null check here, so a view must be attached whenever a row's checkbox changes.
        getAttachedView().setTagChecked(isChecked, position, headerText);
    }
}

/*
 * Callbacks driven by the tags presenter: loading and empty states, errors, the loaded list,
 * selection mode, a row's checked state keyed by position and header, and a newly added tag.
 */
package app.tags;

import id.jurnal.mobile.internal.data.remote.response.AddTagResponse;
import id.jurnal.mobile.internal.data.remote.response.TagsListResponse;

import app.base.DetachableView;

public interface TagsView  extends DetachableView {

    void showError(String message, Boolean isServerError);

    void showLoading();

    void showEmptyState();

    void hideLoading();

    void showTagList(TagsListResponse listResponse);

    void setSingleSelection(boolean value);

    void setTagChecked(boolean isChecked, int position, String headerText);

    void onTagAdded(AddTagResponse tagsSave);

}

/*
 * Binds a no-data layout whose root is a RelativeLayout holding an image and two text views. bind
 * looks each child up by id in order and, at the first one it cannot find, throws a
 * NullPointerException naming that view's resource. Otherwise it returns a holder with all
 * references filled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.jurnal.mobile.R;

public final class NoDataBinding {
  /**
   * Holds the same object as rlNoData, since bind passes the root into both parameters.
   */
  public final RelativeLayout rootView;

  public final ImageView ivNoData;

  public final RelativeLayout rlNoData;

  public final TextView tvNoResultFound;

  public final TextView tvTryAnotherKeyword;

  public NoDataBinding(RelativeLayout rootView, ImageView ivNoData,
      RelativeLayout rlNoData, TextView tvNoResultFound,
      TextView tvTryAnotherKeyword) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rlNoData = rlNoData;
    this.tvNoResultFound = tvNoResultFound;
    this.tvTryAnotherKeyword = tvTryAnotherKeyword;
  }

  public static NoDataBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code after it,
    // with id already naming the view that was not found.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after ivNoData was already found.
      RelativeLayout rlNoData = (RelativeLayout) rootView;

      id = R.id.tv_no_result_found;
      TextView tvNoResultFound = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_no_result_found);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tv_try_another_keyword;
      TextView tvTryAnotherKeyword = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_try_another_keyword);
      if (tvTryAnotherKeyword == null) {
        break missingId;
      }

      // rlNoData fills both the rootView and rlNoData parameters.
      return new NoDataBinding(rlNoData, ivNoData, rlNoData, tvNoResultFound,
          tvTryAnotherKeyword);
    }
    // getResourceName turns the numeric id into its resource name, so a missing
    // tv_try_another_keyword yields a message ending in that resource's full name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

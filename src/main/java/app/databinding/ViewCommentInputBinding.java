/*
 * Holds typed references to the views of a comment input section: the root constraint layout, the
 * comment EditText, an icon, a content row, a title and a count text view. It declares no
 * variables, so a concrete subclass must supply executeBindings and the other abstract
 * ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCommentInputBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatEditText etComment;
    @NonNull
    public final AppCompatImageView ivCommentIcon;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCount;
    public ViewCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, AppCompatEditText etComment, AppCompatImageView ivCommentIcon
        , LinearLayout llContent, TextView tvTitle, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etComment = etComment;
        this.ivCommentIcon = ivCommentIcon;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
    }
}

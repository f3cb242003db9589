/*
 * Declares the view fields of a comment layout and builds them through data binding inflation. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * fifteen views as public final fields. The static inflate methods route through
 * ViewDataBinding.inflateInternal with the fragment_comment layout, and data binding returns the
 * concrete subclass that fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final CardView commentCard;
    @NonNull
    public final AppCompatEditText commentInput;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final Group replyGroup;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final ImageButton sendButton;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass its
     * views in this signature's order. No argument is checked for null despite the NonNull field
     * annotations.
     */
    public CommentBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, RelativeLayout rootLayout,
                             ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                             ConstraintLayout footerLayout, ConstraintLayout inputLayout, CardView commentCard,
                             AppCompatEditText commentInput, Group replyGroup, ImageButton sendButton,
                             ImageView avatarImage, RecyclerView commentList, RecyclerView replyList,
                             AppCompatTextView titleLabel, TextView dateLabel, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.inputLayout = inputLayout;
        this.commentCard = commentCard;
        this.commentInput = commentInput;
        this.replyGroup = replyGroup;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.commentList = commentList;
        this.replyList = replyList;
        this.titleLabel = titleLabel;
        this.dateLabel = dateLabel;
        this.dividerView = dividerView;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null when none has been set,
     * and defers to the two-argument overload.
     */
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToParent false, so the returned root is detached and the
     * caller must add it to a container. The cast holds only if the layout resolves to a
     * CommentBinding subclass.
     */
    @Deprecated
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }

}

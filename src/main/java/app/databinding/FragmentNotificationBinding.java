/*
 * Declares typed handles to the eight views of the notification layout, plus two static factories
 * that inflate that layout into a binding of this type. inflate supplies the default binding
 * component and delegates to inflateWithComponent, which inflates without a parent and without
 * attaching, then casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    public final android.widget.Button buttonDelete;
    public final android.widget.Button buttonRead;
    public final android.widget.LinearLayout llNoNotification;
    public final android.widget.ProgressBar pbNotifIndex;
    public final androidx.percentlayout.widget.PercentRelativeLayout prlNotificationsButtons;
    public final androidx.recyclerview.widget.RecyclerView rvNotifIndex;
    public final android.widget.TextView tvEmptyDes;
    public final android.widget.TextView tvEmptyTitle;

    /**
     * Each argument is stored in the field of the same name. The two Buttons share a type, and so
     * do the two TextViews, so swapping either pair still compiles.
     */
    public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonDelete
        , android.widget.Button buttonRead
        , android.widget.LinearLayout llNoNotification
        , android.widget.ProgressBar pbNotifIndex
        , androidx.percentlayout.widget.PercentRelativeLayout prlNotificationsButtons
        , androidx.recyclerview.widget.RecyclerView rvNotifIndex
        , android.widget.TextView tvEmptyDes
        , android.widget.TextView tvEmptyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.buttonRead = buttonRead;
        this.llNoNotification = llNoNotification;
        this.pbNotifIndex = pbNotifIndex;
        this.prlNotificationsButtons = prlNotificationsButtons;
        this.rvNotifIndex = rvNotifIndex;
        this.tvEmptyDes = tvEmptyDes;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    public static FragmentNotificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type. With a null parent, the root's layout parameters are not resolved against any
        // container, and the caller must add the root view itself.
        return (FragmentNotificationBinding)inflateInternal(inflater, id.jurnal.mobile.R.layout.fragment_notification, null, false, bindingComponent);
    }
}

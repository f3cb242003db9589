/*
 * Connects NotificationIndexActivity's annotated fields to the views of its inflated layout and
 * reads the toolbar title from resources. The constructor looks up each required view by id and
 * type, and unbind clears those view references and can run only once.
 */
package id.jurnal.mobile.views.inbox.notification;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NotificationIndexActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null then means the bindings are cleared.
     */
    public NotificationIndexActivity target;

    public NotificationIndexActivity_ViewBinding(NotificationIndexActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the quoted field in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_notif_index, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_notif_index, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_notif_index, "field 'recyclerView'", RecyclerView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_action, "field 'tvAction'", TextView.class);
        target.llNoNotification = Utils.findRequiredViewAsType(source, R.id.ll_no_notification, "field 'llNoNotification'", LinearLayout.class);
        target.prlButtons = Utils.findRequiredViewAsType(source, R.id.prl_notifications_buttons, "field 'prlButtons'", PercentRelativeLayout.class);
        target.btnRead = Utils.findRequiredViewAsType(source, R.id.btn_notification_read, "field 'btnRead'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_notification_delete, "field 'btnDelete'", Button.class);

        // Read from resources rather than from a view, and unbind leaves it in place.
        target.toolbarText = source.getContext().getResources().getString(R.string.menu_notifications);

    }

    @Override
    public void unbind() {

        NotificationIndexActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields are nulled, so any later call sees the binding as already
            // cleared.
            this.target = null;
        }

        target.toolbar = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.tvAction = null;
        target.llNoNotification = null;
        target.prlButtons = null;
        target.btnRead = null;
        target.btnDelete = null;
    }
}

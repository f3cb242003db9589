/*
 * Shows the signed-in user's stored notifications as a list grouped by date, with an edit mode for
 * selecting several of them and marking them read or deleting them. After injection the activity
 * attaches itself to notificationManager, which owns the selection and calls back through the
 * NotificationView methods. Resume, the local "notification-received" broadcast, select-all, read
 * and delete all end in refreshList, which empties the shared adapter, reloads from
 * localDataStore, regroups through notificationManager and rebuilds the sections. editMode and
 * allSelected are shared flags read by rendering, the options menu and the receiver.
 */
package id.jurnal.mobile.views.inbox.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import callback3.Action;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Notification;
import id.jurnal.mobile.views.payment.detail.PaymentDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.base.BaseActivity;
import core.LocalDataStore;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import app.model.Transaction;
import di.ActivityModule;
import notification.inject.NotificationManager;
import notification.inject.NotificationView;
import app.core.AnalyticsLogger;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

public class NotificationIndexActivity extends BaseActivity implements NotificationView {

    /**
     * ButterKnife fills these fields in NotificationIndexActivity_ViewBinding, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.tb_notif_index)
    Toolbar toolbar;
    @BindView(R.id.pb_notif_index)
    ProgressBar progressBar;
    @BindView(R.id.rv_notif_index)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_action)
    TextView tvAction;
    @BindView(R.id.ll_no_notification)
    LinearLayout llNoNotification;
    @BindView(R.id.prl_notifications_buttons)
    PercentRelativeLayout prlButtons;
    @BindView(R.id.btn_notification_read)
    Button btnRead;
    @BindView(R.id.btn_notification_delete)
    Button btnDelete;

    /**
     * The binding class copies this from resources, and updateToolbarMode reuses it to restore the
     * title when edit mode ends.
     */
    @BindString(R.string.menu_notifications)
    String toolbarText;


    /**
     * One adapter instance serves the whole lifetime; refreshList removes its sections instead of
     * replacing it.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    /**
     * Keys are the group labels from notificationManager.groupByDate, and insertion order gives
     * the section order on screen. updateRow indexes this map by section and position, so it must
     * match what the adapter shows.
     */
    public LinkedHashMap<String, List<Notification>> groupedNotifications = new LinkedHashMap<>();
    /**
     * loadNotifications replaces this list. It keeps its previous contents, at first empty, when
     * no user is stored, and an empty list gives the empty state and hides the edit menu item.
     */
    public List<Transaction> notifications = new ArrayList<>();

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    public BroadcastReceiver notificationReceiver;

    /**
     * Set by getComponent().injectNotificationIndex(this) and null before injectDependencies runs.
     */
    public NotificationManager notificationManager;
    public LocalDataStore localDataStore;

    public ActivityInjector component;

    /**
     * editMode controls checkboxes, the bottom buttons and the toolbar title, and allSelected
     * records the select-all toggle; onBackPressed resets both.
     */
    public boolean editMode;
    public boolean allSelected;

    public IntentLauncher router;
    public UiUtils dialogHelper;


    /**
     * The order matters here. attachPresenter and the receiver callback both use notificationManager and
     * localDataStore, so injection has to run first.
     */
    @Override public void initViews(Bundle savedInstances) {

        injectDependencies();
        attachPresenter();

        setupToolbar();

        // The receiver's callback uses notificationManager, so it is registered only after
        // injection.
        registerReceiver();
        setupListeners();

    }

    public ActivityInjector getComponent() {
        return component;
    }

    /**
     * Returns a fixed label whatever the user's company is.
     */
    @Override public String getCompanyId() {return "Notification Index";}

    /**
     * Builds the component from the application component and this activity, and stores it before
     * injecting so getComponent returns it.
     */
    public void injectDependencies() {
        component = DaggerAppComponent.builder()
            .appComponent(MainApplication.getAppComponent())
            .activityModule(new ActivityModule(this))
            .build();

        getComponent().injectNotificationIndex(this);
    }

    public void attachPresenter() {
        // From here on notificationManager reports selection changes through the NotificationView
        // callbacks; onDetach undoes this.
        notificationManager.attach(this);
    }

    @Override public int getLayoutId() {return R.layout.activity_notification_index;}

    @Override public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override public IntentLauncher getRouter() {return router;}

    @Override public UiUtils getErrorDialogs() {return dialogHelper;}

    public final void setupListeners() {

        // Toggles between select-all and select-none. updateSelectAll pushes the new selection to
        // notificationManager and rebuilds the list.
        tvAction.setOnClickListener(v -> {
            this.allSelected = !this.allSelected;
            updateSelectAll();
        });

        // The selected ids come from notificationManager, not from view state. An empty selection makes
        // both actions no-ops.
        btnRead.setOnClickListener(v -> markAsRead(notificationManager.getSelectedIds()));
        btnDelete.setOnClickListener(v -> deleteSelected(notificationManager.getSelectedIds()));
    }

    public final void registerReceiver() {
        this.notificationReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // The list is reloaded first so that notifications holds fresh data before
                // notificationManager reselects all of it. Passing null clears the selection.
                refreshList();

                if (allSelected) {
                    notificationManager.loadSelectedIds(notifications);
                } else {
                    notificationManager.loadSelectedIds(null);
                }
            }
        };

        // LocalBroadcastManager only delivers in-process broadcasts with this exact action, and
        // onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,
            new IntentFilter("notification-received"));
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height moves the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap
            .ic_arrow_back));
        toolbar.setTitle(toolbarText);
        // As the support action bar it shows the menu from onCreateOptionsMenu, and its back arrow
        // arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
    }

    public final void refreshList() {

        // clear old items
        if (ValueChecks.isNotNull(adapter)) {
            // renderList only appends sections, so skipping this would show each group twice.
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        // reload
        loadNotifications();
        renderList();
    }

    public final void renderList() {
        // Rebuilds the menu so the edit item follows whether notifications is empty.
        invalidateOptionsMenu();

        if (notifications.size() > 0) {

            llNoNotification.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            int size = groupedNotifications.size();
            int counter = 1;

            for (Map.Entry<String, List<Notification>> entry : groupedNotifications.entrySet()) {

                // check last section
                boolean lastSection = counter == size;

                // Each section gets its date label and rows, notificationManager for selection,
                // the current editMode, the normal and selected row colours, and a click handler
                // that opens the payment detail.
                adapter.addSection(new NotificationAdapter(entry.getKey(), entry.getValue(), notificationManager, lastSection, editMode, getResources()
                    .getColor(R.color.white), getResources().getColor(R.color.grey_selected), notification -> openPaymentDetail(notification)));
                counter++;
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

        } else {
            // No sections are added here; refreshList has already emptied the adapter.
            recyclerView.setVisibility(View.GONE);
            llNoNotification.setVisibility(View.VISIBLE);
        }
    }

    public final void updateToolbarMode() {
        invalidateOptionsMenu();

        // The select-all text and the read and delete buttons appear only in edit mode.
        tvAction.setVisibility(editMode ? View.VISIBLE : View.GONE);
        prlButtons.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (!editMode) {
            toolbar.setTitle(toolbarText);
        }

        // Resets the count; in edit mode this sets the title to "0" plus the selected label.
        setSelectedCount(0);
    }

    public final void updateSelectAll() {
        // The label names the next action: with everything selected it offers unselect all.
        tvAction.setText(getResources().getString(allSelected ? R.string.unselect_all : R.string.select_all));
        // With select-all, every loaded notification is passed to notificationManager; null clears the
        // selection.
        notificationManager.loadSelectedIds(allSelected ? notifications : null);
        // The reload passes allSelected to groupByDate, so the rebuilt rows show as checked.
        refreshList();
    }

    /**
     * For count 3 the title becomes "3 " followed by the selected string; outside edit mode the
     * title is left alone.
     */
    @Override public void setSelectedCount(int count) {
        if (editMode) {
            toolbar.setTitle(count + " " + getResources().getString(R.string.selected));
        }
    }

    public final void loadNotifications() {

        // Without a stored user, notifications and the groups keep their previous contents.
        if (localDataStore.getUser() != null) {
            int companyId = localDataStore.getUser().getCompanyId();
            notifications = localDataStore.getCompanies(companyId);

            groupedNotifications.clear();
            // allSelected is passed so the grouping can mark rows checked.
            groupedNotifications.putAll(notificationManager.groupByDate(notifications, allSelected));
        }
    }

    /**
     * Only colour and background change. The buttons stay clickable, and markAsRead and
     * deleteSelected return early on an empty selection.
     */
    @Override public void setSelectionActive(boolean active) {
        btnRead.setTextColor(getResources().getColor(active ? R.color.blue_medium : R.color.grey_light));
        btnDelete.setBackground(getResources().getDrawable(active ? R.drawable.bg_btn_next : R.drawable.bg_btn_disabled));
    }


    @Override public void updateRow(boolean checked, int position, String section) {
        // section must be a key of groupedNotifications and position an index in that group's
        // list.
        groupedNotifications.get(section).get(position).setChecked(checked);
        adapter.notifyDataSetChanged();
    }

    @Override public void showDialog(String id, String name, boolean posted) {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_notification, null);

        TextView tvTitle = dialogView.findViewById(R.id.tv_notification_title);
        TextView tvMarkAsRead = dialogView.findViewById(R.id.tv_notification_read);
        TextView tvDelete = dialogView.findViewById(R.id.tv_notification_delete);

        tvTitle.setText(name);

        // The read option is made visible only for notifications that are not posted; otherwise
        // the layout's default visibility stays.
        if (!posted) {
            tvMarkAsRead.setVisibility(View.VISIBLE);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView)
            .create();

        // The id goes to markRead, which calls localDataStore.markNotificationReadById, and then
        // the list is rebuilt.
        tvMarkAsRead.setOnClickListener(view -> {
            markRead(id);
            alertDialog.dismiss();
            refreshList();
        });

        // The small dialog closes before the confirmation dialog opens, so only one dialog is on
        // screen.
        tvDelete.setOnClickListener(view -> {
            alertDialog.dismiss();
            deleteNotification(id);
        });

        alertDialog.show();
    }

    public void markAsRead(List<String> id) {

        if (id.isEmpty())
            return;

        localDataStore.markNotificationsReadByIds(id.toArray(new String[id.size()]));
        // In edit mode onBackPressed leaves edit mode and rebuilds the list; otherwise it finishes
        // the activity.
        onBackPressed();
    }

    @Override public void markRead(String id) {
        localDataStore.markNotificationReadById(id);
    }

    public void deleteSelected(List<String> id) {

        if (id.isEmpty()) {
            return;
        }

        // Spaces around the count keep the words apart: with 2 ids the message is the delete
        // prefix, then " 2 ", then the lowercased notifications title.
        showDeleteConfirmation(" " + String.valueOf(id.size()) + " ",
            () -> {
                // Runs only through the confirmation dialog's action.
                localDataStore.deleteNotificationsByIds(id.toArray(new String[id.size()]));
                onBackPressed();
                showDeletedToast();
            });
    }

    public void deleteNotification(String transactionId) {

        // A single space joins the prefix and the title without a count. The list is refreshed in
        // place, so the screen keeps its current mode.
        showDeleteConfirmation(" ", () -> {
            localDataStore.deleteNotificationById(transactionId);
            refreshList();
            showDeletedToast();
        });
    }

    public final void showDeleteConfirmation(String notification, Action action) {

        String message = getResources().getString(R.string.notif_delete_message).concat
            (notification).concat(getResources().getString(R.string.menu_notifications).toLowerCase());

        dialogHelper.createActionDialog(this,
            getResources().getString(R.string.message_language_title),
            message,
            getResources().getString(R.string.delete),
            getResources().getString(R.string.cancel),
            action).show();
    }

    public final void showDeletedToast() {
        Toast.makeText(this, getResources().getString(R.string.notif_deleted), Toast.LENGTH_LONG).show();
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_settings, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuEdit = menu.findItem(R.id.menu_edit);
        MenuItem menuSettings = menu.findItem(R.id.menu_settings);

        // Edit is offered only outside edit mode and when there is something to edit; settings is
        // hidden while editing.
        menuEdit.setVisible(!editMode && !notifications.isEmpty());
        menuSettings.setVisible(!editMode);
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_edit) {
            // Entering edit mode: show the edit controls, clear any previous select-all, reset the
            // counters in notificationManager and rebuild the rows with checkboxes.
            editMode = true;
            updateToolbarMode();
            allSelected = false;
            updateSelectAll();
            notificationManager.refreshCounters();
            refreshList();
        } else if (itemId == R.id.menu_settings) {
            // The analytics event is logged with the stored user before the settings screen opens.
            AnalyticsLogger.getInstance().logCompanyEvent(this,
                "NOTIFICATION_SETTINGS", localDataStore.getUser());
            router.startNotificationSettings(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        // Counters are refreshed before the rebuild, so coming back from another screen shows
        // current data.
        notificationManager.refreshCounters();
        refreshList();
        super.onResume();
    }

    @Override public void onDestroy() {
        // Pairs with the registration made in initViews.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * Undoes the link made by attachPresenter.
     */
    @Override public void onDetach() {
        notificationManager.detach();
    }

    @Override public void onBackPressed() {

        // In edit mode, back ends editing and clears select-all instead of closing; markAsRead and
        // deleteSelected use this to return to the normal list.
        if (editMode) {
            editMode = false;
            allSelected = false;
            updateToolbarMode();
            refreshList();
        } else {
            finish();
        }
    }

    private void openPaymentDetail(Notification data) {
        // The id is turned into a string because that is what PaymentDetailActivity's start method
        // takes.
        String transactionId = String.valueOf(data.getTransactionId());
        PaymentDetailActivity.Companion.start(this, transactionId);
    }

    @Override public void openDetail(Bundle bundle) {
        router.startNotification(this, bundle);
    }
}

/*
 * Fragment form of the notification list. It uses view binding and reloads and regroups the user's
 * notifications through refreshList, just as the activity does. It attaches to notificationManager
 * for selection callbacks. When hosted by InboxActivity it pushes the unread badge, its select-all
 * flag, menu updates and the selected count to that activity. editMode is only read here, so
 * whoever holds the fragment switches it, while setAllSelected is the way into select-all.
 */
package id.jurnal.mobile.views.inbox.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback3.Action;

import app.databinding.FragmentNotificationBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Notification;
import id.jurnal.mobile.views.inbox.InboxActivity;
import id.jurnal.mobile.views.payment.detail.PaymentDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.di.DaggerFragmentComponent;

import di.FragmentModule;

import app.base.BaseFragment;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;
import app.main.MainApplication;
import app.model.Transaction;
import notification.inject.NotificationManager;
import notification.inject.NotificationView;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

public class NotificationIndexFragment extends BaseFragment implements NotificationView {

    /**
     * Final and reused: refreshList empties its sections instead of replacing it.
     */
    public final SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    public final LinkedHashMap<String, List<Notification>> groupedNotifications = new LinkedHashMap<>();
    /**
     * loadNotifications replaces this list; it stays empty, showing the empty state, until a user
     * is stored.
     */
    public List<Transaction> notifications = new ArrayList<>();

    public BroadcastReceiver notificationReceiver;

    public boolean editMode;
    public boolean allSelected;

    public LocalDataStore localDataStore;
    public IntentLauncher router;
    public UiUtils dialogHelper;
    public NotificationManager notificationManager;

    /**
     * Assigned in createView; setupListeners and every rendering step go through it, so they need
     * the view to exist.
     */
    public FragmentNotificationBinding binding;

    /**
     * Injection runs before attach. Attach is skipped when notificationManager is null.
     */
    @Override public void onViewReady(Bundle savedInstance) {
        setupComponent();
        attachPresenter();
    }

    @Override public View createView() {
        binding = FragmentNotificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both run after the view exists, because setupListeners reads binding.
        registerReceiver();
        setupListeners();
    }

    public void setupComponent() {
        // Builds a component from the application component and this fragment, and injects the
        // fields above.
        DaggerFragmentComponent.builder().appComponent(MainApplication.getAppComponent()).fragmentModule(new FragmentModule(this)).build().inject(this);
    }

    public void attachPresenter() {
        if (notificationManager != null) {
            notificationManager.attach(this);
        }
    }

    @Override public int getLayoutId() {return R.layout.fragment_notification;}

    @Override public String getScreenName() {return "Notification Index";}

    @Override public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override public boolean skipContentView() {return true;}

    @Override public UiUtils getUiUtils() {return dialogHelper;}


    public final void setupListeners() {

        // Both handlers read the current selection from notificationManager when clicked.
        binding.buttonRead.setOnClickListener(this::onMarkReadClicked);
        binding.buttonDelete.setOnClickListener(this::onDeleteClicked);
    }

    private void onMarkReadClicked(View view) {
        markAsRead(notificationManager.getSelectedIds());
    }

    private void onDeleteClicked(View view) {
        deleteSelected(notificationManager.getSelectedIds());
    }

    public final void registerReceiver() {
        notificationReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // The list is reloaded first, so notifications is fresh when the selection is
                // reapplied; passing null clears it.
                refreshList();

                if (allSelected) {
                    notificationManager.loadSelectedIds(notifications);
                } else {
                    notificationManager.loadSelectedIds(null);
                }
            }
        };

        // Without an activity the receiver is built but not registered; onDestroyView checks the
        // same before unregistering.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(notificationReceiver, new IntentFilter("notification-received"));
        }
    }

    public void refreshList() {

        // clear old items
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        // reload
        loadNotifications();
        renderList();

        // The bottom buttons follow editMode on each refresh, since nothing else in this fragment
        // sets their visibility.
        binding.prlNotificationsButtons.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true at the first transaction whose readPosted is false. For [read, unread] the loop
     * returns true on the second item, and an empty list gives false.
     */
    public final Boolean hasUncheckedItems(List<Transaction> transactions) {
        if (transactions.isEmpty()) {
            return false;
        }

        for (Transaction data : transactions) {
            if (!data.readPosted()) {
                return true;
            }
        }

        return false;
    }

    public final void renderList() {
        if (getActivity() instanceof InboxActivity) {
            InboxActivity inboxActivity = (InboxActivity) getActivity();
            // The host's badge shows whenever at least one item is not read-posted.
            inboxActivity.setNotificationBadge(hasUncheckedItems(notifications));
            // The host's flag is set to true only when the list is empty, then its menu is
            // rebuilt.
            inboxActivity.allSelected = notifications.isEmpty();
            inboxActivity.invalidateOptionsMenu();
        }

        if (notifications.isEmpty()) {
            binding.rvNotifIndex.setVisibility(View.GONE);
            binding.llNoNotification.setVisibility(View.VISIBLE);
        } else {
            binding.llNoNotification.setVisibility(View.GONE);
            binding.rvNotifIndex.setVisibility(View.VISIBLE);

            int size = groupedNotifications.size();
            int counter = 1;

            for (Map.Entry<String, List<Notification>> entry : groupedNotifications.entrySet()) {
                // With three groups counter takes the values 1, 2 and 3, so only the third section
                // is marked last.
                boolean lastSection = counter == size;
                adapter.addSection(new NotificationAdapter(entry.getKey(), entry.getValue(), notificationManager, lastSection, editMode, getResources()
                    .getColor(R.color.white), getResources().getColor(R.color.grey_selected), this::openPaymentDetail));
                counter++;
            }

            // Without a context the sections are added but not attached to the RecyclerView; a
            // later render with a context attaches them.
            if (getContext() == null) {
                return;
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.rvNotifIndex.setLayoutManager(layoutManager);
            binding.rvNotifIndex.setAdapter(adapter);
        }
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        // Passing null clears notificationManager's selection.
        notificationManager.loadSelectedIds(allSelected ? notifications : null);
        refreshList();
    }

    @Override public void setSelectedCount(int count) {
        // Other hosts get no title update.
        if (getActivity() instanceof InboxActivity) {
            InboxActivity activity = (InboxActivity) getActivity();
            activity.updateSelectedTitle(count);
        }
    }

    public final void loadNotifications() {

        // Without a stored user, notifications and the groups keep their previous contents.
        if (localDataStore.getUser() == null) {
            return;
        }

        int companyId = localDataStore.getUser().getCompanyId();
        notifications = localDataStore.getCompanies(companyId);

        groupedNotifications.clear();
        // allSelected is passed so the grouping can pre-check every row.
        groupedNotifications.putAll(notificationManager.groupByDate(notifications, allSelected));
    }

    /**
     * Only the look changes; an empty selection is handled by the early returns in markAsRead and
     * deleteSelected.
     */
    @Override public void setSelectionActive(boolean active) {
        binding.buttonRead.setTextColor(getResources().getColor(active ? R.color.blue_medium : R.color.grey_light));
        binding.buttonDelete.setBackground(getResources().getDrawable(active ? R.drawable.bg_btn_next : R.drawable.bg_btn_disabled));
    }


    @Override public void updateRow(boolean checked, int position, String section) {
        List<Notification> list = groupedNotifications.get(section);

        // An unknown section is ignored; position must still fall inside that group's list.
        if (list == null) {
            return;
        }

        list.get(position).checked = checked;
        adapter.notifyDataSetChanged();
    }

    @Override public void showDialog(String id, String name, boolean posted) {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_notification, null);

        TextView tvTitle = dialogView.findViewById(R.id.tv_notification_title);
        TextView tvMarkAsRead = dialogView.findViewById(R.id.tv_notification_read);
        TextView tvDelete = dialogView.findViewById(R.id.tv_notification_delete);

        tvTitle.setText(name);

        // The read option is made visible only for notifications that are not posted.
        if (!posted) {
            tvMarkAsRead.setVisibility(View.VISIBLE);
        }

        // Without a context no dialog is built or shown, and the inflated view is dropped.
        if (getContext() == null) {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();

        // The dialog is passed along so each handler can dismiss it.
        tvMarkAsRead.setOnClickListener(view -> onReadConfirmed(id, alertDialog, view));
        tvDelete.setOnClickListener(view -> dismissAndDelete(alertDialog, id, view));

        alertDialog.show();
    }

    /**
     * Unlike the activity, the fragment stays on screen after a bulk read.
     */
    public void markAsRead(List<String> id) {

        if (id.isEmpty())
            return;

        // The list, badge and selection are refreshed after this call.
        localDataStore.markNotificationsReadByIds(id.toArray(new String[0]));
        refreshList();
        // The refresh above has reloaded notifications, so select-all reselects the current items.
        notificationManager.loadSelectedIds(allSelected ? notifications : null);
    }

    @Override public void markRead(final String id) {
        localDataStore.markNotificationReadById(id);
    }

    public void deleteSelected(List<String> id) {

        if (id.isEmpty()) {
            return;
        }

        // For 4 ids the count text is " 4 ", placed between the delete prefix and the title.
        String unit = " " + id.size() + " ";
        showDeleteConfirmation(unit, () -> deleteNotifications(id));
    }

    public void deleteWithConfirmation(String transactionId) {
        // A single space joins the prefix and the title when there is no count.
        showDeleteConfirmation(" ", () -> deleteNotification(transactionId));
    }

    private void onReadConfirmed(String id, AlertDialog dialog, View view) {
        markRead(id);
        dialog.dismiss();
        refreshList();
    }

    private void dismissAndDelete(AlertDialog dialog, String id, View view) {
        // The dialog closes before the confirmation opens, so only one dialog is shown.
        dialog.dismiss();
        deleteWithConfirmation(id);
    }

    private void deleteNotification(String transactionId) {
        // Runs only as the confirmation action.
        localDataStore.deleteNotificationById(transactionId);
        refreshList();
        onNotificationsDeleted();
    }

    private void deleteNotifications(List<String> ids) {
        // Deletes every id in one call, then onNotificationsDeleted rebuilds the list.
        localDataStore.deleteNotificationsByIds(ids.toArray(new String[0]));
        onNotificationsDeleted();
    }

    /**
     * The list is reloaded from the repository and rendered again, so the host's badge and the
     * empty state reflect the remaining items.
     */
    public final void onNotificationsDeleted() {
        refreshList();

        // Without a context the list is still refreshed but no toast is shown.
        if (getContext() == null) {
            return;
        }

        Toast.makeText(getContext(), getResources().getString(R.string.notif_deleted), Toast.LENGTH_LONG).show();
    }

    public final void showDeleteConfirmation(String notification, Action action) {

        // Without a context no dialog appears, so the action never runs and nothing is deleted.
        if (getContext() == null) {
            return;
        }

        String message = getResources().getString(R.string.notif_delete_message).concat
            (notification).concat(getResources().getString(R.string.menu_notifications).toLowerCase());

        dialogHelper.createActionDialog(getContext(),
            getString(R.string.message_language_title),
            message,
            getString(R.string.delete),
            getString(R.string.cancel),
            action).show();
    }

    private void openPaymentDetail(Notification data) {
        String transactionId = String.valueOf(data.getTransactionId());
        // requireContext throws if the fragment is not attached to a context.
        PaymentDetailActivity.Companion.start(requireContext(), transactionId);
    }

    @Override public void openDetail(Bundle bundle) {router.startNotificationFromFragment(this, bundle);}

    @Override public void onDestroyView() {
        if (getActivity() != null) {
            // Unregisters the same instance that registerReceiver stored.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(notificationReceiver);
        }
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs after super.onResume; counters are refreshed before the list so the badge and rows
        // agree.
        notificationManager.refreshCounters();
        refreshList();
    }

    @Override public void onDetach() {
        super.onDetach();
        // Detach is skipped when notificationManager was never set.
        if (notificationManager != null) {
            notificationManager.detach();
        }
    }
}

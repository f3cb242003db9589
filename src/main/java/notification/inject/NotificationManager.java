/*
 * Holds the state behind a notification list screen: it turns Transaction records into
 * Notification items grouped under formatted dates, keeps the list of selected references, and
 * forwards screen actions to the attached NotificationView. Selection changes and loads push the
 * count back to the view through refreshCounters, so attach must come first or getView returns
 * null. Opening a notification first reports it as read to the OneSignal API, building the
 * Retrofit client once and reusing it, then asks the view to show the detail.
 */
package notification.inject;

import android.os.Bundle;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import id.jurnal.mobile.internal.data.local.pojo.Notification;
import id.jurnal.mobile.internal.data.remote.request.OSTrackReadRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.Transaction;
import app.restriction.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.converter.JacksonConverterFactory;

public class NotificationManager {
    private static final String ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * dateFormat also gives the grouping key in groupByDate, so changing its pattern changes how
     * items are grouped.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, dd yyyy");
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * References of the selected items; duplicates are kept, since setSelected adds without
     * checking and remove takes out only one occurrence, so a reference added twice stays selected
     * after one deselect.
     */
    public List<String> selectedIds = new ArrayList<>();

    public Retrofit retrofit = null;

    public NotificationView view;

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void clearSelection() {
        selectedIds.clear();
    }

    /**
     * Replaces the selection with one reference per transaction; a null list leaves it empty, and
     * the counters are refreshed in both cases.
     */
    public void loadSelectedIds(List<Transaction> transactions) {
        selectedIds = new ArrayList<>();
        if (transactions != null) {
            for (Transaction transaction : transactions) {
                selectedIds.add(transaction.readReference());
            }
        }

        refreshCounters();
    }

    public final Notification toNotification(Transaction transaction, boolean isOpen) {
        return new Notification(
            transaction.readReference(),
            transaction.readQuantity(),
            transaction.readMemo(),
            transaction.readNote(),
            dateFormat.format(transaction.readDate()),
            timeFormat.format(transaction.readDate()),
            transaction.readPosted(),
            transaction.readStatus(),
            transaction.readVersion(),
            isOpen
        );
    }

    /**
     * Groups in first-seen date order: LinkedHashMap keeps insertion order and a later transaction
     * on a known date is appended to that date's list, so dates A, B, A give keys A then B, with A
     * holding two items. A null list throws.
     */
    public LinkedHashMap<String, List<Notification>> groupByDate(List<Transaction> transactions, boolean isOpen) {
        LinkedHashMap<String, List<Notification>> groups = new LinkedHashMap<>();
        for (Transaction transaction : transactions) {
            String date = dateFormat.format(transaction.readDate());
            Notification notification = toNotification(transaction, isOpen);

            List<Notification> subGroup = new ArrayList<>();
            if (groups.containsKey(date)) {
                subGroup = groups.get(date);
            }
            subGroup.add(notification);
            groups.put(date, subGroup);
        }

        return groups;
    }

    public void attach(NotificationView view) {
        this.view = view;
    }


    public NotificationView getView() {
        return view;
    }

    public void detach() {
        this.view = null;
    }

    public void showConfirmation(String title, String content, boolean openDetail) {
        getView().showDialog(title, content, openDetail);
    }

    public void markRead(String id) {
        getView().markRead(id);
    }

    /**
     * Tracking is sent before the detail opens; the request is queued asynchronously, so opening
     * does not wait for it.
     */
    public void openNotification(Bundle bundle, final String oneSignalId, boolean isOpen) {
        sendReadTracking(oneSignalId, isOpen);
        getView().openDetail(bundle);
    }

    public void setSelected(boolean isSelected, String referenceSelected) {
        if (isSelected) {
            selectedIds.add(referenceSelected);
        } else {
            selectedIds.remove(referenceSelected);
        }

        refreshCounters();
    }

    public void applyRowState(boolean isSelected, int position, String referenceSelected) {
        getView().updateRow(isSelected, position, referenceSelected);
    }

    public final void refreshCounters() {
        getView().setSelectionActive(!selectedIds.isEmpty());
        getView().setSelectedCount(selectedIds.size());
    }

    public final void sendReadTracking(final String oneSignalId, boolean isOpen) {
        // Only notifications that are not yet open are reported as read
        if (isOpen) {
            return;
        }

        // The client is built on the first unread notification and reused after; the mapper
        // ignores unknown JSON fields and reads empty strings as null objects.
        if (retrofit == null) {
            ObjectMapper mapper = new ObjectMapper();

            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);

            retrofit = new Retrofit.Builder()
                .baseUrl(di.NetworkModule.host("https://onesignal.com/api/"))
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build();
        }

        ApiService service = retrofit.create(ApiService.class);

        OSTrackReadRequest request = new OSTrackReadRequest();
        request.app_id = ONE_SIGNAL_APP_ID;
        request.opened = true;

        // Both callbacks do nothing, so a failed or rejected tracking call has no effect on the
        // screen.
        service.markNotificationRead(request, oneSignalId).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                return;
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                return;
            }
        });
    }
}

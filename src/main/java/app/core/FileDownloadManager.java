/*
 * Queues files with the system DownloadManager and opens each one when it finishes. Both download
 * methods add the enqueued id to pendingDownloads. They register downloadCompleteReceiver only
 * when that set reaches one entry. The receiver checks each of its own ids, opens successful files
 * with an ACTION_VIEW intent, and unregisters itself once the set is empty. The context field is
 * overwritten by every download call and later used by checkDownloadStatus and openFile, so it
 * holds the context of the most recent download. formatDate works on its own and rewrites
 * slash-separated dates with dashes.
 */
package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import id.jurnal.mobile.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

public class FileDownloadManager {

    public Context context;

    /**
     * Holds the ids enqueued by this instance and not yet completed; its size decides when the
     * receiver is registered and unregistered.
     */
    private final Set<Long> pendingDownloads = new HashSet<>();

    public String formatDate(String date) {
        // Day, month and year keep their order and only the separators change; an unparseable
        // input returns "".
        String formatedDate = "";
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat usedFormat = new SimpleDateFormat("dd-MM-yyyy");

            formatedDate = usedFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * The receiver unregisters itself once no enqueued download is left pending.
     */
    public void startDownload(DownloadManager.Request request, Context context) {
        this.context = context;
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        boolean firstPending = false;
        try {
            // If the download service is missing, the NullPointerException is caught, no id is
            // added and the receiver is not registered.
            pendingDownloads.add(downloadManager.enqueue(request));
            // Registering only on the first pending id keeps the receiver from being registered
            // twice. For two back-to-back downloads, the first makes the size 1 and registers, and
            // the second makes it 2 and does not.
            firstPending = pendingDownloads.size() == 1;
        } catch (NullPointerException e) {

            e.printStackTrace();
        }

        if (firstPending) {
            context.registerReceiver(downloadCompleteReceiver, new IntentFilter
                            (DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_NOT_EXPORTED);
        }
    }


    public boolean downloadWithName(String downloadUrl, String type, String fileName, Context context) {
        this.context = context;

        // Only a null URL returns false; once past this check the method returns true even if
        // enqueueing failed.
        if (downloadUrl == null) {
            return false;
        }

        // The type becomes the extension, so "report" and "pdf" give "report.pdf"; the token is
        // null, so no Authorization header is added.
        DownloadManager.Request request = buildRequest(downloadUrl, fileName + "." + type, null, type, context);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        boolean firstPending = false;
        try {
            pendingDownloads.add(downloadManager.enqueue(request));
            firstPending = pendingDownloads.size() == 1;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (firstPending) {
            context.registerReceiver(downloadCompleteReceiver, new IntentFilter
                            (DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_NOT_EXPORTED);
        }
        return true;
    }

    public DownloadManager.Request buildRequest(String downloadUrl, String fileName, String token, String type, Context context) {
        DownloadManager.Request dmRequest = new DownloadManager.Request(Uri.parse(downloadUrl));

        // The header is added only for a non-empty token, in the form "Bearer <token>".
        if (ValueChecks.isNotEmpty(token)) {
            dmRequest.addRequestHeader("Authorization", "Bearer".concat(" ").concat(token));
        }

        dmRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        dmRequest.setTitle(fileName);
        // The file goes to the public Downloads directory, under the same name shown as the
        // notification title.
        dmRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // Types other than csv, pdf and xlsx leave the MIME type unset.
        switch (type) {
            case "csv":
                dmRequest.setMimeType("text/csv");
                break;

            case "pdf":
                dmRequest.setMimeType("application/pdf");
                break;

            case "xlsx":
                dmRequest.setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                break;
        }

        return dmRequest;
    }


    public BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

                // If the extra is missing, the id defaults to 0.
                long downloadId = intent.getLongExtra
                        (DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                // Completions for ids this instance did not enqueue are not opened.
                if (pendingDownloads.contains(downloadId)) {
                    checkDownloadStatus(downloadId);
                }
                // The id is removed after its status check, and the receiver unregisters through
                // the context handed to onReceive once nothing is pending.
                pendingDownloads.remove(downloadId);
                if (pendingDownloads.isEmpty()) {
                    context.unregisterReceiver(downloadCompleteReceiver);
                }
            }

        }
    };

    public final void checkDownloadStatus(long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        // Only the first matching row is read; status, local URI and media type all come from it.
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

            String uri = cursor.getString
                    (cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

            String type = cursor.getString
                    (cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));

            // Failed downloads, or downloads with no local file, are not opened and produce no
            // message.
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && uri != null) {
                openFile(Uri.parse(uri), type);
            }
        }

        cursor.close();
    }

    public final void openFile(Uri pathToPdf, String type) {

        if (pathToPdf == null) {
            return; // Early return if pathToPdf is null
        }

        // A file: URI is rewritten into a content: URI through the FileProvider authority, so the
        // viewer can read it under the read-permission flag set below.
        if ("file".equals(pathToPdf.getScheme())) {
            File path = new File(pathToPdf.getPath());
            pathToPdf = FileProvider.getUriForFile(context, "id.jurnal.mobile.fileprovider", path);
        }

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(pathToPdf, type);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // If no installed app can handle the type, a toast is shown instead of starting an
        // activity.
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.no_intent_found), Toast.LENGTH_SHORT).show();
        }

    }
}

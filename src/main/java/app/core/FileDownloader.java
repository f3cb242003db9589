/*
 * Provides static helpers that build and enqueue DownloadManager requests. downloadFile delegates
 * to downloadFileWithHeaders with no headers. downloadFileWithHeaders adds the given headers,
 * guesses the MIME type and file name from the URL, and saves to the public Downloads directory.
 * downloadWithCompletionReceiver enqueues a PDF request into the app's own external files
 * directory and registers the caller's receiver for completion broadcasts.
 */
package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import java.util.Collections;
import java.util.Map;

/**
 * Wraps the system DownloadManager. Every failure is printed and swallowed; only
 * downloadWithCompletionReceiver tells its caller (-1) that nothing was queued.
 */
public class FileDownloader {

    public static void downloadFile(Context context, String downloadUrl) {
        FileDownloader.downloadFileWithHeaders(context, downloadUrl, Collections.emptyMap());
    }

    public static void downloadFileWithHeaders(Context context, String downloadUrl, Map<String, String> headers) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // Each header is copied as given, for example an Authorization entry for protected
            // URLs.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addRequestHeader(entry.getKey(), entry.getValue());
            }

            String mimeType = MimeUtils.getMimeType(downloadUrl);
            // The name is guessed from the URL and the MIME type, with no Content-Disposition
            // header to consult.
            String filename = URLUtil.guessFileName(downloadUrl, null, mimeType);

            request.setMimeType(mimeType);
            request.setNotificationVisibility(DownloadManager.Request
                    .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the queued download's id, so the receiver can tell it from other downloads.
     */
    public static long downloadWithCompletionReceiver(String pdfUrl, String fileName, Context context, BroadcastReceiver completionReceiver) {
        try {
            DownloadManager.Request req = buildPdfRequest(context, pdfUrl, fileName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = manager.enqueue(req);
            // The receiver is registered after the enqueue succeeds and again on every call;
            // unregistering it is left to the caller.
            context.registerReceiver(completionReceiver, new IntentFilter
                    (DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
            return downloadId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building or enqueueing throws, the receiver is never registered and -1 is returned.
        return -1;
    }

    public static DownloadManager.Request buildPdfRequest(Context context, String pdfUrl, String fileName) {
        DownloadManager.Request dmRequest = new DownloadManager.Request(Uri.parse(pdfUrl));
        // The PDF is saved in the app-specific external directory, not the public Downloads
        // directory used by downloadFileWithHeaders.
        dmRequest.setDestinationInExternalFilesDir
                (context, Environment.DIRECTORY_DOWNLOADS, fileName);
        dmRequest.setMimeType("application/pdf");

        return dmRequest;
    }

}

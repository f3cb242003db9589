package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photo capture for the attachment rows of the invoice forms. createCaptureIntent makes the file
 * the camera writes into; when the capture result arrives, processCapturedImage hands the picture
 * to the media scanner and imageFile is the file to upload.
 */
public class CameraHelper {

    /** The file of the last capture started here; null when no camera app or file was available. */
    public File imageFile;

    /**
     * The intent carries no output file when no camera app answers it or the file can't be made,
     * and imageFile is null then.
     */
    public Intent createCaptureIntent(File storageDir, PackageManager packageManager, Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageFile = null;
        if (intent.resolveActivity(packageManager) != null) {
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                imageFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        return intent;
    }

    public void processCapturedImage(Context context) {
        if (imageFile == null) {
            return;
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(imageFile));
        context.sendBroadcast(scan);
    }
}

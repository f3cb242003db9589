package receivepayment;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity;

/**
 * Runs the receive payment PDF download once the storage permission it needs is granted; without
 * it, the permission is asked for instead.
 */
public final class ReceivePaymentDetailsPermissions {

    public static final int REQUEST_DOWNLOAD = 358;

    public static final String[] PERMISSION_DOWNLOAD = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ReceivePaymentDetailsPermissions() {
    }

    public static void downloadWithPermissionCheck(ReceivePaymentDetailsActivity target) {
        if (ContextCompat.checkSelfPermission(target, PERMISSION_DOWNLOAD[0]) == PackageManager.PERMISSION_GRANTED) {
            target.downloadPdf();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOAD, REQUEST_DOWNLOAD);
        }
    }
}

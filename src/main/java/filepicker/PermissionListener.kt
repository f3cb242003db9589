/*
 * Adapts Dexter's multi-permission callbacks to the caller's granted and denied lambdas, and hands
 * rationale display to PermissionHelper using the stored activity, title and message.
 */
package filepicker

import android.app.Activity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionListener(
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: (String, Boolean) -> Unit,
    private val activity: Activity,
    private val title: String,
    private val message: String
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        requests: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        PermissionHelper.showPermissionRationale(activity, token, title, message)
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        when {
            // A null report is not treated as granted and falls through to the denied branch.
            report?.areAllPermissionsGranted() == true -> onPermissionGranted()
            else -> {
                // Only the first denied permission is reported, along with whether it is
                // permanently denied. If the report is null or lists no denial, neither callback
                // runs.
                val response = report?.deniedPermissionResponses?.firstOrNull()
                if (response != null) {
                    onPermissionDenied(response.permissionName, response.isPermanentlyDenied)
                }
            }
        }
    }
}

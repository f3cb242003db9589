/*
 * Requests Android runtime permissions through Dexter and shows a rationale dialog when Dexter
 * asks for one. requestPermissions builds the list from the SDK level and passes it to
 * checkPermissions, which registers a PermissionListener. That listener calls back into
 * showPermissionRationale, and the dialog's buttons continue or cancel the pending Dexter request
 * through its token. Dexter errors go to the caller's onError or, if none is given, to a short
 * toast. checkWriteStoragePermission is a separate path that uses ActivityCompat directly, covers
 * write storage only, and reports whether the permission is already held.
 */
package filepicker

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError

object PermissionHelper {

    /**
     * Runs one Dexter check for every listed permission. Results arrive later on the listener, so
     * nothing is returned here, and title and message are shown only if a rationale is needed.
     */
    fun checkPermissions(
        activity: Activity,
        permissionList: List<String>,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: (String, Boolean) -> Unit,
        title: String,
        message: String,
        onError: ((Exception) -> Unit)? = null
    ) {
        Dexter.withContext(activity)
            .withPermissions(permissionList)
            .withListener(PermissionListener(onPermissionGranted, onPermissionDenied, activity, title, message))
            .withErrorListener {
                onPermissionError(onError, activity, it)
            }
            .check()
    }

    private fun onPermissionError(
        onError: ((Exception) -> Unit)?,
        activity: Activity,
        it: DexterError?
    ) {
        if (onError != null) {
            // The error may be null, and Kotlin's toString on null gives the text "null", so the
            // callback or toast still gets a message.
            onError(Exception(it.toString()))
        } else {
            Toast.makeText(activity, it.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks storage permissions by API level: below Tiramisu it asks for read external storage,
     * from Tiramisu on for read media images, and below Q it also asks for write external storage.
     * For example, on API 28 with the camera requested, the list is camera, read external storage
     * and write external storage.
     */
    fun requestPermissions(
        activity: Activity,
        shouldRequestCamera: Boolean,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: (String, Boolean) -> Unit
    ) {
        val permissionList = mutableListOf<String>()

        if (shouldRequestCamera) {
            permissionList.add(Manifest.permission.CAMERA)
        }

        if (!isTiramisuOrLater()) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        }

        if (!isQOrLater()) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        checkPermissions(
            activity,
            permissionList,
            { onPermissionGranted() },
            { permission, isPermanentlyDenied -> onPermissionDenied(permission, isPermanentlyDenied) },
            "Permission Needed",
            "Please enable the permissions to use this feature"
        )
    }

    fun isQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    fun isTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isMOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Returns true on pre-M devices or when write storage is already granted. Otherwise it starts
     * a request, either directly or from a dialog, and returns false, so the caller must act on
     * the later permission result. On that path the context is cast to Activity and throws
     * ClassCastException if it is not one.
     */
    @TargetApi(16)
    fun checkWriteStoragePermission(context: Context): Boolean {
        if (isMOrLater() && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // If the user has denied the permission before, the explanation dialog comes first,
            // and the request starts only from its positive button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val alertBuilder = AlertDialog.Builder(context)
                alertBuilder.setCancelable(true)
                alertBuilder.setTitle("Allow Apps")
                alertBuilder.setMessage("Allow apps external")
                alertBuilder.setPositiveButton(android.R.string.yes) { dialog, which ->
                    requestStoragePermission(context, dialog, which)
                }
                val alert = alertBuilder.create()
                alert.show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    122 // Permission code for storage access
                )
            }
            return false
        }
        return true
    }

    /**
     * Uses request code 123, so a result from this dialog path can be told apart from the direct
     * request's 122. It casts context to Activity, which throws ClassCastException for other
     * contexts.
     */
    fun requestStoragePermission(context: Context, dialog: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            123 // Permission code for storage access
        )
    }

    /**
     * The dialog cannot be cancelled by tapping outside, so it closes only through a button, and
     * each button resolves the Dexter token when one was given.
     */
    fun showPermissionRationale(
        activity: Activity,
        token: PermissionToken?,
        title: String,
        message: String
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog: DialogInterface?, which: Int ->
                cancelRationale(
                    token,
                    dialog,
                    which
                )
            }
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int ->
                continueRationale(
                    token,
                    dialog,
                    which
                )
            }
            .show()
    }

    /**
     * Null checks let a missing dialog or token be skipped. Cancelling the token tells Dexter that
     * the user refused the rationale.
     */
    private fun cancelRationale(token: PermissionToken?, dialog: DialogInterface?, which: Int) {
        if (dialog != null) {
            dialog.dismiss()
        }
        if (token != null) {
            token.cancelPermissionRequest()
        }
    }

    /**
     * Continuing the token lets Dexter go on to show the system permission prompt.
     */
    private fun continueRationale(token: PermissionToken?, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (token != null) {
            token.continuePermissionRequest()
        }
    }
}

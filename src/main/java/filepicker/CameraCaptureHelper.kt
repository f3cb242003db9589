/*
 * Launches the system camera to save a photo into a new app-specific JPEG file and hands that file
 * back to the host Activity. launchCamera checks the storage permission below Android Q, clears
 * the pending pair, then starts the capture. The target file and its FileProvider URI wait in
 * companion fields until onActivityResult, which the Activity must forward. onActivityResult then
 * passes them to the Activity if it implements CameraResultListener. Because the pending pair
 * lives in the companion, all instances share it.
 */
package filepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraCaptureHelper(private val activity: Activity) {

    interface CameraResultListener {
        fun onImageCaptured(file: File, uri: Uri)
    }

    fun launchCamera() {
        // From Android Q on no permission is checked; below it, a missing grant only logs and
        // shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionHelper.checkWriteStoragePermission(activity)) {
            clearPending()
            startCameraIntent()
        } else {
            Log.e("DefaultCameraHelper", "permission not granted")
            Toast.makeText(activity, "Please allow permissions and try again", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun startCameraIntent() {
        // If the file cannot be created nothing is launched, and the pending fields stay cleared.
        createImageFile(activity)?.let { photoFile ->
            pendingFile = photoFile
            pendingUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                photoFile
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_IMAGE_CAPTURE)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture or another request code is ignored and leaves the pending pair as it
        // was.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val file = pendingFile ?: return
            val uri = pendingUri ?: return
            (activity as? CameraResultListener)?.onImageCaptured(file, uri)
        }
    }

    fun clearPending() {
        pendingFile = null
        pendingUri = null
    }

    /**
     * Creates a uniquely-named JPEG file in the app's external Pictures directory.
     *
     * @param context Application or Activity context
     * @return the new file, or null if creation failed
     */
    private fun createImageFile(context: Context): File? {
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFileName = "JPEG-$timeStamp-"
        val storageDir = context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        return try {
            // createTempFile adds a random part to the name, so two captures within one second
            // still get distinct files. A null storageDir falls back to the default temp
            // directory.
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private const val REQUEST_CODE_IMAGE_CAPTURE = 107

        var pendingFile: File? = null
        var pendingUri: Uri? = null
    }
}

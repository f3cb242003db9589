/*
 * Provides Context extensions that copy a file into a named subfolder of internal app storage and
 * delete content by URI. Failures are reported only by printing stack traces.
 */
package filepicker

import android.content.Context
import android.net.Uri
import java.io.File

object FileStorageHelper {
    private var counter = 1

    fun Context.copyToExternal(externalFile: File, fileName: String, subFolderName: String): File? {
        val destinationFile = getOrCreateDir(this, fileName, subFolderName)

        try {
            // overwrite = true replaces an existing file of the same name; any failure returns
            // null.
            val file = externalFile.copyTo(destinationFile, true)

            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun getOrCreateDir(
        context: Context,
        fileName: String,
        subFolderName: String
    ): File {
        // Create directory file
        val dir = File(context.filesDir, subFolderName)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Create
        return File(dir, fileName)
    }

    fun Context.deleteUri(contentUri: Uri) {
        // Only IllegalArgumentException is caught; other exceptions, such as SecurityException,
        // propagate to the caller.
        try {
            // File or directory to be deleted
            this.contentResolver.delete(
                contentUri,
                null,
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}

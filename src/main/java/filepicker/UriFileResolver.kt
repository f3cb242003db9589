package filepicker

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object UriFileResolver {
    /*
   * Used to resolve file/content uri's and get the actual file from it.
   */

    fun copyUriToFile(context: Context, fileUri: Uri): File? {
        /*
         * Wrap in try catch
         */
        try {
            // get file name
            var fileName: String? = queryDisplayName(context, fileUri)
            // if fileName is blank, resolve it from the uri
            if (fileName.isNullOrEmpty()) {
                // resolve name
                fileName = resolveFileName(context, fileUri)
            }
            // open stream to read file
            val inputStream: InputStream =
                context.contentResolver.openInputStream(fileUri) ?: return null
            // open file stream that writes to app's storage.
            return inputStream.use {
                // A null name becomes "", which resolves to the downloads directory itself. That
                // fails the path check, so the call returns null.
                val directoryFile: File = getDownloadsFile(context, fileName ?: "")
                // Any IOException here, including the path check, makes the whole call return
                // null.
                copyStream(inputStream, directoryFile)
                File(directoryFile.absolutePath)
            }
        } catch (e: Exception) {
            // return null if we can't copy file
            return null
        }
    }

    /**
     * Last path segment, e.g. "/a/b/report.pdf" gives "report.pdf".
     */
    private fun getFileName(uri: Uri): String? {
        // get file name
        val oldFile = uri.path?.let { File(it) }

        return oldFile?.name
    }

    fun queryDisplayName(context: Context, uri: Uri, selection: String? = null, selectionArgs: Array<String>? = null): String? {
        var cursor: Cursor? = null

        try {
            cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)

            // With no row there is no name, and the caller falls back to resolveFileName.
            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }

            // A provider without DISPLAY_NAME throws here; the error is logged and null returned.
            val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            val displayName = cursor.getString(columnIndex)

            return displayName
        } catch (e: Exception) {
            Log.e("ExternalDirAppHelper", "Error getting uri for cursor to read file: ${e.message}")
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return null
    }

    private fun resolveFileName(context: Context, uri: Uri): String? {

        // get filename
        try {
            // A null name fails the !! below, and the method returns null.
            val oldFileName = getFileName(uri);
            // split actual file name and it's extension
            val firstIndex = oldFileName?.indexOf(".")
            var fileNameFinal = oldFileName;

            // Cuts at the first dot, so "archive.tar.gz" keeps only "archive" before the new
            // extension is added.
            if (firstIndex != -1) {
                fileNameFinal = oldFileName!!.substring(0, firstIndex!!)
            }

            // check content scheme for extension
            val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                       // content
                   val contentResolver: ContentResolver = context.contentResolver

                    val mime: MimeTypeMap = MimeTypeMap.getSingleton()
                    mime.getExtensionFromMimeType(contentResolver.getType(uri))
                } else {
                    // file
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
                }

            // content: uris take the extension from the provider's mime type, other uris from the
            // path. An unknown type leaves the name without an extension.
            return if (extension.isNullOrEmpty()) fileNameFinal else "$fileNameFinal.$extension"
        } catch (e: Exception) {
        }
        return null
    }

    @Throws(IOException::class)
    private fun getDownloadsFile(context: Context, fileName: String): File {
        // May be null, in which case the file and base path resolve against the working directory.
        val directoryFile: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Only the last name segment is kept, so "../../x.txt" becomes "x.txt".
        val file = File(directoryFile, File(fileName).name)
        val basePath = (directoryFile ?: File("")).canonicalPath
        // The canonical check keeps the target strictly inside the base directory. The trailing
        // separator rejects the directory itself and siblings that share its prefix.
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("Invalid file name: $fileName")
        }
        return file
    }

    @Throws(IOException::class)
    private fun copyStream(inputStream: InputStream, writeTo: File) {
        // wrap in stream
        inputStream.use { input ->
            val outputStream = FileOutputStream(writeTo)
            // wrap in stream
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                // read returns -1 at end of stream; a read of 0 bytes just loops again.
                while (true) {
                    val byteCount = input.read(buffer)  // read n bytes to buffer
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }

                output.flush()
            }
        }
    }
}

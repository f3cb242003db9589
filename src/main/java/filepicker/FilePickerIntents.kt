package filepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import d.d_2
import java.io.File

object FilePickerIntents {

    /*
   * Used to choose specific type of picker, for example, choosing between mulitple image picker, single image picker and file picker.
   */
    enum class PickerType {
        SINGLE_IMAGE,
        MULTIPLE_IMAGE,
        FILE
    }

    /*
   * Creates the picker intent for the given picker type, using ACTION_OPEN_DOCUMENT or ACTION_GET_CONTENT.
   */
    private fun createPickerIntent(pickerType: PickerType, useOpenDocument: Boolean): Intent {
        // use ACTION_OPEN_DOCUMENT
        // or ACTION_GET_CONTENT
        val action = getPickerAction(useOpenDocument)
        // Every picker intent is CATEGORY_OPENABLE and local-only, so each result can be opened as
        // a stream.
        return when (pickerType) {
            PickerType.SINGLE_IMAGE -> Intent(action).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                type = "image/*"
            }

            PickerType.FILE -> {
                val filePickType = arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//docx
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//xlsx
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",//pptx
                    "application/pdf",
                    "text/plain",
                    "application/zip",
                    "application/rar",
                    "text/comma-separated-values"
                )
                Intent(action).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_MIME_TYPES, filePickType)
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    type = "application/*"
                }
            }

            PickerType.MULTIPLE_IMAGE -> Intent(action).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                type = "image/*"
            }
        }
    }

    private fun getPickerAction(useOpenDocument: Boolean): String {
        return if (useOpenDocument) Intent.ACTION_OPEN_DOCUMENT else Intent.ACTION_GET_CONTENT
    }

    // no need to use ComponentActivity, common in both ComponentActivity and Fragment
    fun launchPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>?) {
        // Does nothing when launcher is null.
        launcher?.launch(PickVisualMediaRequest(d_2.c_2.a))
    }

    /*
       * Starts an intent to pick a file, trying ACTION_OPEN_DOCUMENT first and then ACTION_GET_CONTENT.
       * If [usePhotoPicker] is true, runs [openPhotoPicker] instead.
       *
       * If there are no apps for the action, the it will call the [onError] callback with the [ActivityNotFoundException] that would have been thrown
       */
    fun startPicker(
        activity: Activity,
        pickerType: PickerType,
        requestCode: Int,
        usePhotoPicker: Boolean,
        openPhotoPicker: (() -> Unit),
        onError: ((ActivityNotFoundException) -> Unit)?
    ) {
        // When false, ACTION_OPEN_DOCUMENT is tried first.
        if (!usePhotoPicker) {
            var usingOpenDocument = true // we'll try using ACTION_OPEN_DOCUMENT first

            // try getting intent with ACTION_OPEN_DOCUMENT, if an exception is caught, try ACTION_GET_CONTENT or call [onError] callback with
            // the exception thrown for ACTION_GET_CONTENT
            while (true) {
                // At most two attempts: OPEN_DOCUMENT directly, then GET_CONTENT through a
                // chooser.
                try {
                    // create intent with pickerType and specified pick action
                    val intent = createPickerIntent(pickerType, usingOpenDocument)

                    // if using ACTION_GET_CONTENT, allow users to choose the app to use.
                    val finalIntent = if (!usingOpenDocument) {
                        Intent.createChooser(intent, "Choose App")
                    } else intent

                    // start intent
                    activity.startActivityForResult(finalIntent, requestCode)
                    break  // no errors, stop trying
                } catch (e: ActivityNotFoundException) {
                    // if there is no activity to handle Open Document, use Get Content instead
                    if (usingOpenDocument) {
                        usingOpenDocument = false
                    } else {
                        // Only the GET_CONTENT failure reaches onError; with a null callback the
                        // failure is silent.
                        onError?.invoke(e)
                        break
                    }
                    // otherwise call error callback with exception thrown
                }
            }
        } else {
            // launch photo picker
            openPhotoPicker()
        } // ends if-else
    }

    /**
     * Returns null on any failure of the copy.
     */
    fun copyUriToFile(context: Context, uri: Uri): File? {
        return UriFileResolver.copyUriToFile(context, uri)
    }
}

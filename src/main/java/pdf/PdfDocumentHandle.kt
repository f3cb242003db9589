/*
 * Keeps an open PdfRenderer together with the file descriptor it reads, under a string id. close
 * releases both, first the renderer and then the descriptor.
 */
package pdf

import android.annotation.TargetApi
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PdfDocumentHandle(
        private val id: String,
        val documentRenderer: PdfRenderer,
        val fileDescriptor: ParcelFileDescriptor
) {
    fun close() {
        documentRenderer.close()
        fileDescriptor.close()
    }

    fun getId(): String = id

    fun getPageCount(): Int = documentRenderer.pageCount

    // Page numbers are 1-based, the renderer's indices 0-based
    fun openPage(pageNumber: Int): PdfRenderer.Page = documentRenderer.openPage(pageNumber - 1)
}

/*
 * Declares the screen callbacks that a WhatsApp share presenter drives: hiding loading, showing an
 * error, and showing a loaded contact, template or share URL.
 */
package app.sharewhatsapp

import app.base.DetachableView
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppTemplateResponse

interface ShareWaView: DetachableView {

    fun hideLoading()

    fun showError()

    fun showContact(response: ContactDetailResponse)

    fun showTemplate(templateResponse: WhatsAppTemplateResponse)

    fun showUrl(url:String)
}

/*
 * Maps payload type strings to enum constants; fromType matches exactly and case-sensitively,
 * returning null when no constant matches.
 */
package id.jurnal.mobile.views.inbox.notification

enum class NotificationType(private val type: String) {
    RECEIVE_PAYMENT("receive_payment"),
    PURCHASE_INVOICE("purchase_invoice"),
    EXPENSE("expense");

    fun getType(): String {
        return type
    }

    companion object {
        fun fromType(type: String): NotificationType? = NotificationType.values().find { it.getType() == type }
    }
}

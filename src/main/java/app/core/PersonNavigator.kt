/*
 * Starts two screens: the person picker, which returns a result for the caller's request code, and
 * the WhatsApp share screen, which gets an id, an invoice flag and a wrapped person.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import id.jurnal.mobile.internal.data.local.pojo.Person
import id.jurnal.mobile.views.person.select.NewPersonSelectActivity
import id.jurnal.mobile.views.sharewa.ShareWhatsAppActivity
import org.parceler.Parcels

class PersonNavigator {
    fun openPersonSelect(
        activity: Activity,
        requestCode: Int,
        isNone: Boolean,
        hasPreview: Boolean
    ) {
        val intent = Intent(activity, NewPersonSelectActivity::class.java)
        intent.putExtra("request_code", requestCode)
        intent.putExtra("is_none", isNone)
        intent.putExtra("has_preview", hasPreview)
        // The request code goes both into the extras and to startActivityForResult, so the picker
        // and onActivityResult see the same value.
        activity.startActivityForResult(intent, requestCode)
    }

    fun openShareWhatsApp(
        activity: Activity,
        id: Int,
        isSalesInvoice: Boolean,
        person: Person,
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id)
        bundle.putBoolean("is_sales_invoice", isSalesInvoice)
        // The person goes through Parcels.wrap because putParcelable only takes a Parcelable.
        bundle.putParcelable("select_person", Parcels.wrap(person))
        val intent = Intent(activity, ShareWhatsAppActivity::class.java)
        intent.putExtras(bundle)
        // Started without a result, so nothing is returned to the caller.
        activity.startActivity(intent)
    }
}

/*
 * Connects a ShareWaView to ApiService requests through three RequestHandler loaders: one for
 * contact details, one for message templates and one for share URLs. attach must run first,
 * because it stores the view and builds the loaders; load calls made before it do nothing because
 * of the null-safe calls. Each loader's result consumer passes its response to a view method, and
 * all three loaders share the same error action and hide-loading action. detach disposes the
 * loaders and clears the view, so later callbacks reach no screen. mApi must be assigned before
 * any load, since getApi reads that lateinit field.
 */
package app.sharewhatsapp

import id.jurnal.mobile.internal.data.remote.request.ShareWaRequest
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppTemplateResponse
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppUrlResponse
import app.restriction.ApiService
import presenter.RequestHandler
import callback3.Action
import callback3.Consumer
import callback3.PairCallback

class WhatsAppSharePresenter {

    private var view: ShareWaView? = null
    lateinit var mApi: ApiService
    private var contactLoader: RequestHandler<ContactDetailResponse>? = null
    private var templateLoader: RequestHandler<WhatsAppTemplateResponse>?= null
    private var urlLoader: RequestHandler<WhatsAppUrlResponse> ?= null

    fun attach(view: ShareWaView) {
        this.view =  view

        // The first Action, from loadFinishedCallback, shows the error, and the second, from
        // loadFailedCallback, hides loading.
        templateLoader = RequestHandler(loadFinishedCallback(), loadFailedCallback(), logResultCallback(), templateCallback())
        urlLoader = RequestHandler(loadFinishedCallback(), loadFailedCallback(), logResultCallback(), urlCallback())
        contactLoader = RequestHandler(loadFinishedCallback(), loadFailedCallback(), logResultCallback(), contactCallback())
    }

    fun detach() {
        templateLoader?.dispose()
        urlLoader?.dispose()
        contactLoader?.dispose()
        view = null
    }

    private fun logResultCallback(): PairCallback<String, Boolean> {
       // The logged string and flag go to ignoreResult, which discards them.
       return PairCallback<String,Boolean>{s, bool -> ignoreResult(s, bool)}
    }

    private fun contactCallback():Consumer<ContactDetailResponse> {
        return Consumer<ContactDetailResponse> { contactDetailResponse ->  onContactLoaded(contactDetailResponse)}
    }

    fun loadContact(contactId:Int) {
        contactLoader?.load{contactByIdCall(contactId)}
    }

    private fun urlCallback():Consumer<WhatsAppUrlResponse> {
        return Consumer<WhatsAppUrlResponse> { onUrlLoaded(it) }
    }


    private fun templateCallback(): Consumer<WhatsAppTemplateResponse> {
        return Consumer<WhatsAppTemplateResponse> { contactDetailResponse ->  onTemplateLoaded(contactDetailResponse)}
    }

    fun loadTemplate(salesInvoiceId:Int) {
        templateLoader?.load{  templateByIdCall(salesInvoiceId)}
    }

    fun shareWaUrl(shareWaRequest: ShareWaRequest) {
        urlLoader?.load { shareUrlCall(shareWaRequest) }
    }

    /**
     * This uses the same templateLoader as loadTemplate but fetches a sales order template, so its
     * result also arrives through showTemplate.
     */
    fun requestTemplateByIndex(id:Int) {
       templateLoader?.load { templateByIndexCall( id)}
    }

    /**
     * This shares urlLoader with shareWaUrl, and both end in showUrl, but this one posts the
     * request as a sales order.
     */
    fun shareWaContact(shareWaRequest: ShareWaRequest) {
        urlLoader?.load { shareContactCall(shareWaRequest) }
    }

    private fun loadFinishedCallback(): Action {
        return Action { onLoadFailed()}
    }

    private fun onContactLoaded(contactDetailResponse: ContactDetailResponse) {
        view?.showContact(contactDetailResponse)
    }

    private fun ignoreResult(result:String?, flag:Boolean?) {}

    private fun loadFailedCallback(): Action {
        return Action { onLoadFinished() }
    }

    private fun onTemplateLoaded(templateResponse: WhatsAppTemplateResponse?) {
       // A null template is skipped, so the view receives nothing.
       if(templateResponse != null) view?.showTemplate(templateResponse)
    }

    private fun onLoadFailed() {
        view?.showError()
    }

    private fun onUrlLoaded(salesInvoiceShareToWaResponse: WhatsAppUrlResponse?) {
        // A null response or a null url reaches the view as an empty string.
        view?.showUrl(salesInvoiceShareToWaResponse?.url ?:"")
    }

    fun getApi(): ApiService {
        return mApi
    }

    private fun onLoadFinished() {
        view?.hideLoading();
    }

    private fun contactByIdCall(contactId: Int) = getApi().getCustomer(contactId)

    private fun templateByIndexCall(id:Int) = getApi().getWhatsAppSalesOrderTemplate(id)

    private fun templateByIdCall(salesId:Int) = getApi().getWhatsAppSalesInvoiceTemplate(salesId)

    private fun shareUrlCall(shareWaRequest: ShareWaRequest) = getApi().shareSalesInvoiceToWhatsApp(shareWaRequest)

    private fun shareContactCall( shareWaRequest: ShareWaRequest) = getApi().shareSalesOrderToWhatsApp(shareWaRequest)

}

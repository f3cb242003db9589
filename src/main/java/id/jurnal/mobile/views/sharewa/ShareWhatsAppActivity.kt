/*
 * Lets the user send a WhatsApp message tied to a customer. The intent extras supply the customer
 * id, a preselected person and a sales-invoice flag. That flag decides which template the
 * presenter loads at start and which share call the send button uses. The presenter answers
 * through the ShareWaView methods: it fills the phone and message fields, switches between the
 * loading panel and the form, or opens a returned URL. Picking another person through the picker
 * (request code 303) reloads that person's contact so the phone field can be refilled.
 */
package id.jurnal.mobile.views.sharewa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.main.MainApplication
import app.base.BaseActivity
import app.di.AppComponent
import core.LocalDataStore
import app.databinding.ActivityShareWhatsappBinding
import di.ActivityModule
import id.jurnal.mobile.R
import id.jurnal.mobile.internal.data.local.pojo.Person
import id.jurnal.mobile.internal.data.remote.request.ShareWaRequest
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppTemplateResponse
import app.core.IntentLauncher
import app.core.PersonNavigator
import app.core.UiUtils
import org.parceler.Parcels
import app.sharewhatsapp.ShareWaView
import app.sharewhatsapp.WhatsAppSharePresenter
import javax.inject.Inject

class ShareWhatsAppActivity : BaseActivity(), ShareWaView {

    @Inject
    lateinit var presenter: WhatsAppSharePresenter

    @Inject
    lateinit var xCommons: UiUtils

    @Inject
    lateinit var xRealmManagers: LocalDataStore

    @Inject
    lateinit var xNavigators: IntentLauncher

    @Inject
    lateinit var newNavigators: PersonNavigator

    /**
     * Set in onCreate; every later access goes through a safe call, so calls made while it is null
     * do nothing.
     */
    var binding: ActivityShareWhatsappBinding? = null

    override fun getErrorDialogs(): UiUtils = xCommons

    override fun getCompanyId(): String = ShareWhatsAppActivity::class.simpleName.orEmpty()

    override fun getLayoutId(): Int = R.layout.activity_share_whatsapp

    override fun getRouter(): IntentLauncher = xNavigators

    override fun getSession(): LocalDataStore = xRealmManagers

    private var customerId: Int? = null
    /**
     * extractExtras overwrites the true default. Bundle.getBoolean returns false for a missing
     * key, so the value is null only when the intent has no extras at all.
     */
    private var isSalesInvoice: Boolean? = true
    private var selectedPerson: Person? = null

    /**
     * The cast throws if binding is still null, so this must only be called after onCreate has
     * inflated it.
     */
    override fun getHeaderView(): View = binding?.lnToolbar as View

    override fun skipContentView(): Boolean = true

    /**
     * The presenter is attached before extractExtras because extractExtras may already ask the
     * presenter for a template.
     */
    override fun initViews(data: Bundle?) {
        injectDependencies()
        attachPresenter()
        extractExtras()

        binding?.apply {
            tvTitleText.text = "Share Via WA"
            ivBack.setOnClickListener { finish() }
            // 303 must match the request code that onActivityResult checks.
            lnAR.setOnClickListener { newNavigators.openPersonSelect(this@ShareWhatsAppActivity, 303, false, true) }
            btnSend.setOnClickListener { submitShare() }
        }

        showSelectedPerson()
    }

    override fun showContact(contactDetailResponse: ContactDetailResponse) {
        binding?.tietHandPhone?.setText(contactDetailResponse.customers.mobile)
    }

    override fun showTemplate(whatsAppTemplateResponse: WhatsAppTemplateResponse) {
        // When showJurnalLink is set, a fixed footer is added after a blank line; otherwise the
        // template text is used unchanged. Either way the template's phone number replaces the
        // phone field.
        val message = if (whatsAppTemplateResponse.showJurnalLink) {
            "${whatsAppTemplateResponse.message}\n\nPowered by Examplesoft Ledger [LinkJurnal]"
        } else {
            whatsAppTemplateResponse.message
        }
        binding?.tietMessage?.setText(message)
        binding?.tietHandPhone?.setText(whatsAppTemplateResponse.phoneNumber)
    }

    override fun hideLoading() {
        binding?.clLoading?.visibility = View.GONE
        binding?.clFormShareWa?.visibility = View.VISIBLE
    }

    override fun showUrl(url: String) {
        val webPage = Uri.parse(url)
        val webpageIntent = Intent(Intent.ACTION_VIEW, webPage)
        startActivity(webpageIntent)
    }

    override fun showError() {
        // This is the opposite switch to hideLoading and returns the screen to the loading panel.
        binding?.clLoading?.visibility = View.VISIBLE
        binding?.clFormShareWa?.visibility = View.GONE
    }

    private fun injectDependencies() {
        AppComponent.builder()
            .appComponent(MainApplication.appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun attachPresenter() {
        presenter.attach(this)
    }

    private fun extractExtras() {
        // getInt returns 0 when "id" is absent but other extras exist, so 0 can reach the
        // presenter. With no extras at all, the sales-invoice flag is null and no template loads.
        customerId = intent.extras?.getInt("id")
        isSalesInvoice = intent.extras?.getBoolean("is_sales_invoice")
        selectedPerson = Parcels.unwrap<Person>(intent.getParcelableExtra("select_person"))
        if (isSalesInvoice == true) {
            customerId?.let { presenter.loadTemplate(it) }
        } else if (isSalesInvoice == false) {
            customerId?.let { presenter.requestTemplateByIndex(it) }
        }
    }

    private fun showSelectedPerson() {
        selectedPerson?.let {
            binding?.tvARValue?.text = it.displayName
        }
    }

    /**
     * Checks the phone first and then the message, showing one error at a time, so a blank phone
     * stops before the message is checked. A missing customer or person id is sent as 0. The
     * sales-invoice flow calls shareWaUrl, and false or null calls shareWaContact.
     */
    private fun submitShare() {
        binding?.run {
            val phoneNumber = tietHandPhone.text.toString()
            if (phoneNumber.isBlank()) {
                tvErrorPhone.visibility = View.VISIBLE
                return
            } else tvErrorPhone.visibility = View.GONE

            val message = tietMessage.text.toString()
            if (message.isBlank()) {
                tvErrorName.visibility = View.VISIBLE
                return
            } else tvErrorName.visibility = View.GONE

            val requestBody = ShareWaRequest(
                customerId ?: 0,
                selectedPerson?.id ?: 0,
                phoneNumber,
                message
            )
            if (isSalesInvoice == true) {
                presenter.shareWaUrl(requestBody)
            } else {
                presenter.shareWaContact(requestBody)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 303 is the request code used when opening the person picker
        if (requestCode == 303) {
            if (resultCode != Activity.RESULT_CANCELED) {
                // Any result other than canceled replaces the previous selection with the person
                // carried in the result data.
                selectedPerson = Parcels.unwrap<Person>(data?.getParcelableExtra("select_person"))
                selectedPerson?.let { presenter.loadContact(it.id) }
                showSelectedPerson()
            }
        }
        // super runs for every request code, so results for other requests still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so it is already
        // non-null during base-class setup; getHeaderView depends on this.
        binding = ActivityShareWhatsappBinding.inflate(layoutInflater)
        setContentView((binding as ActivityShareWhatsappBinding).root)
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        // Releases the presenter's hold on this view.
        presenter.detach()
    }
}

/*
 * Shows one payment's detail through an invoice brick module and handles the actions it sends
 * back. start passes the payment id in an extra. initViews then injects dependencies, reads the id
 * and registers the result launcher. Finally it opens the module with the id, the user's token and
 * a normalized language tag. Download actions fetch a file with a bearer header. Invoice-page
 * actions route to a purchase invoice or expense detail screen.
 */
package id.jurnal.mobile.views.payment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.renratro.system.models.BrickModule

import id.jurnal.mobile.R
import id.jurnal.mobile.views.inbox.notification.NotificationType

import java.util.HashMap

import javax.inject.Inject

import app.base.BaseActivity
import brick.BrickRequest
import app.di.AppComponent
import app.engine.JurnalModule
import brickmodules.InvoiceBrickModule
import app.main.MainApplication
import core.LocalDataStore
import di.ActivityModule
import filepicker.IntUnboxer
import calratro.ActionCallback
import calratro.ActionListener
import calratro.BrickEngineManager
import app.core.FileDownloader
import app.core.IntentLauncher
import app.core.LanguageTagNormalizer
import app.core.UiUtils

import kotlin.reflect.KClass

class PaymentDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PAYMENT_ID = "extra_payment_id"

        fun start(context: Context, paymentId: String) {
            val intent = Intent(context, PaymentDetailActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_ID, paymentId)
            }
            context.startActivity(intent)
        }
    }

    // OVERRIDE BASE REQUIRED METHODS

    override fun getLayoutId(): Int {
        return R.layout.activity_bricks
    }

    override fun getErrorDialogs(): UiUtils = commonUtils

    override fun getRouter(): IntentLauncher = pageNavigators

    override fun getSession(): LocalDataStore = realmManagers

    override fun getCompanyId(): String {
        return "Mekari Pay Payment Detail"
    }

    override fun onDetach() {}
    // END OF BASE ACTIVITY REQUIRED METHODS

    // INJECTIONS
    @Inject
    lateinit var realmManagers: LocalDataStore
    @Inject
    lateinit var pageNavigators: IntentLauncher
    @Inject
    lateinit var commonUtils: UiUtils
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var actionCallback: ActionCallback
    // END OF INJECTIONS

    // PROPERTIES
    private lateinit var paymentId: String
    // END OF PROPERTIES

    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters: injection fills realmManagers and pageNavigators, and the launcher must
        // exist before openBrickModule passes it on. Any other order hits an uninitialized
        // lateinit property.
        initTracking()
        readPaymentId()
        registerResultLauncher()
        openBrickModule(this, paymentId)
    }

    fun registerResultLauncher() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                finish()
            }
        }
    }

    fun readPaymentId() {
        // A missing extra leaves an empty id, which is still passed to the module.
        paymentId = intent.getStringExtra(EXTRA_PAYMENT_ID) ?: ""
    }

    fun initTracking() {
        val navigationComponent = AppComponent.builder()
            .parentComponent(MainApplication.getAppComponent())
            .activityModule(ActivityModule(this))
            .build()
        navigationComponent.inject(this)
    }

    fun openBrickModule(context: Context, id: String) {
        // A user without a token sends an empty string.
        val userToken: String = realmManagers.getUser().getToken() ?: ""
        val language: String = LanguageTagNormalizer.normalizeLanguage()

        // Pick the module instance that matches the requested module type
        val moduleClass: KClass<*> = InvoiceBrickModule::class
        // moduleClass is set to InvoiceBrickModule::class here, so the second branch builds the
        // module; only that type passes the cast below.
        val module: BrickModule = if (moduleClass == JurnalModule::class) {
            JurnalModule(context, BrickEngineManager)
        } else if (moduleClass == InvoiceBrickModule::class) {
            InvoiceBrickModule(context, BrickEngineManager)
        } else {
            // An unmatched class stops here with an exception rather than opening anything.
            throw TypeNotPresentException(
                InvoiceBrickModule::class.simpleName.toString(),
                Throwable("Can't match proper module")
            )
        }
        val brick = module as InvoiceBrickModule

        brick.open(context, BrickRequest(id, userToken, language), activityResultLauncher, object : ActionListener {
            override fun onAction(
                actionName: String,
                data: HashMap<String, Any>?,
                actionCallback: ActionCallback
            ) {
                // Each action replaces the stored callback with the latest one.
                this@PaymentDetailActivity.actionCallback = actionCallback
                // Set navigation to native
                if (actionName == "ACTION_DOWNLOAD") {
                    // A missing or non-string link downloads nothing.
                    val downloadLink = data?.get("download_link") as? String ?: return

                    // The toast appears before the download call, so the user sees it even if the
                    // download then fails.
                    Toast.makeText(this@PaymentDetailActivity, getString(R.string.downloading), Toast.LENGTH_SHORT).show()

                    FileDownloader.downloadFileWithHeaders(
                        this@PaymentDetailActivity,
                        downloadLink,
                        buildAuthHeaders()
                    )
                } else if (actionName == "ACTION_OPEN_INVOICE_PAGE") {
                    // Values that are missing or not strings become null, and the check below then
                    // skips navigation.
                    val invoiceKind = data?.get("kind") as? String
                    val identifier = data?.get("id") as? String

                    if (!invoiceKind.isNullOrEmpty() && !identifier.isNullOrEmpty()) {
                        // Only "purchase_invoice" and "expense" kinds navigate; any other kind,
                        // including "receive_payment", is ignored.
                        if (invoiceKind == NotificationType.PURCHASE_INVOICE.getType()) {
                            // A non-numeric id such as "abc" becomes null before unboxing.
                            pageNavigators.startPurchaseInvoiceDetailById(this@PaymentDetailActivity, IntUnboxer.unbox(identifier.toIntOrNull()))
                        } else if (invoiceKind == NotificationType.EXPENSE.getType()) {
                            pageNavigators.startExpenseDetailById(this@PaymentDetailActivity, IntUnboxer.unbox(identifier.toIntOrNull()))
                        }
                    }
                }
            }
        })
    }

    private fun buildAuthHeaders(): Map<String, String> {
        // An empty token still produces the header, as "Bearer " with nothing after it.
        val accessToken = realmManagers.getUser()?.getToken() ?: ""
        return mapOf(
            "Authorization" to "Bearer ${accessToken}"
        )
    }
}

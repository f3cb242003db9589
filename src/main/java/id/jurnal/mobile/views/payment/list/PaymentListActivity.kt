/*
 * Shows an embedded invoice module screen and reacts to the actions it sends back. On initViews
 * the activity injects its dependencies, reads and checks the requested tab, registers a result
 * launcher, and then launches the module with the user's token, a normalized language code and
 * that tab. The module reports user actions through an ActionListener. A download action fetches a
 * file with a bearer header, and an open-invoice action goes to a purchase-invoice or expense
 * detail screen. A non-null result from the PaymentContract launcher closes the activity.
 */
package id.jurnal.mobile.views.payment.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.main.MainApplication
import app.base.BaseActivity
import brickmodules.InvoiceBrickModule
import brickparams.BrickParams
import sdk.BrickSdk
import app.di.AppComponent
import contract.PaymentContract
import core.LocalDataStore
import di.ActivityModule
import filepicker.IntUnboxer
import calratro.ActionCallback
import calratro.ActionListener
import calratro.BrickEngineManager
import id.jurnal.mobile.R
import id.jurnal.mobile.views.inbox.notification.NotificationType
import app.core.FileDownloader
import app.core.IntentLauncher
import app.core.LanguageTagNormalizer
import app.core.UiUtils
import java.util.HashMap
import javax.inject.Inject

class PaymentListActivity : BaseActivity() {

    companion object {
        /**
         * Opens the screen on the given tab; any value other than "history" or "approval" is
         * replaced with "history" by readActiveTab.
         */
        fun start(context: Context, activeTab: String) {
            context.startActivity(Intent(context, PaymentListActivity::class.java).apply {
                putExtra("extra_active_tab", activeTab)
            })
        }
    }

    @Inject
    lateinit var realmManagers: LocalDataStore

    @Inject
    lateinit var pageNavigators: IntentLauncher

    @Inject
    lateinit var commonUtils: UiUtils

    override fun getErrorDialogs(): UiUtils = commonUtils

    override fun getCompanyId(): String = "Examplesoft Wallet Payment List Activity"

    override fun getLayoutId(): Int = R.layout.activity_bricks

    override fun getRouter(): IntentLauncher = pageNavigators

    override fun getSession(): LocalDataStore = realmManagers

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var actionCallback: ActionCallback? = null
    private lateinit var activeTab: String

    /**
     * The order matters: injection fills the lateinit fields that initBricks reads, and
     * activityResultLauncher is lateinit, so it must be registered before initBricks hands it to
     * the module.
     */
    override fun initViews(data: Bundle?) {
        injectDependencies()
        readActiveTab()
        registerResultLauncher()
        initBricks(this, activeTab)
    }

    private fun activeTabs(): List<String> = listOf("history", "approval")

    private fun readActiveTab() {
        // A missing extra becomes an empty string, which is not an allowed tab, so both a missing
        // extra and a value such as "drafts" end up as "history".
        activeTab = intent.getStringExtra("extra_active_tab").orEmpty()
        if (!activeTabs().contains(activeTab)) activeTab = "history"
    }

    private fun registerResultLauncher() {
        // Any non-null result parsed by PaymentContract finishes this screen, while a null result
        // leaves it open.
        activityResultLauncher =
            registerForActivityResult(PaymentContract()) { result ->
                result?.let {
                    finish()
                }
            }
    }

    private fun injectDependencies() {
        AppComponent
            .builder()
            .appComponent(MainApplication.appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun initBricks(context: Context, activeTab: String) {
        // A missing token becomes an empty string instead of failing the launch.
        val accessToken = realmManagers.user.token.orEmpty()
        val languageCode = LanguageTagNormalizer.normalizeLanguage()
        BrickSdk.get<InvoiceBrickModule>(
            context,
            BrickEngineManager
        ).launch(
            context,
            BrickParams(
                accessToken,
                languageCode,
                activeTab
            ),
            activityResultLauncher,
            actionListener = object : ActionListener {
                override fun onAction(
                    actionName: String,
                    params: HashMap<String, Any>?,
                    actionCallback: ActionCallback
                ) {
                    // Stores the latest callback from the module, and each later action overwrites
                    // it.
                    this@PaymentListActivity.actionCallback = actionCallback

                    // Actions with any other name are ignored. A download action without a string
                    // "download_link" does nothing, not even the toast.
                    if (actionName == "ACTION_DOWNLOAD") {
                        (params?.get("download_link") as? String)?.let { downloadLink ->
                            Toast.makeText(
                                this@PaymentListActivity,
                                this@PaymentListActivity.getString(R.string.downloading),
                                Toast.LENGTH_SHORT
                            ).show()
                            FileDownloader.downloadFileWithHeaders(
                                this@PaymentListActivity,
                                downloadLink,
                                authHeaders()
                            )
                        }
                    } else if (actionName == "ACTION_OPEN_INVOICE_PAGE") {
                        (params?.get("kind") as? String)?.let {
                            (params?.get("id") as? String)?.let { id ->
                                if (it.isNotEmpty() && id.isNotEmpty()) {
                                    // Both "kind" and "id" must be non-empty strings, and kinds
                                    // that match neither type are ignored. The id is parsed with
                                    // toIntOrNull, so "42" gives 42 and "abc" passes null to
                                    // IntUnboxer.unbox.
                                    if (it == NotificationType.PURCHASE_INVOICE.getType()) {
                                        pageNavigators.startPurchaseInvoiceDetailById(
                                            this@PaymentListActivity,
                                            IntUnboxer.unbox(id.toIntOrNull())
                                        )
                                    } else if (it == NotificationType.EXPENSE.getType()) {
                                        pageNavigators.startExpenseDetailById(
                                            this@PaymentListActivity,
                                            IntUnboxer.unbox(id.toIntOrNull())
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onDetach() {}

    /**
     * The header is built from the stored token at call time, so token "abc" gives "Bearer abc"
     * and a missing token gives "Bearer " with nothing after it.
     */
    private fun authHeaders(): Map<String, String> = mapOf(
        "Authorization" to "Bearer ${realmManagers.user?.token.orEmpty()}"
    )
}

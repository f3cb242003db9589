// Stand-in for the engine module SDK's InvoiceBrickModule (brickmodules): the invoice payment
// module, opening its payment list and payment detail screens on the "invoice" engine.
package brickmodules

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import brick.BrickRequest
import brickparams.BrickParams
import calratro.ActionListener
import calratro.BrickEngineManager
import com.renratro.system.models.BrickAddress
import com.renratro.system.models.BrickModule
import com.renratro.system.models.params.LaunchParams

class InvoiceBrickModule(context: Context, engineManager: BrickEngineManager) :
    BrickModule(engineManager) {
    override val engine: String = "invoice"
    override val host: String = "invoice"

    fun launch(
        context: Context,
        params: BrickParams,
        launcher: ActivityResultLauncher<Intent>?,
        actionListener: ActionListener?
    ) {
        open(LaunchParams(context, launcher, BrickAddress(engine, host, "/payments", params), actionListener))
    }

    fun open(
        context: Context,
        request: BrickRequest,
        launcher: ActivityResultLauncher<Intent>?,
        actionListener: ActionListener?
    ) {
        open(LaunchParams(context, launcher, BrickAddress(engine, host, "/payment-detail", request), actionListener))
    }
}

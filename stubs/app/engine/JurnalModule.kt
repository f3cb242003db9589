// Stand-in for the engine module SDK's JurnalModule (app.engine): the general module on the
// "jurnal" engine.
package app.engine

import android.content.Context
import calratro.BrickEngineManager
import com.renratro.system.models.BrickModule

class JurnalModule(context: Context, engineManager: BrickEngineManager) : BrickModule(engineManager) {
    override val engine: String = "jurnal"
    override val host: String = "jurnal"
}

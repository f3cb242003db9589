// Stand-in for the engine module SDK's BrickParams (brickparams): what the invoice payment list
// screen is opened with.
package brickparams

import com.renratro.system.models.params.BrickParam

class BrickParams(
    val accessToken: String,
    val language: String,
    val activeTab: String
) : BrickParam()

// Stand-in for the engine module SDK's BrickRequest (brick): what the invoice payment detail
// screen is opened with.
package brick

import com.renratro.system.models.params.BrickParam

class BrickRequest(
    val id: String,
    val accessToken: String,
    val language: String
) : BrickParam()

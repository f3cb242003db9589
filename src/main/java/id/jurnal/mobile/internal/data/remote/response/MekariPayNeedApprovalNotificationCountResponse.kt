/*
 * Maps a JSON body whose "count" object holds a "total" into nullable fields; unknown keys are
 * ignored, and a missing count or total stays null.
 */
package id.jurnal.mobile.internal.data.remote.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MekariPayNeedApprovalNotificationCountResponse(
    @JsonProperty("count") val data: CountResponse? = null,
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CountResponse(
        @JsonProperty("total") val total: Int? = null
    )
}

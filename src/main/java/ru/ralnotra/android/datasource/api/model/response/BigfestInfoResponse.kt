/*
 * Top-level event info response holding a list of configurations, the server's local timestamp, a
 * status, a template id, and optional mop and dff channel details.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestInfoResponse(
    @SerializedName("bf_config")
    val configs: List<BigfestConfigDto>?,
    @SerializedName("local_server_ts")
    val serverLocalTimestamp: Long?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("template_id")
    val templateId: Long?,
    val mop: BigfestDistributionChannelDetails?,
    val dff: BigfestDistributionChannelDetails?
)

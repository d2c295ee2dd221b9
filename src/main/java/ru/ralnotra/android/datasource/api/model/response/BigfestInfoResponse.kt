package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * templateId is Long but template ids elsewhere are Int, so comparing them needs toInt or toLong.
 */
internal data class BigfestInfoResponse(
    @bwf("bf_config")
    val configs: List<BigfestConfigDto>?,
    @bwf("local_server_ts")
    val serverLocalTimestamp: Long?,
    @bwf("status")
    val status: Int?,
    @bwf("template_id")
    val templateId: Long?,
    val mop: BigfestDistributionChannelDetails?,
    val dff: BigfestDistributionChannelDetails?
)

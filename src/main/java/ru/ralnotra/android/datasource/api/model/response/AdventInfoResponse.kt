/*
 * Describes advent timing as four Long timestamps keyed by their _ts JSON names, plus separate mop
 * and dff channel payloads. copyWithChannels swaps in new channels while keeping all four
 * timestamps.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventInfoResponse(
    @SerializedName("advent_teaser_ts")
    val teaserTimestamp: Long?,
    @SerializedName("advent_start_ts")
    val startTimestamp: Long?,
    @SerializedName("advent_end_ts")
    val endTimestamp: Long?,
    @SerializedName("local_server_ts")
    val serverLocalTimestamp: Long?,
    val mop: AdventDistributionChannelPayload?,
    val dff: AdventDistributionChannelPayload?
) {

    companion object {

        /**
         * Builds a response with the given mop and dff, either of which may be null. The teaser,
         * start, end and server timestamps are copied unchanged, so a payload from
         * copyWithSelectedDayOfferId can replace one channel.
         */
        @JvmStatic
        fun copyWithChannels(
            response: AdventInfoResponse,
            mop: AdventDistributionChannelPayload?,
            dff: AdventDistributionChannelPayload?
        ) = AdventInfoResponse(
            teaserTimestamp = response.teaserTimestamp,
            startTimestamp = response.startTimestamp,
            endTimestamp = response.endTimestamp,
            serverLocalTimestamp = response.serverLocalTimestamp,
            mop = mop,
            dff = dff
        )
    }
}

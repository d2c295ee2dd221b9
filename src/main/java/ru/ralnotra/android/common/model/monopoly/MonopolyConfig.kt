/*
 * Gson maps a JSON promotion config onto MonopolyConfig, matching snake_case keys to camelCase
 * fields through SerializedName and turning the status string into a Status constant.
 */
package ru.ralnotra.android.common.model.monopoly

import com.google.gson.annotations.SerializedName

data class MonopolyConfig(
    val status: Status?,
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("start_teaser_date")
    val startTeaserDate: Long,
    @SerializedName("start_monopoly_date")
    val startMonopolyDate: Long,
    @SerializedName("end_monopoly_date")
    val endMonopolyDate: Long,
    @SerializedName("end_prize_receiving_date")
    val endPrizeReceivingDate: Long,
    @SerializedName("start_lottery_date")
    val startLotteryDate: Long,
    val info: String?
) {
    /**
     * Gson matches each constant by its SerializedName string, so the JSON must send
     * "prizesReceiving" rather than the constant name PRIZES_RECEIVING.
     */
    enum class Status {
        @SerializedName("active")
        ACTIVE,
        @SerializedName("inactive")
        INACTIVE,
        @SerializedName("teaser")
        TEASER,
        @SerializedName("prizesReceiving")
        PRIZES_RECEIVING
    }
}

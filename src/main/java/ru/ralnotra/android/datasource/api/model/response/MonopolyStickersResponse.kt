/*
 * Gson response listing Monopoly stickers with their config, their items and the prizes still to
 * receive. The raw progress DTO stays private and is turned into a MonopolyBonusStickersProgress
 * state through the computed bonusStickersProgress property.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import com.google.gson.annotations.SerializedName

class MonopolyStickersResponse(
    val config: MonopolyConfig?,
    val items: List<MonopolySticker>?,
    @SerializedName("prizes_to_receive") val prizes: List<MonopolyMajorPrizeDto>?,
    @SerializedName("progress") private val progressDto: MonopolyBonusStickerProgressDto?
) {
    /**
     * Recomputed on every read. A missing progress object, or a null limit or threshold, gives
     * Unavailable. For example, threshold 3 with limit 4 gives InProgress(3, 4), and limit 5 gives
     * LimitReached.
     */
    val bonusStickersProgress: MonopolyBonusStickersProgress
        get() = progressDto?.let {
            val threshold = it.threshold
            val limit = it.limit
            if (threshold == null || limit == null) {
                MonopolyBonusStickersProgress.Unavailable
            } else if (limit < 5) {
                // a limit of 5 or more counts as reached
                MonopolyBonusStickersProgress.InProgress(receivedStickerCount = threshold, limit = limit)
            } else {
                MonopolyBonusStickersProgress.LimitReached
            }
        } ?: MonopolyBonusStickersProgress.Unavailable
}

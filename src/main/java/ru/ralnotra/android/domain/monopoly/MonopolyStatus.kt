/*
 * Lists the closed set of states the monopoly feature can be in, so a when over it must cover
 * every case.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress

sealed class MonopolyStatus {

    data class Inactive(val prizesReceiving: Boolean = false) : MonopolyStatus()

    data class Teaser(val leftTimeMillis: TimeBasedData<Long>) : MonopolyStatus()

    data class ActiveUnauthorized(val newsFeed: String?) : MonopolyStatus()

    data class Active(
        val unusedStickersCount: Int,
        val unconfirmedPrizesCount: Int,
        val newsFeed: String?,
        val bonusStickersProgress: MonopolyBonusStickersProgress
    ) : MonopolyStatus()

    /**
     * Unlike Active, this state carries an end time instead of bonus sticker progress.
     */
    data class PrizesReceiving(
        val unusedStickersCount: Int,
        val unconfirmedPrizesCount: Int,
        val endTimeMillis: Long,
        val newsFeed: String?
    ) : MonopolyStatus()
}

/*
 * Lists the four states of the monopoly feature as a sealed hierarchy, so a when over
 * MonopolyState can cover every case without else. Teaser carries the remaining time, Active and
 * PrizesReceiving carry sticker and prize counts with an optional news feed and major prize, and
 * Inactive records only the prizesReceiving flag.
 */
package unnamed

import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyMajorPrize

sealed class MonopolyState {

    data class Teaser constructor(
        val leftTimeMillis: TimeBasedData<Long>
    ) : MonopolyState()

    data class Active constructor(
        val unusedStickersCount: Int,
        val unconfirmedPrizesCount: Int,
        val newsFeed: String?,
        val bonusStickersProgress: MonopolyBonusStickersProgress,
        val majorPrize: MonopolyMajorPrize?
    ) : MonopolyState()

    data class Inactive constructor(
        val prizesReceiving: Boolean
    ) : MonopolyState()

    data class PrizesReceiving constructor(
        val unusedStickersCount: Int,
        val unconfirmedPrizesCount: Int,
        val endTimeMillis: Long,
        val newsFeed: String?,
        val majorPrize: MonopolyMajorPrize?
    ) : MonopolyState()
}

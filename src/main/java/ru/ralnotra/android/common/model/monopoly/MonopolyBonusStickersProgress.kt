/*
 * Describes bonus-sticker progress as unavailable, in progress or at its limit.
 */
package ru.ralnotra.android.common.model.monopoly

sealed class MonopolyBonusStickersProgress {

    object Unavailable : MonopolyBonusStickersProgress()

    class InProgress(
        val receivedStickerCount: Int,
        private val limit: Int
    ) : MonopolyBonusStickersProgress() {
        /**
         * Counts down from ORDER_COUNT_GOAL: 1 sticker received leaves 4 - 1 = 3.
         */
        val stickersLeftToCollect: Int = ORDER_COUNT_GOAL - receivedStickerCount
    }

    object LimitReached : MonopolyBonusStickersProgress()

    companion object {
        const val ORDER_COUNT_GOAL = 4
        const val STICKER_COUNT_LIMIT = 5
    }
}

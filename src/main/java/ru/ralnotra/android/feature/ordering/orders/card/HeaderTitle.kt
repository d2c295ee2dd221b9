/*
 * Models the header of an order card as either two fixed texts or a countdown whose texts are
 * recomputed from the remaining time.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.IResourceString

sealed class HeaderTitle {
    data class SimpleTitle(val title1: IResourceString, val title2: IResourceString?) : HeaderTitle()
    /**
     * getTitleData turns a remaining-time value into texts, a warning flag and progress; onExpire
     * is optional.
     */
    data class LiveTitle(
        val timeLeft: Long,
        val onExpire: (() -> Unit)? = null,
        val getTitleData: (Long) -> TickerTitleData
    ) : HeaderTitle()

    data class TickerTitleData(
        val title1: IResourceString,
        val title2: IResourceString,
        val showWarning: Boolean,
        val progress: Float
    )
}

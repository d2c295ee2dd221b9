/*
 * Models a header title either as fixed texts or as a countdown whose getTitleData turns the
 * remaining time into texts, a warning flag and a progress value.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString

sealed class HeaderTitle {
    data class SimpleTitle(
        val title1: IResourceString,
        val title2: IResourceString?,
    ) : HeaderTitle()

    /**
     * Does not extend HeaderTitle; it only serves as the result of LiveTitle.getTitleData.
     */
    data class TickerTitleData(
        val title1: IResourceString,
        val title2: IResourceString?,
        val showWarning: Boolean,
        val progress: Float,
    )

    data class LiveTitle(
        val timeLeft: Long,
        val onExpire: (() -> Unit)?,
        val getTitleData: (Long) -> TickerTitleData
    ) : HeaderTitle()
}

package unnamed

import ru.ralnotra.android.common.ui.ResourceString

/**
 * Missing from the first commit; written from RestaurantMapHelper.createWorkingHoursBadge, which
 * builds it, and RestaurantContentView, which shows its label: today's open or closed badge of a
 * restaurant with today's opening and closing times.
 */
data class WorkingHoursInfo(
    val isOpenBadge: Boolean,
    val label: ResourceString,
    val nowOpens: String?,
    val nowCloses: String?
)

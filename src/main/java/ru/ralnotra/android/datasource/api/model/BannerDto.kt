package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.model.banners.Transition

/**
 * One banner of BannerResponse, read by BannersFilter and GetBoundBannersUseCase.
 */
class BannerDto(
    val id: String?,
    val images: Image?,
    val tapTransition: Transition?,
    val screenToDisplay: Screen?,
    val sorting: Int?,
    val timetable: List<Timetable>?
) {
    /**
     * The hours of one weekday (0 is Monday), as "HH:mm:ss".
     */
    class Timetable(
        val dayOfWeek: Int,
        val timeFrom: String?,
        val timeTo: String?
    )
}

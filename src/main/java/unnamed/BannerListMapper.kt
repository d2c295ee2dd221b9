/*
 * Turns a banner response into a bound list of the banners to show now. A success result is
 * filtered to banners whose screen appears in the bound condition list and whose timetable, if
 * present, covers the current weekday and time. The remaining banners are sorted, converted to
 * Banner and wrapped in BoundData with the bind's type, key and enabled flag. Error results pass
 * through unchanged.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.datasource.api.model.BannerResponse

class BannerListMapper(private val params: BindParams<*>) : Function1<Result<*>, Result<*>?> {

    override fun invoke(value: Result<*>): Result<*>? {
        return when (value) {
            is Result.Success -> {
                val bannerResponse = value.data as BannerResponse

                val calendar = Calendar.getInstance()
                val conditions = params.bind.data as List<*>
                val time = SimpleDateFormat("HH:mm:ss").format(calendar.time.time)
                // Formats the current time as HH:mm:ss so asTime can compare it with the timetable
                // strings.
                val now = time.asTime()
                // Day index of the timetable, counted from Monday
                val day = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> 0
                    Calendar.TUESDAY -> 1
                    Calendar.WEDNESDAY -> 2
                    Calendar.THURSDAY -> 3
                    Calendar.FRIDAY -> 4
                    Calendar.SATURDAY -> 5
                    Calendar.SUNDAY -> 6
                    else -> 0
                }

                val filterByConditionAndTime = bannerResponse.banners
                    .filter { conditions.contains(it.screen) }
                    .filter {
                        // A banner with no timetable passes this filter; a banner with a timetable
                        // must have an entry for today or it is dropped.
                        if (it.timetable.isNullOrEmpty()) true
                        else {
                            val time = it.timetable?.find { timetable -> timetable.day == day } ?: return@filter false
                            // Missing bounds default to 0, so an entry with a positive start and
                            // no end gives an empty start..end range and the banner is excluded.
                            val start = time.start?.asTime() ?: 0
                            val end = time.end?.asTime() ?: 0

                            now in start..end
                        }
                    }

                // Sorting happens before mapping; a DTO lacking id, image or position returns null
                // from map and is removed by filterNotNull.
                val mappedSuccess = filterByConditionAndTime.sortedWith(BannerOrderComparator(0)).map { bannerDto ->
                    val banner = Banner(
                        bannerDto.id ?: return@map null,
                        bannerDto.image ?: return@map null,
                        bannerDto.transition,
                        bannerDto.screen,
                        bannerDto.position ?: return@map null
                    )
                    banner
                }.filterNotNull()

                val bound = params.bind
                Result.Success(BoundData(bound.type, bound.key, mappedSuccess, bound.enabled))
            }
            is Result.Error -> value
        }
    }
}

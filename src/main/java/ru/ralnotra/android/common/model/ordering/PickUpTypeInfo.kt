/*
 * Describes one pick-up type at a restaurant together with its halls' hours. It answers open and
 * next-time questions against a clock that keeps running after creation.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.SystemClock

import java.util.Calendar

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls

data class PickUpTypeInfo(
    val type: PickUpType,
    val halls: List<RestaurantHalls>,
    val now: Calendar,
    val isAvailableForProductsInCart: Boolean
) {

    // Used to move `now` forward by the time elapsed since this object was created.
    private val createTime = SystemClock.elapsedRealtime()
    private val nowAtCreation = now.timeInMillis

    val isOpenNow: Boolean
        get() {
            // Sets the passed Calendar to its creation time plus elapsed real time, so 60 s later
            // it reads 60000 ms further on; this mutates the Calendar that withType also passes
            // on.
            now.timeInMillis = SystemClock.elapsedRealtime() + nowAtCreation - createTime
            return halls.any { it.isOpenAt(now) }
        }

    val openTime: DayTime
        get() {
            now.timeInMillis = SystemClock.elapsedRealtime() + nowAtCreation - createTime
            // Yields a closing time: that of the first hall open now, else the last hall's, else
            // the current time.
            return halls.firstOrNull { it.isOpenAt(now) }
                ?.close ?: halls.lastOrNull()?.close ?: DayTime.now()
        }

    val closeTime: DayTime
        get() {
            now.timeInMillis = SystemClock.elapsedRealtime() + nowAtCreation - createTime
            // Yields the opening of the first hall opening later than now, else the last hall's
            // opening, else the current time.
            return halls.firstOrNull { it.open.toTimeInMillis(now) > now.timeInMillis }
                ?.open ?: halls.lastOrNull()?.open ?: DayTime.now()
        }

    fun withType(type: PickUpType): PickUpTypeInfo {
        return PickUpTypeInfo(type, halls, now, isAvailableForProductsInCart)
    }
}

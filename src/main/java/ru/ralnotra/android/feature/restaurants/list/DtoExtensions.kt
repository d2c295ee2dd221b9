/*
 * Builds display strings for an AvailableRestaurant from Android Resources. getSubtitleText joins
 * a location part with an optional opening state through the shared x-dot-y format string.
 * getOrderingMessage picks a pick-up note, or null. Both functions depend on Boolean flags passed
 * by the caller. The private toTitleString gives each PickUpType its label for that note.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.content.res.Resources
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.reduceIfNeeded
import ru.ralnotra.android.common.ui.toDistance

fun AvailableRestaurant.getSubtitleText(
    isWorkScheduleSectionEnabled: Boolean,
    res: Resources
): String {
    // Gives the distance alone when the city is blank, the city alone when there is no distance,
    // and otherwise both joined. It is null only when the city is blank and the distance is null.
    val address = if (restaurant.cityName.isNullOrBlank()) {
        restaurant.distance?.toDistance(res)
    } else {
        if (restaurant.distance == null) {
            restaurant.cityName
        } else {
            res.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_dot_y,
                restaurant.cityName,
                restaurant.distance?.toDistance(res)
            )
        }
    }
    // The state stays null when the flag is off, when there is no schedule, or when the restaurant
    // is closed and has no known next start.
    val state = if (!isWorkScheduleSectionEnabled) {
        null
    } else {
        orderingWorkScheduleInfo?.let { scheduleInfo ->
            val now = scheduleInfo.currentDayTime()
            if (scheduleInfo.isOpenAt(now)) {
                res.getString(R.string.feature_restaurants_list_open_now)
            } else {
                // When the restaurant is closed, the next start after now goes into the will-open
                // text after reduceIfNeeded.
                scheduleInfo.nextStartAfter(now)?.let { info ->
                    res.getString(
                        R.string.feature_restaurants_list_will_open_after,
                        info.reduceIfNeeded().toString()
                    )
                }
            }
        }
    }
    // Puts the state first when both parts are present. When only one is present, that one is
    // returned. When neither is present, the result is an empty string, not null.
    return if (state.isNullOrBlank()) {
        address ?: ""
    } else {
        if (address.isNullOrBlank()) {
            state
        } else {
            res.getString(ru.ralnotra.android.common.ui.R.string.common_ui_x_dot_y, state, address)
        }
    }
}

fun AvailableRestaurant.getOrderingMessage(
    isPickUpWorkScheduleEnabled: Boolean,
    res: Resources
): String? {
    // The flag check comes first, and the unavailable notice comes before any pick-up note.
    return if (!isPickUpWorkScheduleEnabled) {
        null
    } else {
        if (!isOrderingAvailable) {
            res.getString(ru.ralnotra.android.feature.restaurants.map.shared.R.string.feature_restaurants_ordering_unavailable)
        } else {
            // One type always gets the limited note with its title. Two types get it only when
            // both are AtParking, and then the title is the parking label. Zero types, or three or
            // more, give null.
            when (availablePickUpTypes.size) {
                1 -> {
                    res.getString(
                        R.string.feature_restaurants_list_pick_up_limited,
                        availablePickUpTypes.first().toTitleString(res)
                    )
                }
                2 -> {
                    // The limited note is shown only when every available type is parking pick-up
                    val isRestRestricted = availablePickUpTypes.any {
                        it !is PickUpType.AtParking
                    }
                    if (isRestRestricted) {
                        null
                    } else {
                        res.getString(
                            R.string.feature_restaurants_list_pick_up_limited,
                            availablePickUpTypes.first().toTitleString(res)
                        )
                    }
                }
                else -> {
                    null
                }
            }
        }
    }
}

private fun PickUpType.toTitleString(resources: Resources): String {
    // The when has no else branch, so every PickUpType case must have a branch here.
    return when (this) {
        PickUpType.AtCounter.InBag -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_take_away)
        PickUpType.AtCounter.OnTray -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_in_restaurant)
        PickUpType.McAuto -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_mc_auto)
        is PickUpType.AtTable -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_at_the_table)
        PickUpType.FromCell -> resources.getString(R.string.feature_restaurants_list_pick_up_at_cell)
        is PickUpType.AtParking -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_parking)
        PickUpType.NightWindow -> resources.getString(R.string.feature_restaurants_list_filter_pick_up_night_window)
    }
}

/*
 * Immutable record of a restaurant's delivery window for one partner code, given as opening and
 * closing day times.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep

@Keep
data class DeliveryWorkTimeEntity(
    val restaurantId: String,
    val partnerCode: Int,
    val name: String,
    val openDayTime: DayTime,
    val closeDayTime: DayTime
)

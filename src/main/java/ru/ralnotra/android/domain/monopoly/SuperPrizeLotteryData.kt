/*
 * Carries a super prize lottery's start and end times, a time-tracked countdown to its start, and
 * an optional description and stream address.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.TimeBasedData

data class SuperPrizeLotteryData(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val leftToStartTimeMillis: TimeBasedData<Long>,
    val description: String?,
    val streamUrl: String?
)

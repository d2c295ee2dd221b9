/*
 * A serializable record of a finished subscription's id, title and date range.
 */
package ru.ralnotra.android.common.model.subscription

import java.io.Serializable
import java.util.Date

data class FinishedSubscriptionShort(
    val id: String,
    val title: String,
    val startDate: Date,
    val endDate: Date
) : Serializable {

    companion object
}

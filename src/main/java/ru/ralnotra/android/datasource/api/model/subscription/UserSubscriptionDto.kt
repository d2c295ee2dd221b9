/*
 * Holds one user subscription; every constructor field is nullable and has no default, so each
 * must be passed.
 */
package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.Image

data class UserSubscriptionDto(
    val id: String?,
    val status: String?,
    val images: Image?,
    val secondsLeft: Long?,
    val daysCount: Int?,
    val productTodayLeft: Int?,
    val subscriptionType: String?
) {
    /**
     * Lives outside the constructor, so equals, hashCode, copy and toString ignore it; it starts
     * at 0 unless set later.
     */
    var created: Long = 0
}

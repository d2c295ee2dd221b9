/*
 * Declares one suspending operation that invalidates loyalty awards on the ordering side.
 */
package ru.ralnotra.android.domain.loyalty

interface LoyaltyOrderingRepository {
    suspend fun invalidateAwards()
}

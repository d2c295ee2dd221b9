/*
 * Declares a suspend hook for invalidating award data held on the ordering side.
 */
package ru.ralnotra.android.domain.monopoly

interface OrderingRepository {

    suspend fun invalidateAwards()
}

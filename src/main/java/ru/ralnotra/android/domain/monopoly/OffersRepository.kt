/*
 * Declares a suspend hook for invalidating award data held on the offers side.
 */
package ru.ralnotra.android.domain.monopoly

interface OffersRepository {

    suspend fun invalidateAwards()
}

/*
 * Declares two suspend operations that invalidate awards and offers separately.
 */
package ru.ralnotra.android.domain.offers

interface OffersOrderingRepository {

    suspend fun invalidateAwards()

    suspend fun invalidateOffers()
}

/*
 * Declares one suspend operation that updates stickers on a repository implementation.
 */
package ru.ralnotra.android.domain.offers

interface OffersMonopolyRepository {

    suspend fun updateStickers()
}

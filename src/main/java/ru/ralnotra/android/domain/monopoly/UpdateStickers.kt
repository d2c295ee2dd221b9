/*
 * Asks the repository to refresh stickers and suspends until that call returns.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class UpdateStickers @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    suspend operator fun invoke() {
        monopolyRepository.updateStickers()
    }

}

/*
 * Injectable use case whose suspending invoke only asks MonopolyRepository to update the stickers.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class UpdateStickersUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    suspend operator fun invoke() {
        monopolyRepository.updateStickers()
    }
}

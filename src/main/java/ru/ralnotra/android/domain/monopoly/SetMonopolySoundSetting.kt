/*
 * Stores the sound setting by posting it to the repository's live value, delivered asynchronously.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class SetMonopolySoundSetting @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(enabled: Boolean) = monopolyRepository.getSoundSetting().postValue(enabled)
}

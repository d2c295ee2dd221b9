/*
 * Stores the vibration setting by posting it to the repository's live value, delivered
 * asynchronously.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class SetMonopolyVibratorSetting @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(enabled: Boolean) = monopolyRepository.getVibratorSetting().postValue(enabled)

}

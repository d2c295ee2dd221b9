/*
 * Exposes the monopoly sound setting by passing the repository's LiveData through unchanged.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetMonopolySoundSettingUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<Boolean> = monopolyRepository.getSoundSetting()
}

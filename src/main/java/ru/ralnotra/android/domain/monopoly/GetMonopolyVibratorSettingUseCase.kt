/*
 * Exposes the repository's vibrator setting as LiveData, passing it through without any
 * transformation.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData

import javax.inject.Inject

class GetMonopolyVibratorSettingUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<Boolean> = monopolyRepository.getVibratorSetting()
}

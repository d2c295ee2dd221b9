/*
 * Hands out the repository's nullable vibration setting as live data for reading.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetMonopolyVibratorSetting @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<Boolean?> = monopolyRepository.getVibratorSetting()
}

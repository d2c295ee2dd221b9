/*
 * Stores the vibration toggle by posting it to the holder that getVibratorSetting returns.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class SetMonopolyVibratorSettingUseCase @Inject constructor(private val monopolyRepository: MonopolyRepository) {

	operator fun invoke(enabled: Boolean) {
		monopolyRepository.getVibratorSetting().postValue(enabled)
	}
}

/*
 * Stores the sound toggle by posting it to the holder that getSoundSetting returns.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

class SetMonopolySoundSettingUseCase @Inject constructor(private val monopolyRepository: MonopolyRepository) {

	operator fun invoke(enabled: Boolean) {
		monopolyRepository.getSoundSetting().postValue(enabled)
	}
}

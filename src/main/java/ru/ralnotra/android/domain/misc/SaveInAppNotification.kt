/*
 * Hands an in-app notification to the main repository to save, synchronously and without returning
 * any result.
 */
package ru.ralnotra.android.domain.misc

import javax.inject.Inject

import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.repository.main.api.MainRepository

class SaveInAppNotification @Inject constructor(
	private val mainRepository: MainRepository
) {

	operator fun invoke(inAppNotification: InAppNotification) {
		mainRepository.saveInAppNotification(inAppNotification)
	}

}

/*
 * Passes through the main repository's LiveData of Event-wrapped in-app notification lists
 * unchanged.
 */
package ru.ralnotra.android.domain.misc

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.repository.main.api.MainRepository

class GetInAppNotifications @Inject constructor(
	private val mainRepository: MainRepository
) {

	/**
	 * Not declared as an operator, so callers must write invoke() explicitly.
	 */
	fun invoke(): LiveData<Event<List<InAppNotification>>> = mainRepository.getInAppNotifications()

}

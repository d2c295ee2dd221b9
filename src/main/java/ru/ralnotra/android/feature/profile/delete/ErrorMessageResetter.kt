/*
 * Clears a shown error message when a delete reason is checked; the null guard keeps observers
 * from being notified again when the message is already empty.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.ui.ErrorMessage

internal class ErrorMessageResetter(
    private val liveData: MediatorLiveData<ErrorMessage>
) : (@kotlin.ParameterName(name = "deleteReasonChecked") Boolean) -> Unit {

	override fun invoke(deleteReasonChecked: Boolean) {
		if (deleteReasonChecked && liveData.value != null) {
			liveData.value = null
		}
	}
}

/*
 * Clears a set confirmation flag to false once a delete reason is checked; a flag still null stays
 * untouched.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.MediatorLiveData

internal class DeleteConfirmedResetter(

	private val liveData: MediatorLiveData<Boolean>

) : (@kotlin.ParameterName(name = "deleteReasonChecked") Boolean) -> Unit {

	override fun invoke(deleteReasonChecked: Boolean) {
		if (deleteReasonChecked && liveData.value != null) {
			liveData.value = false
		}
	}
}

/*
 * Resets a non-null reason-confirmed flag to false whenever a delete reason is checked;
 * unchecking, or a flag that is still null, changes nothing.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.MediatorLiveData

internal class DeleteReasonConfirmedResetter(

	private val liveData: MediatorLiveData<Boolean>

) : (@kotlin.ParameterName(name = "deleteReasonChecked") Boolean) -> Unit {

	override fun invoke(deleteReasonChecked: Boolean) {
		if (deleteReasonChecked && liveData.value != null) {
			liveData.value = false
		}
	}
}

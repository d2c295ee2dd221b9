/*
 * Rebuilds the same confirmation message as DeleteMessageFromCheckCombiner, but triggered by new
 * check data. Both boolean sources must be true. The data version is bumped before the gate, so a
 * later boolean update can combine against this data.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.ralnotra.android.feature.profile.R

internal class DeleteMessageFromDataCombiner(
    private val version: IntRef,
    private val source1Version: IntRef,
    private val source2Version: IntRef,
    private val liveData: MediatorLiveData<ResourceString?>,
    private val source1: LiveData<Boolean>,
    private val source2: LiveData<Boolean>,
    private val viewModel: ProfileDeleteViewModel)
: (Any?) -> Unit {

	override fun invoke(unit: Any?) {

		version.element++

		// Combine only once the other sources have delivered a value
		if (source1Version.element >= 0 && source2Version.element >= 0) {
			// A null payload yields a null message even when both flags are true.
			val data = unit as ProfileDeleteCheckUseCase.Data?
			liveData.value = if (data != null && source1.value!!) {
				if (source2.value!!) {
					// As on the check-triggered path, the event is logged each time the message is
					// produced.
					viewModel.analytics.logEvent("profile_delete_confirm", mutableMapOf("screen_name" to viewModel.screenName))
					ResourceString(R.string.profile_delete_confirmed_message, data.phone)
				} else {
					null
				}
			} else {
				null
			}
		}
	}
}

/*
 * Builds the delete confirmation message when the first boolean source changes, combining it with
 * the check data and the second boolean source. It bumps its own version counter first, then
 * writes only if the other counters show those sources have delivered.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.ralnotra.android.feature.profile.R

internal class DeleteMessageFromCheckCombiner(
    private val source1Version: IntRef,
    private val version: IntRef,
    private val source2Version: IntRef,
    private val liveData: MediatorLiveData<ResourceString?>,
    private val thisCombineWith: LiveData<ProfileDeleteCheckUseCase.Data>,
    private val source2: LiveData<Boolean>,
    private val viewModel: ProfileDeleteViewModel
) : (Any?) -> Unit {

	override fun invoke(unit: Any?) {

		source1Version.element++

		// Combine only once the other sources have delivered a value
		if (version.element >= 0 && source2Version.element >= 0) {
			// Null check data yields a null message whatever the flags hold.
			liveData.value = thisCombineWith.value?.let { data ->
				if (unit as Boolean) {
					if (source2.value!!) {
						// The confirm event is logged on every recomputation that produces the
						// message, so repeated true values log it repeatedly.
						viewModel.analytics.logEvent(
							"profile_delete_confirm",
							mutableMapOf("screen_name" to viewModel.screenName)
						)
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
}

/*
 * Recomputes whether deletion is enabled when its own source changes. It first bumps that source's
 * version counter so the sibling combiners can see that this source has delivered.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

internal class DeleteEnabledCombiner(
    private val source2Version: IntRef,
    private val version: IntRef,
    private val source1Version: IntRef,
    private val liveData: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<ProfileDeleteCheckUseCase.Data>,
    private val source1: LiveData<Boolean>
) : (Any?) -> Unit {

	override fun invoke(unit: Any?) {
		source2Version.element++

		// Combine only once the other sources have delivered a value
		if (version.element >= 0 && source1Version.element >= 0) {
			// Enabled only when check data exists, source1 is true and the new value is false. For
			// example, data, true and false give true, while a new value of true gives false.
			liveData.value =
				thisCombineWith.value != null && source1.value as Boolean && !(unit as Boolean)
		}

	}
}

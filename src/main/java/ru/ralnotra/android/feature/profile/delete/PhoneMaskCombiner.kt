/*
 * Rebuilds a terminated phone input mask when its own source changes. It joins that string and the
 * other source's string with a space, then parses the result as underscore phone slots.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser

internal class PhoneMaskCombiner(
    private val version: IntRef,
    private val sourceVersion: IntRef,
    private val liveData: MediatorLiveData<Any?>,
    private val source: LiveData<String>)
: (Any?) -> Unit {

	override fun invoke(unit: Any?) {

		// Bumped before the gate so the other source's combiner can see this one has delivered.
		version.element++
		// Combine only once the other source has delivered a value
		if (sourceVersion.element >= 0) {
			liveData.value = MaskImpl.createTerminated(
				PhoneNumberUnderscoreSlotsParser().parseSlots("${unit as String?} ${source.value}")
			)
		}
	}
}

/*
 * Rebuilds the phone mask when the second source emits, joining the first source's value and this
 * one with a space and parsing that text into slots. It bumps its own counter and writes once the
 * first source's counter is non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser

class ProfileDeleteMaskCombineSecond(
  private val sourceVersion: IntRef,
  private val version: IntRef,
  private val thisApply: MediatorLiveData<MaskImpl>,
  private val thisCombineWith: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        sourceVersion.element++

        if (version.element >= 0) {
            // Underscores in the text become input slots, and the terminated mask accepts no
            // characters past them; a null value contributes the text null.
            thisApply.value = PhoneNumberUnderscoreSlotsParser()
                .parseSlots(
                    self.thisCombineWith.value.toString() + " " + p1.toString()
                )
                .let { MaskImpl.createTerminated(it) }
        }
    }
}

/*
 * Recomputes the same enabled state when the String source emits, writing only after the Boolean
 * source's counter is non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef

class ProfileDeletePositiveEnabledCombineSecond(
  private val sourceVersion: IntRef,
  private val version: IntRef,
  private val thisApply: MediatorLiveData<Boolean>,
  private val thisCombineWith: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        sourceVersion.element++

        if (version.element >= 0) {
            // A non-null String always enables the button; with a null String the result is the
            // inverse of the flag.
            thisApply.value = !(self.thisCombineWith.value as Boolean && p1 as String? == null)
        }
    }
}

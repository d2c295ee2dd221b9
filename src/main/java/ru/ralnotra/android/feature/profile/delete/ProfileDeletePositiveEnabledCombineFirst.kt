/*
 * Recomputes the positive button's enabled state when the Boolean source emits, with writes held
 * back until the String source's counter is non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef

class ProfileDeletePositiveEnabledCombineFirst(
  private val version: IntRef,
  private val sourceVersion: IntRef,
  private val thisApply: MediatorLiveData<Boolean>,
  private val source: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        version.element++

        if (sourceVersion.element >= 0) {
            // Disabled only when the flag is true and the String is null, so true with null gives
            // false and false gives true.
            thisApply.value = !(p1 as Boolean && self.source.value as String? == null)
        }
    }
}

/*
 * Recomputes content visibility when the first source emits its Boolean: visible only if that
 * Boolean is true, the error message is null and the second Boolean is false. Writes wait until
 * both other counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ErrorMessage

class ProfileDeleteContentVisibleCombineFirst(
  private val version: IntRef,
  private val source1Version: IntRef,
  private val source2Version: IntRef,
  private val thisApply: MediatorLiveData<Boolean>,
  private val source1: LiveData<*>,
  private val source2: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        version.element++

        if (source1Version.element >= 0 && source2Version.element >= 0) {
            // For example, true with no error and a false second Boolean gives true; any error or
            // a true second Boolean gives false.
            thisApply.value = !(self.source2.value as Boolean) &&
                    self.source1.value as ErrorMessage? == null &&
                    p1 as Boolean
        }
    }
}

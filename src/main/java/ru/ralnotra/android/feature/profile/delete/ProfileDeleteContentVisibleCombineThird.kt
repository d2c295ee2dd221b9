/*
 * Recomputes content visibility when the second Boolean source emits, and a true value here hides
 * the content outright. It bumps that source's counter and writes only once the first source and
 * error source counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ErrorMessage

class ProfileDeleteContentVisibleCombineThird(
  private val source2Version: IntRef,
  private val version: IntRef,
  private val source1Version: IntRef,
  private val thisApply: MediatorLiveData<Boolean>,
  private val thisCombineWith: LiveData<*>,
  private val source1: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        source2Version.element++

        if (version.element >= 0 && source1Version.element >= 0) {
            // Because && short-circuits, the error and first Boolean are read only when p1 is
            // false, and a null first Boolean then fails its cast.
            thisApply.value = !(p1 as Boolean) &&
                    self.source1.value as ErrorMessage? == null &&
                    self.thisCombineWith.value as Boolean
        }
    }
}

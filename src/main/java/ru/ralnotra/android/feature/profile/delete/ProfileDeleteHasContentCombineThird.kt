/*
 * Recomputes has-content when the Boolean source emits, combining it with the data and the message
 * by OR. It bumps the Boolean counter and writes only once the data and message counters are
 * non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

class ProfileDeleteHasContentCombineThird(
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
            // p1 decides the result only when data and message are both null; otherwise the output
            // is true whatever p1 holds.
            thisApply.value = self.thisCombineWith.value as ProfileDeleteCheckUseCase.Data? != null ||
                    self.source1.value as ResourceString? != null ||
                    p1 as Boolean
        }
    }
}

/*
 * Recomputes whether the screen has anything to show when the check data emits: true if the data
 * is non-null, the confirmed message is non-null, or the Boolean source is true. It bumps the data
 * counter and writes once both other counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

class ProfileDeleteHasContentCombineFirst(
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
            // The || chain stops at the first match, so when data is present the other sources are
            // not read; only when data and message are both null must the Boolean be non-null.
            thisApply.value = p1.let { data ->
                data as ProfileDeleteCheckUseCase.Data? != null ||
                        self.source1.value as ResourceString? != null ||
                        self.source2.value as Boolean
            }
        }
    }
}

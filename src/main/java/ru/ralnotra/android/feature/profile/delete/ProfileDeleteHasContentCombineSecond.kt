/*
 * Applies the same has-content rule as its siblings, triggered by the message source, where any
 * one of data, message or Boolean flag suffices. It bumps the message counter and writes only
 * after the data and Boolean counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

class ProfileDeleteHasContentCombineSecond(
  private val source1Version: IntRef,
  private val version: IntRef,
  private val source2Version: IntRef,
  private val thisApply: MediatorLiveData<Boolean>,
  private val thisCombineWith: LiveData<*>,
  private val source2: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        source1Version.element++

        if (version.element >= 0 && source2Version.element >= 0) {
            // For example, null data with a non-null message gives true without reading the
            // Boolean, while null data and a null message return the Boolean itself.
            thisApply.value = self.thisCombineWith.value as ProfileDeleteCheckUseCase.Data? != null ||
                    p1 as ResourceString? != null ||
                    self.source2.value as Boolean
        }
    }
}

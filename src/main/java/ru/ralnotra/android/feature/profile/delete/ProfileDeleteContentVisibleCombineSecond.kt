/*
 * Recomputes content visibility when the error message source emits, using the same rule as the
 * other visibility callbacks: false second Boolean, null error, true first Boolean. It bumps the
 * error source's counter and writes once the other two counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ErrorMessage

class ProfileDeleteContentVisibleCombineSecond(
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
            // Any non-null error hides the content no matter what the Booleans hold.
            thisApply.value = !(self.source2.value as Boolean) &&
                    p1 as ErrorMessage? == null &&
                    self.thisCombineWith.value as Boolean
        }
    }
}

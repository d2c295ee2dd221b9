/*
 * Each call bumps a shared version counter and, while the other counter is non-negative, sets the
 * mediator to whether the source's profile differs from the passed value.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.profile.Profile

class CombineWithVersionCheck(
        private val version: Ref.IntRef,
        private val sourceVersion: Ref.IntRef,
        private val thisApply: MediatorLiveData<Boolean>,
        private val source: LiveData<out Profile?>
) : (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            // With a null source value and a null argument, this sets false.
            thisApply.value = source.value != unused
        }
    }
}

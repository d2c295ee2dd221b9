package ru.ralnotra.android.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.profile.Profile

class ProfileChangeObserver(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<Profile>
) : Function1<Profile?, Unit> {
    // Publishes whether the incoming profile differs from the current value of the combined source
    override fun invoke(it: Profile?) {
        // The counter is bumped on every emission, even while the version check below suppresses
        // publishing.
        this.sourceVersion.element += 1
        // A negative version means no value has been published yet; until it reaches zero,
        // emissions are counted but not compared.
        if (this.version.element >= 0) {
            this.thisApply.value = it != this.thisCombineWith.value
        }
    }
}

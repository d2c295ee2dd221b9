/*
 * Merges an onboarding-needed flag with any number of gating boolean sources into one stream that
 * decides whether onboarding balloons appear. Sources registered through
 * observeCanShowBalloonSource are ANDed into canShowBalloon. shouldShowOnBoardingBalloon follows
 * isOnBoardingNeeded until onOnBoardingFinished forces it to false and persists completion through
 * the subclass. shouldAndCanShowOnBoardingBalloons joins both streams, and onCleared detaches the
 * registered sources.
 */
package ru.ralnotra.android.feature.ordering

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.util.LifecycleViewModel

abstract class OnBoardingBalloonViewModel(
    protected val isOnBoardingNeeded: LiveData<Boolean>
) : LifecycleViewModel() {
    private val canShowBalloon = MediatorLiveData<Boolean>()
    private val canShowBalloonSources = mutableSetOf<LiveData<Boolean>>()
    /**
     * Every source shares this observer, so the emitting value is ANDed with each registered
     * source's current value, and a source with no value yet counts as false; equal results are
     * not re-emitted.
     */
    private val canShowBalloonObserver = Observer { changedValue: Boolean ->
        var canShow = changedValue
        for (source in canShowBalloonSources) {
            canShow = canShow && (source.value ?: false)
        }
        if (canShowBalloon.value != canShow) {
            canShowBalloon.value = canShow
        }
    }
    private val _shouldShowOnBoardingBalloon = MediatorLiveData<Boolean>().apply {
        addSource(isOnBoardingNeeded) { value = it }
    }
    internal val shouldShowOnBoardingBalloon: LiveData<Boolean>
        get() = _shouldShowOnBoardingBalloon

    protected val shouldAndCanShowOnBoardingBalloons: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val shouldShowBalloon = shouldShowOnBoardingBalloon
        // A combined value is emitted only once both sources have emitted at least once
        var version = -1
        var sourceVersion = -1
        // For example, if shouldShow emits first, version becomes 0 but nothing is set; the first
        // canShow emission then finds version at 0 and publishes.
        addSource(shouldShowBalloon) { shouldShow: Boolean ->
            version++
            if (sourceVersion >= 0) {
                // Non-null here because sourceVersion at 0 or above means canShowBalloon has
                // emitted.
                this@apply.value = shouldShow && canShowBalloon.value!!
            }
        }
        addSource(canShowBalloon) { canShow: Boolean ->
            sourceVersion++
            if (version >= 0) {
                this@apply.value = shouldShowBalloon.value!! && canShow
            }
        }
    }

    abstract val onBoardingBalloonsToShow: LiveData<List<OnBoardingData>>

    @CallSuper
    override fun onCleared() {
        canShowBalloonSources.forEach {
            canShowBalloon.removeSource(it)
        }
        canShowBalloonSources.clear()
        super.onCleared()
    }

    fun onOnBoardingFinished() {
        _shouldShowOnBoardingBalloon.value = false
        // NonCancellable keeps the save running after the view model is cleared.
        viewModelScope.launch(NonCancellable) { markOnBoardingComplete() }
    }

    /**
     * Registering the same source twice changes nothing, since the set ignores it and addSource
     * gets the same observer.
     */
    fun observeCanShowBalloonSource(source: LiveData<Boolean>) {
        canShowBalloonSources.add(source)
        canShowBalloon.addSource(source, canShowBalloonObserver)
    }

    protected abstract suspend fun markOnBoardingComplete()
}

/*
 * Decides, when the bonus alert is hidden, whether to ask for a rating. If so, it records the
 * prompt as shown and signals the fragment through a throttled one-shot event.
 */
package ru.ralnotra.android.feature.start.loyalty.alert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.domain.misc.NeedToShowRateUseCase
import ru.ralnotra.android.domain.misc.SetRateShownUseCase

class BonusAlertViewModel @Inject constructor(
    private val needToShowRateUseCase: NeedToShowRateUseCase,
    private val setRateShownUseCase: SetRateShownUseCase
)
    : ViewModel() {

    private val _rateNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Only the throttled, read-only form is exposed. The fragment never sees the mutable source.
     */
    internal val rateNavigationEvent: LiveData<Event<Unit>> = _rateNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal fun onHide() {
        if (needToShowRateUseCase()) {
            // The prompt is recorded before the event is emitted.
            setRateShownUseCase()
            // setValue must run on the main thread. onHide is called from the dialog's onDismiss
            // callback.
            _rateNavigationEvent.value = Event(Unit)
        }
    }
}

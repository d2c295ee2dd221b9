/*
 * Keeps the my-prizes screen state: the selected prizes tab, a loading flag and one-shot error
 * messages. Selections enter a private LiveData and leave through a throttled view on
 * viewModelScope; a refresh asks the status use case to invalidate and maps its result onto
 * loading and error.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.throttleLast
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.feature.monopoly.R

internal class MyPrizesViewModel @Inject constructor(
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    analytics: Analytics
): LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "MyPrizes") {

    private val _prizesSelectionId = MutableLiveData<Int>()
    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Event<ErrorMessage>>()

    internal val prizesSelectionId = _prizesSelectionId.throttleLast(viewModelScope, 200L)
    internal val loading: LiveData<Boolean> = _loading
    internal val error: LiveData<Event<ErrorMessage>> = _error

    internal fun onPrizesSelectionChanged(selectionId: Int) {
        // Equal ids are skipped so a repeated selection does not re-emit.
        if (_prizesSelectionId.value != selectionId) {
            _prizesSelectionId.value = selectionId
        }
    }

    internal fun start(selectionId: Int?) {
        // A null id falls back to the street prizes tab.
        _prizesSelectionId.value = selectionId ?: R.id.tvStreetPrizes
    }

    internal fun onRefresh() {
        // Set synchronously, so this must run on the main thread; the callback below clears it
        // with postValue.
        _loading.value = true

        val result = getMonopolyStatusUseCase(InvalidateParams(invalidate = true))

        result.observe(this) {
            // Every emission clears loading, whether success or error; only errors produce a
            // message.
            _loading.postValue(false)
            if (it is Result.Error) {
                _error.postValue(Event(it.failure.toErrorMessage()))
            }
        }
    }
}

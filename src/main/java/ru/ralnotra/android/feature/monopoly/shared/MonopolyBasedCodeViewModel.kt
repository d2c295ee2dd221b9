/*
 * Base for code view models that show monopoly state. It maps the status result to an active flag,
 * treating errors as inactive. It fetches the conditions link only while the monopoly is active
 * and exposes whether that link exists. A click turns the current link into a one-shot navigation
 * event, which observers see through throttling bound to the view model scope.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.feature.offers.shared.code.CodeViewModel

/**
 * Basic [CodeViewModel] for backing Monopoly fragments.
 */
abstract class MonopolyBasedCodeViewModel<T : Code>(
    app: Application,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase
) : CodeViewModel<T>(app) {

    /**
     * Monopoly is active.
     * */
    val isMonopolyActive: LiveData<Boolean> = getMonopolyStatusUseCase(InvalidateParams(false)).map { result ->
        when (result) {
            is Result.Success -> result.data is MonopolyStatus.Active
            is Result.Error -> false
        }
    }

    /**
     * switchMap drops the link source whenever the flag turns false and replaces it with a
     * constant null, so availability reads false and clicks do nothing.
     */
    private val monopolyConditionsLink: LiveData<Link?> = isMonopolyActive.switchMap { isActive ->
        if (isActive) {
            getMonopolyConditionsLinkUseCase().map { result ->
                when (result) {
                    is Result.Success -> result.data
                    is Result.Error -> null
                }
            }
        } else {
            MutableLiveData<Link?>(null)
        }
    }

    /**
     * Whether a link to monopoly conditions is available.
     * */
    val isMonopolyConditionsLinkAvailable: LiveData<Boolean> = monopolyConditionsLink.map { it != null }

    private val _linkNavigationEvent = MutableLiveData<Event<Link>>()
    /**
     * Events are written to the private source and are seen only through this throttled view.
     */
    val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Fired when user click to monopoly conditions.
     * */
    fun onMonopolyConditionsClick() {
        // Transformed LiveData computes values only while observed, so this stays null unless
        // something observes the link chain, such as isMonopolyConditionsLinkAvailable.
        monopolyConditionsLink.value?.let {
            _linkNavigationEvent.value = Event(it)
        }
    }
}

/*
 * Keeps the charity postcard screen's email and transaction-history state and derives the
 * description and the email button from it. start seeds the state and observeEmailUpdateResult
 * writes edited emails back into it. Both derived LiveData values map the same charityStateLive,
 * so neither emits until a state exists. The email action raises a navigation event that the
 * screen reads through changeEmailNavigationEvent.
 */
package ru.ralnotra.android.feature.charity.postcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.reEmit

class CharityPostcardViewModel @Inject constructor() :
    LifecycleViewModel(),
    CharityEmailInputCache {

    private val charityStateLive = MutableLiveData<CharitySimpleState>()

    override var cachedEmail: String? = null

    val contextualDescription: LiveData<ContextualDescription> =
        charityStateLive.map { emailCheckState ->
            when {
                // An email takes priority over history, and an empty string counts as no email, so
                // state ("", true) gives NoEmailHasHistory.
                !emailCheckState.email.isNullOrEmpty() -> ContextualDescription.HasEmail(
                    emailCheckState.email
                )
                emailCheckState.hasTransactions -> ContextualDescription.NoEmailHasHistory
                else -> ContextualDescription.NoEmailNoHistory
            }
        }

    private val _changeEmailNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val changeEmailNavigationEvent =
        _changeEmailNavigationEvent.throttleNavigationEvent(viewModelScope)

    val emailAction = charityStateLive.map { emailCheckState ->
        EmailAction(
            type = if (!emailCheckState.email.isNullOrEmpty()) {
                EmailAction.Type.CHANGE
            } else {
                EmailAction.Type.SET
            },
            actionPerformer = { _changeEmailNavigationEvent() }
        )
    }

    fun start(email: String?, hasTransactions: Boolean) {
        // postValue hands the value to the main thread later, so the derived values have not
        // changed yet when start returns.
        charityStateLive.postValue(CharitySimpleState(email, hasTransactions))
    }

    fun observeEmailUpdateResult(resultSource: LiveData<Event<String>>) {
        // The observer is bound to this view model's lifecycle, and each new email replaces only
        // the email field, keeping hasTransactions.
        resultSource.observe(this, EventObserver { updatedEmail ->
            charityStateLive.reEmit { it.copy(email = updatedEmail) }
        })
    }
}

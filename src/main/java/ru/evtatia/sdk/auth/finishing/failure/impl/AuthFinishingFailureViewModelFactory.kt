/*
 * Builds the view model for the failed auth-finishing screen. It is a RuntimeViewModel named by
 * FEATURE_AUTH_FINISH_FAILURE that starts in the Content state and is driven by
 * AuthFinishingFailureBusinessLogic, with no injected dependencies.
 */
package ru.evtatia.sdk.auth.finishing.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthFinishingFailureViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel(
            FEATURE_AUTH_FINISH_FAILURE,
            { Out(AuthFinishingFailure.State.Content) {} },
            ::AuthFinishingFailureBusinessLogic
        ) as T

    companion object {
        private const val FEATURE_AUTH_FINISH_FAILURE = "AuthFinishingFailure"
    }
}

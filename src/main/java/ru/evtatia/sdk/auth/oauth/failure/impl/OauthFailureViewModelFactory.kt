/*
 * Creates the OAuth failure screen's view model, a RuntimeViewModel built from an initial state
 * and business logic that need no dependencies.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.RuntimeViewModel

internal class OauthFailureViewModelFactory: ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel(
        FEATURE_NAME,
        { OauthFailureInitialState() },
        { OauthFailureBusinessLogic() }
    ) as T

    companion object {
        private const val FEATURE_NAME = "OauthFailure"
    }
}

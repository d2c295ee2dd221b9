/*
 * Builds the view model for the auth loading screen. It is a RuntimeViewModel named by
 * FEATURE_AUTH_LOADING that starts in the Init state and passes the factory's interactor and
 * Config to AuthLoadingBusinessLogic.
 */
package ru.evtatia.sdk.auth.loading.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthLoadingViewModelFactory(
    private val interactor: AuthLoadingInteractor,
    private val config: Config
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so every request gets the same kind of RuntimeViewModel, cast to T
     * without a runtime check, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            FEATURE_AUTH_LOADING,
            { Out(AuthLoading.State.Init) {} },
            {
                AuthLoadingBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    config
                )
            }
        ) as T
    }

    companion object {
        private const val FEATURE_AUTH_LOADING = "AuthLoading"
    }
}

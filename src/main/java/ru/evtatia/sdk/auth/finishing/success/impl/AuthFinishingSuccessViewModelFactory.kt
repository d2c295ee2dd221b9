/*
 * Builds the view model for the successful auth-finishing screen. It is a RuntimeViewModel named
 * by FEATURE that starts in the Init state, and its business logic receives the interactor and the
 * optional analytics logger held by this factory.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthFinishingSuccessViewModelFactory(
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel(
            FEATURE,
            { Out(AuthFinishingSuccess.State.Init) {} },
            {
                // showState, showEffect and source are not fields of this factory and are resolved
                // in this lambda's scope.
                AuthFinishingSuccessBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    analyticsLogger
                )
            }
        ) as T

    companion object {
        private const val FEATURE = "AuthFinishingSuccess"
    }
}

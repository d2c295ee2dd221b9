/*
 * Builds the set-nickname view model as a RuntimeViewModel that starts from NicknameInitialState
 * and hands events to NicknameBusinessLogic.
 */
package ru.evtatia.sdk.auth.nickname.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.RuntimeViewModel

internal class NicknameViewModelFactory(
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?,
) : ViewModelProvider.Factory {

    companion object {
        private const val FEATURE_SET_NICKNAME = "SetNickname"
    }

    /**
     * modelClass is not consulted, and the RuntimeViewModel is cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel(
            FEATURE_SET_NICKNAME,
            { NicknameInitialState() },
            {
                // showState, showEffect and source come from the lambda's receiver; the interactor
                // and the nullable analytics logger come from this factory.
                NicknameBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    analyticsLogger
                )
            }
        ) as T
}

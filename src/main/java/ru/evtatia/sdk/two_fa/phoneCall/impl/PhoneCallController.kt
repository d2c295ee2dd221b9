package ru.evtatia.sdk.two_fa.phoneCall.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Written from `PhoneCallViewModelFactory`, which builds it with the flow's config, the repository
 * calls, the session type the route names after the phone call, the analytics logger (null when
 * the SDK has no logger) and the entry activity, and from `StateReducer` (Init starts the phone
 * call session of the process); built as `EmailConfirmViewModelFactory` is, and [PhoneCallStep]
 * runs the steps.
 */
internal class PhoneCallController(
    private val config: Config,
    val actions: PhoneCallActionsImpl,
    private val sessionType: SessionType?,
    private val analyticsLogger: PhoneCall.AnalyticsLogger?,
    activity: EntryPointActivity
) : AbstractSavedStateViewModelFactory(activity, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel = RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            PHONE_CALL,
            {
                Out(PhoneCall.State.Init) {
                    input { showState(this.state) }
                    input { actions.startSession(config.authProcessId) }
                }
            },
            { PhoneCallStep(showState, showEffect, source, actions, config.authProcessId, sessionType, analyticsLogger) }
        )
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        const val PHONE_CALL = "PhoneCall"
    }
}

package ru.evtatia.sdk.two_fa.emailConfirm.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmStep

/**
 * Written from `EmailConfirmPresenterFactory`, which builds it with the flow's config, the
 * interactor, the analytics adapter (null when the SDK has no logger) and the entry activity, and
 * built as `EntryPointViewModelFactory` is: the screen shows Init while the e-mail session of the
 * config's process starts, and [EmailConfirmStep] runs the steps.
 */
class EmailConfirmViewModelFactory(
    private val config: Config,
    private val interactor: EmailConfirmInteractor,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?,
    activity: EntryPointActivity
) : AbstractSavedStateViewModelFactory(activity, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel = RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            EMAIL_CONFIRM,
            {
                Out(EmailConfirm.State.Init) {
                    input { showState(this.state) }
                    input { interactor.startAuthSession(config.authProcessId) }
                }
            },
            {
                EmailConfirmStep(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    config.authProcessId,
                    analyticsLogger
                )
            }
        )
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        const val EMAIL_CONFIRM = "EmailConfirm"
    }
}

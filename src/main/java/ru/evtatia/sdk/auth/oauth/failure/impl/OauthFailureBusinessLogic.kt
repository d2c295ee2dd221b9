package ru.evtatia.sdk.auth.oauth.failure.impl

import ru.evtatia.sdk.auth.oauth.failure.FailureActions
import ru.evtatia.sdk.auth.oauth.failure.FailureEvent
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * The social sign-in failure screen's steps. Written from `OauthFailureViewModelFactory`, which
 * builds them with no dependencies, `DismissAction` (the screen's one action, `DISMISS`) and
 * `FailureCollector` (a `FailureEvent` closes the flow through the router); built as
 * `EntryPointBusinessLogic` is: the screen is shown, and its dismissal sends the effect. Its screens
 * read nothing from the step (their `presentation.FailureState` is in no file), so the state is `Unit`.
 */
internal fun RuntimeViewModel<Unit, FailureActions, FailureEvent>.OauthFailureInitialState() =
    Out<Unit, FailureActions>(Unit) { input { showState(this.state) } }

internal fun RuntimeViewModel<Unit, FailureActions, FailureEvent>.OauthFailureBusinessLogic():
    (Unit, FailureActions) -> Out<Unit, FailureActions> = { state, action ->
    when (action) {
        FailureActions.DISMISS -> Out(state) {
            input {
                showEffect(FailureEvent)
                source()
            }
        }
    }
}

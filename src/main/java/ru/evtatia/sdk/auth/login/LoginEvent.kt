package ru.evtatia.sdk.auth.login

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * What the login screen's effect handler is told. Written from its one reader, `LoginEffectHandler`
 * (the first commit lacks it): a failure, the progress, the process's next step with the e-mail
 * typed, the end of the flow.
 */
sealed class LoginEvent {

    data class Error(val failure: Failure) : LoginEvent()

    object Loading : LoginEvent()

    data class Process(val process: AuthProcess, val email: String) : LoginEvent()

    object Cancel : LoginEvent()
}

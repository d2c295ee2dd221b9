package ru.evtatia.sdk.auth.router.auth

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep
import ru.evtatia.sdk.auth.router.BackStackRoute

/**
 * The moves between the auth screens that the screens' effect handlers ask for. Each step opens
 * the screen of the process the API answered, from the route of the screen that asks.
 */
interface AuthRouter {

    /** Back to the previous screen. */
    fun back()

    /** Ends the auth flow. */
    fun close()

    /** Back to the flow's entry screen. */
    fun closeToEntry()

    /** Ends the flow after a failed social sign-in (`oauth.failure`'s `FailureCollector`). */
    fun onFailure()

    /** Opens the screen of the sign-in process's next step. */
    fun openNextStep(process: AuthProcess, route: BackStackRoute)

    /** Opens the screen of the registration's next step. */
    fun openNextRegistrationStep(process: RegistrationStep, route: BackStackRoute)
}

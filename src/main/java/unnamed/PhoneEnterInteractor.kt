/*
 * Serves as the base for the phone-entry step of password recovery. The request sends the phone
 * number with a token. While the server answers with an error response saying the request is still
 * being processed, it waits and retries. Any other answer, or the fifth attempt, is folded into
 * one return value. A failure is converted and passed to v, and a non-failed process is passed to
 * m. Subclasses supply phone lookup and handling of the entered phone.
 */
package unnamed

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneSuccessResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessFailure

abstract class PhoneEnterInteractor {
    /**
     * requestPasswordRecovery casts this field to the recovery API type on every attempt, so it
     * needs the object given to the first constructor.
     */
    @JvmField
    val api: Any?

    @JvmField
    var serverTimeProvider: Any?

    constructor(
        api: ru.evtatia.sdk.auth.api.passwordRecovery.r?,
        serverTimeProvider: ru.evtatia.sdk.auth.api.serverTime.b
    ) {
        this.api = api
        this.serverTimeProvider = serverTimeProvider
    }

    constructor(value: Float?, spec: ValueSpec?) {
        api = value
        serverTimeProvider = spec
    }

    open suspend fun requestPasswordRecovery(
        token: String,
        phone: String
    ): Any {
        val request = PasswordRecoveryEnterPhoneRequest(
            phone = phone,
        )

        // Retries while the server reports that the request is still being processed, up to five attempts.
        var attempt = 1
        while (attempt < 6) {
            val result: Result<PasswordRecoveryEnterPhoneResponse> =
                (api as ru.evtatia.sdk.auth.api.passwordRecovery.r).e(token, request)
            // Only an error response carries an error. A success response or a failed call leaves
            // this null, so these cases return on the first pass.
            val error: ProcessError? = (result.getOrNull() as? PasswordRecoveryEnterPhoneErrorResponse)?.error

            // Example: a processing error on attempts 1 to 4 leads to a retry, but on attempt 5
            // that error response is returned as a failure.
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is PasswordRecoveryEnterPhoneSuccessResponse -> {
                                val process: PasswordRecoveryProcess = response.process
                                // A success response can still hold a failed process, which is
                                // reported as a failure.
                                if (process is PasswordRecoveryProcessFailure) {
                                    ru.evtatia.sdk.auth.phone.enter.v(process.error.toFailure())
                                } else {
                                    ru.evtatia.sdk.auth.phone.enter.m(process)
                                }
                            }

                            is PasswordRecoveryEnterPhoneErrorResponse -> {
                                ru.evtatia.sdk.auth.phone.enter.v(response.error.toFailure())
                            }
                        }
                    },
                    onFailure = { exception ->
                        ru.evtatia.sdk.auth.phone.enter.v(exception as Failure)
                    }
                )
            }

            // The value goes to delay, which takes milliseconds; a missing value retries with no
            // wait.
            delay((error.retryAfter ?: 0).toLong())
            attempt++
        }

        return ru.evtatia.sdk.auth.phone.enter.v(TechnicalFailure())
    }

    abstract suspend fun fetchPhoneInfo(phone: String): Any

    abstract fun onPhoneEntered(
        newValue: ru.evtatia.sdk.auth.phone.enter.r,
        newValue2: CountryCallingCode,
        newValue3: ru.evtatia.sdk.auth.phone.enter.impl.b0
    ): Any?

}

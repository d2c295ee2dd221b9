/*
 * Handles the outcome of a phone confirmation inside ServiceVerifyViewModel. It detaches the
 * result source, clears the resend flag and logs the start, then branches on the Result. A success
 * tracks analytics by confirmation kind, then clears the ticket and emits a close event. An error
 * logs the failure details and passes the failure to handleFailure.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult

class PhoneConfirmResultHandler(
    private val viewModel: ServiceVerifyViewModel,
    private val resultSource: LiveData<out Result<*>>,
    private val flowType: ConfirmSource
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        viewModel.run {
            // Done first, so resultSource no longer feeds isConfirming, whichever branch follows.
            isConfirming.removeSource(resultSource)
            isResending.value = false
            logEvent("api_phone_confirm_started")
            when(result) {
                is Result.Success -> {
                    result.data.let {
                        // Data that is not a PhoneConfirmationResult skips the success log; only
                        // the DELETE_PROFILE flow tracks an event for it, and the code after let
                        // still runs.
                        if (it !is PhoneConfirmationResult) {
                            if (flowType == ConfirmSource.DELETE_PROFILE) analytics.trackEvent(
                                "profile_delete_phone_sms_input_success",
                                mapOf("screen_name" to "PhoneConfirm")
                            )
                            return@let
                        }
                        logEvent("api_phone_confirm_finished_success")
                        when(it) {
                            is PhoneConfirmationResult.AuthConfirmationResult -> {
                                // A registration tracks reg_success in addition to the
                                // auth_success event below, so it produces two events.
                                if (it.isRegistration) {
                                    analytics.trackEvent(
                                        "reg_success",
                                        mapOf("screen_name" to "PhoneConfirm")
                                    )
                                }
                                analytics.trackEvent(
                                    "auth_success",
                                    mapOf(
                                        "screen_name" to "PhoneConfirm",
                                        "auth_type" to getAuthType()
                                    )
                                )
                            }
                            PhoneConfirmationResult.PhoneChangeConfirmationResult -> {
                                analytics.trackEvent(
                                    "profile_changephone_checksms",
                                    mapOf(
                                        "screen_name" to "PhoneConfirm",
                                        "check_stat" to "success"
                                    )
                                )
                            }
                            else -> {
                                NoWhenBranchFailures.unreachable()
                                return null
                            }
                        }
                    }
                    // Runs for every success, whichever analytics branch was taken.
                    ticket.value = null
                    closeEvents.value = Event(Unit)
                }
                is Result.Error -> {
                    // HTTP errors log their status code and message; other failures log only the
                    // throwable's message, and a null message is logged as an empty string.
                    if (result.failure is IOFailure.HttpError) (result.failure as IOFailure.HttpError).let {
                        logEvent(
                            "api_phone_confirm_finished_failure",
                            "error_code" to it.code.toString(),
                            "error_text" to (it.message ?: "")
                        )
                    }
                        else logEvent(
                        "api_phone_confirm_finished_failure",
                        "error_text" to (result.failure.asThrowable().message ?: "")
                    )
                    handleFailure(result.failure, true)
                }
                else -> {
                    NoWhenBranchFailures.unreachable()
                    return null
                }
            }
        }
        // Unit comes back after any handled Result; null is returned only from the unreachable
        // branches.
        return Unit
    }

}

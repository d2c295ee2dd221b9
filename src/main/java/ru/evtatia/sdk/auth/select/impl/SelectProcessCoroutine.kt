package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail
import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.CreateNewAccount
import ru.evtatia.sdk.auth.select.RegistrationSuccess

/**
 * This method converts [CreateNewAccount] command to input for opening enrollment or registration process
 *
 * @param input command to convert to input for the process
 * @return result of the enrollment command or [RegistrationSuccess] for registration
 */
private suspend fun SelectAccountReducer.selectProcess(input: AccountSelector): AccountSelector? {
    val routingCommands = handler
    // The cast throws ClassCastException unless input is CreateNewAccount, so callers must pass
    // only that command.
    return when (val processType = (input as CreateNewAccount).processType) {
        ProcessType.ENROLLMENT -> {
            val processId = input.processId
            val enrollmentSuccess = routingCommands.suggestAccountContinue(processId)
            enrollmentSuccess
        }

        ProcessType.REGISTRATION -> {
            val processId = input.processId
            val prefilledEmail = input.prefilledEmail
            // Registration makes no handler call. It wraps the prefilled email in SetEmail and
            // keeps the caller's back-stack flag.
            RegistrationSuccess(SetEmail(processId, prefilledEmail, null, input.addToBackStack))
        }

        else -> {
            // Any process type other than enrollment or registration throws IllegalStateException.
            error("no command for process $processType")
        }
    }
}

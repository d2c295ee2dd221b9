package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.select.SessionExpired

/**
 * This method converts [SelectAccount] command to input of certain process
 *
 * @param input command to convert to input for process
 * @return [SessionExpired] if the selection has expired, otherwise the result of the process command
 */
private suspend fun SelectAccountReducer.expiryRoute(input: AccountSelector): AccountSelector? {
    val routingCommands = handler
    // The cast throws unless input is SelectAccount.
    val processId = (input as SelectAccount).processId
    val expireAt = input.expireAt
    val uid = input.uid
    // Expiry is checked against server time, not device time. A null expireAt never expires, so
    // the process command runs.
    val result = if (expireAt?.isBefore(routingCommands.serverTimeProvider.now()) == true) {
        SessionExpired
    } else {
        when (val processType = input.processType) {
            ProcessType.LOGIN -> {
                routingCommands.chooseLoginAccount(processId, uid)
            }

            ProcessType.PASSWORD_RECOVERY -> {
                routingCommands.choosePasswordRecoveryAccount(processId, uid)
            }

            // Enrollment and registration both go through the same enrollment login command.
            ProcessType.ENROLLMENT, ProcessType.REGISTRATION -> {
                routingCommands.loginEnrollment(processId, uid)
            }

            else -> {
                // Any other process type throws IllegalStateException.
                error("no command for process $processType")
            }
        }
    }
    return result
}

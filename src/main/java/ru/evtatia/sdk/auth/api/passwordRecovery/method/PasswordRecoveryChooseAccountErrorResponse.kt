package ru.evtatia.sdk.auth.api.passwordRecovery.method

import ru.evtatia.sdk.auth.api.model.ProcessError
import unnamed.bwf

/**
 * Chosen by ChooseAccountDeserializer whenever the JSON object has an "error" key.
 */
data class PasswordRecoveryChooseAccountErrorResponse(
    @bwf("error") val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()

package ru.evtatia.sdk.auth.api.passwordRecovery.method

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import unnamed.bwf

/**
 * Chosen by ChooseAccountDeserializer for any object without an "error" key.
 */
data class PasswordRecoveryChooseAccountSuccessResponse(
    @bwf("process") val process: PasswordRecoveryProcess
) : PasswordRecoveryChooseAccountResponse()

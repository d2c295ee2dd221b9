/*
 * Choose-account response that ChooseAccountDeserializer builds for any body lacking an error key;
 * it carries the recovery process.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import com.google.gson.annotations.SerializedName

data class PasswordRecoveryChooseAccountSuccessResponse(
    @SerializedName("process") val process: PasswordRecoveryProcess
) : PasswordRecoveryChooseAccountResponse()

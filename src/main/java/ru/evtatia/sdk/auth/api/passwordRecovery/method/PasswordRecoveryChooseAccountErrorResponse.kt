/*
 * Choose-account response that ChooseAccountDeserializer builds whenever the JSON body contains an
 * error key.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import ru.evtatia.sdk.auth.api.model.ProcessError
import com.google.gson.annotations.SerializedName

data class PasswordRecoveryChooseAccountErrorResponse(
    @SerializedName("error") val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()

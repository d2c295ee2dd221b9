package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName

/**
 * The body of LoginApi.chooseAccount: the account picked on the account selection step.
 */
data class LoginChooseAccountRequest(
    @SerializedName("accountId") val accountId: String
)

package ru.evtatia.sdk.auth.api.login.model

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/**
 * The login step that waits for a code from an OAuth service; oauthCodeParameters are what
 * that service's sign-in is opened with.
 */
@Parcelize
data class LoginProcessEnterOauthCode(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
        @field:SerializedName("addToBackStack") override val addToBackStack: Boolean,
        @field:SerializedName("oauthService") val oauthService: OauthServiceProvider,
        @field:SerializedName("oauthCodeParameters") val oauthCodeParameters: OauthCodeParameters,
) : LoginProcess()

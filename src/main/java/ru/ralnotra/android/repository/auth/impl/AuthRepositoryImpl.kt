package ru.ralnotra.android.repository.auth.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.flatMap
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.datasource.api.model.request.PhoneRequest
import ru.ralnotra.android.datasource.api.model.request.SocialRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeRequest
import ru.ralnotra.android.datasource.api.model.request.TicketRequest
import ru.ralnotra.android.datasource.api.model.response.CheckCaptchaResponse
import ru.ralnotra.android.datasource.api.model.response.TicketResponse
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.auth.AuthRepository

class AuthRepositoryImpl(
    private val mcDonalds: McDonalds,
    private val userPrefs: UserPreferences
): AuthRepository {

    /**
     * Network calls run on Dispatchers.IO so callers may invoke these from the main thread.
     */
    override suspend fun checkCaptcha(smartToken: CaptchaRequest): Result<CheckCaptchaResponse> = withContext(Dispatchers.IO) {
        mcDonalds.api.checkCaptcha(smartToken)
    }

    override suspend fun phoneLogin(phone: String): Result<PhoneTicket> = withContext(Dispatchers.IO) {
        mcDonalds.api.phoneAuth(PhoneRequest(phone)).flatMapPhoneTicket()
    }

    override suspend fun phoneChange(phone: String): Result<PhoneTicket> = withContext(Dispatchers.IO) {
        mcDonalds.api.changePhone(PhoneRequest(phone)).flatMapPhoneTicket()
    }

    override suspend fun phoneResend(ticket: String): Result<PhoneTicket> = withContext(Dispatchers.IO) {
        mcDonalds.api.resendPhone(TicketRequest(ticket)).flatMapPhoneTicket()
    }

    override suspend fun verifyPhoneLogin(ticket: String, code: String): Result<PhoneConfirmationResult.AuthConfirmationResult> = withContext(Dispatchers.IO) {
        mcDonalds.api.verifyPhone(TicketCodeRequest(ticket, code)).flatMapToken { _, isOauth ->
            PhoneConfirmationResult.AuthConfirmationResult(isOauth ?: false)
        }
    }

    override suspend fun verifyPhoneChange(ticket: String, code: String): Result<Unit> = withContext(Dispatchers.IO) {
        mcDonalds.api.verifyChangePhone(TicketCodeRequest(ticket, code)).flatMapToken { _, _ ->
            Unit
        }
    }

    override suspend fun socialLogin(socialNetwork: SocialNetwork, socialToken: String): Result<SocialTicket> = withContext(Dispatchers.IO) {
        mcDonalds.api.socialAuth(SocialRequest(socialNetwork.toTypeString(), socialToken)).flatMapToken { _, _ ->
            SocialTicket(socialNetwork, true)
        }
    }

    override suspend fun socialBind(socialNetwork: SocialNetwork, socialToken: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Binding stores no tokens; the response body is discarded.
        mcDonalds.api.socialBind(SocialRequest(socialNetwork.toTypeString(), socialToken)).map { }
    }

    override suspend fun logout(): Result<Unit> = withContext(Dispatchers.IO) {
        val result = mcDonalds.api.logout()
        // Local tokens are cleared whatever the server answered
        withContext(Dispatchers.Main) {
            userPrefs.accessToken.value = null
            userPrefs.refreshToken.value = null
        }
        result.map { }
    }

    private fun SocialNetwork.toTypeString(): String {
        // The when must stay exhaustive, so a new SocialNetwork value needs its wire name here.
        return when(this) {
            SocialNetwork.VKONTAKTE -> "vkontakte"
        }
    }

    /**
     * expirationTime is in seconds and becomes milliseconds, e.g. 120 gives 120000.
     */
    private fun Result<TicketResponse>.flatMapPhoneTicket(): Result<PhoneTicket> {
        return flatMap {
            val blockMessage = it.blockMessage
            val ticket = it.ticket
            when {
                // Block message is checked before the ticket, so a blocked number fails even if a
                // ticket came back.
                !blockMessage.isNullOrBlank() -> Result.Error(
                    BlockMessageFailure(blockMessage)
                )
                // A blank ticket cannot be resent or verified, so it is reported as a server
                // error.
                ticket.isNullOrBlank() -> Result.Error(
                    IOFailure.ServerError
                )
                else -> Result.Success(
                    PhoneTicket(
                        ticket,
                        it.expirationTime * 1000L
                    )
                )
            }
        }
    }

    /**
     * Shared by every call that returns tokens; tokens are persisted only when the response
     * carries no block message and a non-blank access token.
     */
    private suspend fun <OUT> Result<TokenResponse>.flatMapToken(
        map: (accessToken: String, isOAuth: Boolean?) -> OUT
    ): Result<OUT> {
        return flatMap {
            val blockMessage = it.blockMessage
            val accessToken = it.accessToken
            val refreshToken = it.refreshToken
            when {
                // A non-blank block message wins even if tokens are present, so a blocked account
                // never gets tokens stored.
                !blockMessage.isNullOrBlank() -> Result.Error(
                    BlockMessageFailure(blockMessage)
                )
                // A null or blank access token is treated as a server error rather than logging
                // the user in with nothing.
                accessToken.isNullOrBlank() ->
                    Result.Error(
                        IOFailure.ServerError
                    )
                else -> {
                    // Preference values are written on the main dispatcher, and this finishes
                    // before the result is returned, so observers see the new tokens before the
                    // caller continues.
                    withContext(Dispatchers.Main) {
                        userPrefs.accessToken.value = accessToken
                        // The refresh token is stored as received and may be null, clearing any
                        // previous one.
                        userPrefs.refreshToken.value = refreshToken
                    }
                    // The mapper receives firstLogin as isOAuth, possibly null; each caller
                    // decides the default.
                    Result.Success(map(
                        accessToken,
                        it.firstLogin
                    ))
                }
            }
        }
    }
}

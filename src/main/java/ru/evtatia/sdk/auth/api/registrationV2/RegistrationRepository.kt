/*
 * Wraps RegistrationApi calls for one registration process and sends the repository's single token
 * with every request. register turns a domain RegistrationSource into an API request model and
 * starts the process. The other methods act on a process or challenge by its id, sending phone,
 * email, password or location data. Each call goes through the same fold inside wrapApiResponse:
 * the first branch's value becomes the method's result, and the other two branches are thrown for
 * wrapApiResponse to handle.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.ApiProduct
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestLoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.domain.Identifier
import ru.evtatia.sdk.auth.api.registrationV2.domain.LoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationSource
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationType
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.kassa.payments.api.wrapApiResponse

/**
 * The token is passed to every API call, and locationHeaderManager is read only by
 * confirmLocation.
 */
internal class RegistrationRepository(
    private val api: RegistrationApi,
    private val token: String,
    private val locationHeaderManager: LocationHeaderManager,
) {

    /**
     * Identifier sources carry an origin mapped from ApiProduct, while LoginOauth sources carry
     * loginOauthProcessId instead. The type mapping is one to one in both branches. For example,
     * an Identifier with type IDENTIFIER and origin CHECKOUT becomes
     * RegistrationRequestIdentifier(IDENTIFIER, ApiOrigin.CHECKOUT).
     */
    suspend fun register(source: RegistrationSource) =
        wrapApiResponse {
            // Map the domain registration source onto the matching API request model
            val request: RegistrationRequestBase = when (source) {
                is Identifier -> RegistrationRequestIdentifier(
                    type = when (source.type) {
                        RegistrationType.IDENTIFIER -> RegistrationRequestBase.Type.IDENTIFIER
                        RegistrationType.LOGIN_OAUTH -> RegistrationRequestBase.Type.LOGIN_OAUTH
                    },
                    origin = when (source.origin) {
                        ApiProduct.WALLET -> ApiOrigin.WALLET
                        ApiProduct.CHECKOUT -> ApiOrigin.CHECKOUT
                        ApiProduct.CORPORATE_BANKING -> ApiOrigin.CORPORATE_BANKING
                    }
                )
                is LoginOauth -> RegistrationRequestLoginOauth(
                    type = when (source.type) {
                        RegistrationType.IDENTIFIER -> RegistrationRequestBase.Type.IDENTIFIER
                        RegistrationType.LOGIN_OAUTH -> RegistrationRequestBase.Type.LOGIN_OAUTH
                    },
                    loginOauthProcessId = source.loginOauthProcessId
                )
            }
            // The success value is returned as is, and both failure branches are rethrown so that
            // wrapApiResponse receives them.
            api.initRegistration(request, token).fold(
                { it },
                { throw it },
                { throw it }
            )
        }

    suspend fun confirmLocation(challengeId: String) = wrapApiResponse {
        // The header is read at call time, so confirmLocation sends whatever value the manager
        // holds at that moment.
        val locationHeader = locationHeaderManager.locationHeader
        api.acquireAuthorization(challengeId, token, locationHeader).fold(
            { it },
            { throw it },
            { throw it }
        )
    }

    /**
     * Calls confirmPhone for the given process and returns that response.
     */
    suspend fun sendConfirmation(processId: String) =
        wrapApiResponse {
            api.confirmPhone(processId, token).fold(
                { it },
                { throw it },
                { throw it }
            )
        }

    /**
     * The phone number and ISO country code are wrapped in one request body, which is passed
     * before the token here.
     */
    suspend fun setPhone(processId: String, phoneNumber: String, isoCountry: String) = wrapApiResponse {
        api.setPhone(
            processId,
            RegistrationPhoneSetRequest(
                phoneNumber,
                isoCountry
            ),
            token
        ).fold(
            { it },
            { throw it },
            { throw it }
        )
    }

    /**
     * Calls the confirmEmail endpoint for the process and returns its response as the status.
     */
    suspend fun fetchStatus(processId: String) =
        wrapApiResponse {
            api.confirmEmail(processId, token).fold(
                { it },
                { throw it },
                { throw it }
            )
        }

    /**
     * The email travels in a RegistrationEmailSetRequest body, with the token passed before the
     * body.
     */
    suspend fun setEmail(processId: String, email: String) = wrapApiResponse {
        api.setEmail(processId, token, RegistrationEmailSetRequest(email)).fold(
            { it },
            { throw it },
            { throw it }
        )
    }

    /**
     * The password is sent in a RegistrationPasswordSetRequest body, with the token as the last
     * argument.
     */
    suspend fun setPassword(processId: String, password: String) =
        wrapApiResponse {
            api.setPassword(processId, RegistrationPasswordSetRequest(password), token).fold(
                { it },
                { throw it },
                { throw it }
            )
        }
}

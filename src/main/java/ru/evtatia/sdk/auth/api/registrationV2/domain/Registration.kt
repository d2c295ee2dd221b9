/*
 * Models the two ways a registration can start; each subclass passes its own fixed Type to the
 * sealed base.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.Origin

sealed class Registration(val type: Type) {

    data class Identifier(val origin: Origin) : Registration(Type.IDENTIFIER)

    data class LoginOauth(val loginOauthProcessId: String) : Registration(Type.LOGIN_OAUTH)

    /**
     * One constant per subclass.
     */
    enum class Type {
        IDENTIFIER,
        LOGIN_OAUTH
    }
}

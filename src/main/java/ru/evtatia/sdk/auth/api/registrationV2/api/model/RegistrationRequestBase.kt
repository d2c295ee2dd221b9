package ru.evtatia.sdk.auth.api.registrationV2.api.model

/** The body that starts a registration; its type says which of the requests it is. */
sealed class RegistrationRequestBase {
    abstract val type: Type

    /** How the registration starts, as the API names it. */
    enum class Type {
        IDENTIFIER, LOGIN_OAUTH
    }
}

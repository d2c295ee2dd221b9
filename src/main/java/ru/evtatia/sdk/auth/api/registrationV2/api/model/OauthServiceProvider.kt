package ru.evtatia.sdk.auth.api.registrationV2.api.model

/** The services of the API's social accounts, in the order `RegistrationProcessMapper` maps them. */
enum class OauthServiceProvider {
    APPLE, SBER, VK, ESIA
}

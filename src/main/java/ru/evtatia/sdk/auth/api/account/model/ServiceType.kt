package ru.evtatia.sdk.auth.api.account.model

/** The kinds of service that `RegistrationProcessMapper` maps the API's origins to. */
enum class ServiceType {
    WALLET, CHECKOUT, CORPORATE_BANKING
}

package ru.evtatia.sdk.auth.api.registrationV2.api.model

/** Where an account's service comes from, as the API names it. */
enum class ApiOrigin {
    WALLET, CHECKOUT, CORPORATE_BANKING
}

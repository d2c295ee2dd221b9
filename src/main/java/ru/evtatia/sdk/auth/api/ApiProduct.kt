package ru.evtatia.sdk.auth.api

/** The product a registration is made for; each maps to the API's origin of the same name. */
enum class ApiProduct {
    WALLET, CHECKOUT, CORPORATE_BANKING
}

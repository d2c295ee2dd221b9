package ru.evtatia.sdk.auth.api.account.socialAccount.model

/**
 * The services an account signs in through; the order is the one the registration mapper
 * (`RegistrationProcessMapper.mapOauthServiceProvider`) keeps.
 */
enum class OauthServiceProvider {
    APPLE, SBER, VK, ESIA
}

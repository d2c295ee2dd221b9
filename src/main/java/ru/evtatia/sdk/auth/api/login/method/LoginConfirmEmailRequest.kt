package ru.evtatia.sdk.auth.api.login.method

/**
 * The body of LoginApi.confirmEmail.
 * Written from LoginApi, its one user: no file reads or fills a field of it.
 */
class LoginConfirmEmailRequest

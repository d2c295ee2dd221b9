package ru.evtatia.sdk.auth.api.login.method

/**
 * The body of LoginApi.enterPassword.
 * Written from LoginApi, its one user: no file reads or fills a field of it.
 */
class LoginEnterPasswordRequest

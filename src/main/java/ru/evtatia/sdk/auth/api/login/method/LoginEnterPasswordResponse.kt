package ru.evtatia.sdk.auth.api.login.method

/**
 * The answer to LoginApi.enterPassword.
 * Written from LoginApi, its one user: no file reads or fills a field of it.
 */
class LoginEnterPasswordResponse

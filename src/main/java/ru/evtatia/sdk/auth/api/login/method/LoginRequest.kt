package ru.evtatia.sdk.auth.api.login.method

/**
 * The body that starts a login (LoginApi.login); each way of starting one is a subclass.
 */
abstract class LoginRequest

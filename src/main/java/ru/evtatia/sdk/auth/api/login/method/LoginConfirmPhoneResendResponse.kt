package ru.evtatia.sdk.auth.api.login.method

/**
 * The answer to LoginApi.resendConfirmPhone.
 * Written from LoginApi, its one user: no file reads or fills a field of it.
 */
class LoginConfirmPhoneResendResponse

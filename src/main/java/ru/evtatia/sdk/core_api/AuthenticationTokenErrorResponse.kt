package ru.evtatia.sdk.core_api

/**
 * The answer to a call whose authentication token was not accepted.
 */
class AuthenticationTokenErrorResponse : ApiErrorBodyResponse()

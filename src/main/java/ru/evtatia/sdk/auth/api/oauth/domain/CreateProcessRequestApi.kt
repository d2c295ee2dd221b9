/*
 * Request body for create-process; the clientId passed to createAuthorizationCode goes in
 * unchanged.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateProcessRequestApi(val clientId: String)

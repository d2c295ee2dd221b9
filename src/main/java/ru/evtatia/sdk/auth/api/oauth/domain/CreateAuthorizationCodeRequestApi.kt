/*
 * Request body for the authorization-code endpoint, carrying a process id from create-process.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateAuthorizationCodeRequestApi(val processId: String)

/*
 * Body of the create-process response; its processId feeds the authorization-code request.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateProcessResponseApi(@JsonProperty("processId") val processId: String)

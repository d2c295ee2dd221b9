/*
 * Lists the ways an API session can end, each with a lowercase string value.
 */
package ru.ralnotra.android.common.model.auth

enum class ApiLogoutReason(val value: String) {
    MANUAL_LOGOUT("manual_logout"),
    REFRESH_TOKEN_FAILURE("refresh_token_failure"),
    ANY_REQUEST_AUTHORIZATION_FAILURE("any_request_authorization_failure")
}

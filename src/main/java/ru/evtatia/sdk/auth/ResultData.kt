package ru.evtatia.sdk.auth

/**
 * What the auth flow hands back to the host app when it finishes, filled in by the screens on the
 * way: the phone signed in with, whether the account was updated, the newsletter consent and a
 * forced sign-in.
 */
class ResultData {
    var phone: String? = null
    var userAccountWasUpdated: Boolean = false
    var marketingNewsLetterByEmailAccepted: Boolean? = null
    var isForceLogin: Boolean = false
}

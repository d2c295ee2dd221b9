package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable

/**
 * What an OAuth service's sign-in is opened with; each service has its own subclass.
 */
sealed class OauthCodeParameters : Parcelable

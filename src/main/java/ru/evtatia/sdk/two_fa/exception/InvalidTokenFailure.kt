/*
 * Parcelable singleton failure that carries no message or other data.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
public object InvalidTokenFailure : Failure()

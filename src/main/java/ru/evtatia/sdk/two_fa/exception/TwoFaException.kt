package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable

/**
 * A failure of a two-factor call; each kind is a subclass that parcels itself.
 */
abstract class TwoFaException : Throwable(), Parcelable

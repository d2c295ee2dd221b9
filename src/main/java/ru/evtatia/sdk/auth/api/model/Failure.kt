package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable

/**
 * A failure of an auth call; each kind is a subclass that parcels itself. Calls hand it on as the
 * exception of a failed `Result`.
 */
abstract class Failure : Throwable(), Parcelable

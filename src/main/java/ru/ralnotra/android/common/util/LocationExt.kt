package ru.ralnotra.android.common.util

import android.location.Location

/**
 * @return `true` if there is no previous location [location]
 * or [this] is better than it.
 */
fun Location.isBetter(
    location: Location?,
    minTimeDelta: Long = 0,
    maxTimeDelta: Long = 2 * 60 * 1000,
    maxAccuracyDelta: Float = 200f // meters
): Boolean {
    // With no previous fix, any new fix is accepted.
    location ?: return true

    // Check whether the new location fix is newer or older
    val timeDelta = time - location.time
    // With the default minTimeDelta of 0, equal timestamps do not count as newer.
    val isNewer = timeDelta > minTimeDelta
    // A fix more than maxTimeDelta older than the previous one is rejected before accuracy is
    // looked at.
    if (timeDelta < -maxTimeDelta) {
        // The old location is a way newer than the new one: ignore the new one
        return false
    }
    val isVeryOld = timeDelta > maxTimeDelta

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = accuracy - location.accuracy
    // A lower accuracy value means a smaller error radius, so a positive delta means the new fix
    // is worse.
    val isLessAccurate = accuracyDelta > 0f
    val isMoreAccurate = accuracyDelta < 0f
    val isSignificantlyLessAccurate = accuracyDelta > maxAccuracyDelta

    // Example: new fix 3 minutes later, accuracy 350 m against 100 m gives a delta of 250 m. It is
    // accepted only if it lies more than 250 m from the old fix.
    if (isVeryOld) {
        // At this point the old location is a way older than the new one.
        // Accept the new one unless it is significantly less accurate
        // and lies within the accuracy difference of the old one.
        return !isSignificantlyLessAccurate || distanceTo(location) - accuracyDelta > 0f
    }

    // At this point both locations are close in time
    // Check whether the new location fix is from the same provider
    val isFromSameProvider = provider == null &&
            location.provider == null ||
            provider == location.provider

    // Within the time window a more accurate fix wins even if it is older. A newer but less
    // accurate one needs the same provider and at most maxAccuracyDelta of loss.
    return isMoreAccurate || isNewer && !isLessAccurate ||
            isNewer && !isSignificantlyLessAccurate && isFromSameProvider
}

/**
 * Converts a Location object to string
 *
 * @return The Location as a string
 */
fun Location?.asString(): String? = this?.let {
    "${it.latitude}]${it.longitude}]${it.accuracy}]${it.time}" +
            provider?.let { p -> "]$p" }.orEmpty()
}

/**
 * Converts a string to Location object
 *
 * @return The location as a Location object
 */
fun String?.asLocation(): Location? = try {
    // A null string gives null. Fewer than four parts or a non-numeric field throws and ends up as
    // null.
    this?.split(']')?.let {
        // Four parts mean the provider was null when written. Only exactly five parts restore it.
        Location(if (it.size == 5) it[4] else null).apply {
            latitude = it[0].toDouble()
            longitude = it[1].toDouble()
            accuracy = it[2].toFloat()
            time = it[3].toLong()
        }
    }
} catch (e: Exception) {
    null
}

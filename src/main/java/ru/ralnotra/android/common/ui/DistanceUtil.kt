/*
 * Formats a distance as text. Values below 1000 use the m string with the whole part, and larger
 * ones are divided by 1000 and use the km string with up to one decimal. toDistance resolves the
 * string at once, while toDistanceResourceString keeps it for later.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources

import java.text.DecimalFormat

/**
 * 850.7 gives 850, because toInt truncates. 1234 gives 1.2 and 1000 gives 1, since #.# drops a
 * zero decimal. DecimalFormat uses the default locale, so the separator can be a comma.
 */
fun Float.toDistance(resources: Resources): String {
    val distance = this
    return if (distance < 1000)
        resources.getString(R.string.common_ui_distance_m, distance.toInt())
    else
        resources.getString(
            R.string.common_ui_distance_km,
            DecimalFormat("#.#").format(distance / 1000)
        )
}

/**
 * Applies the same thresholds and format, but packs the resource id and its argument into a
 * ResourceString instead of resolving them through Resources.
 */
fun Float.toDistanceResourceString(): ResourceString {
    val distance = this
    return if (distance < 1000)
        ResourceString(R.string.common_ui_distance_m, distance.toInt())
    else
        ResourceString(
            R.string.common_ui_distance_km,
            DecimalFormat("#.#").format(distance / 1000)
        )
}

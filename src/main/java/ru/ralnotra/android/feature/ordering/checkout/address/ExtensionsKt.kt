/*
 * Turns an address into one readable line of labelled parts (apartment, entrance, floor, code,
 * comment) in that order, using string resources for the labels.
 */
@file:JvmName("ExtensionsKt")

package ru.ralnotra.android.feature.ordering.checkout.address

import android.content.res.Resources
import androidx.annotation.StringRes

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.feature.ordering.R

fun Address.getFullDetails(res: Resources): String {
    // Apartment "5" and comment "ring" give "<apartment label>: 5, <comment label>: ring".
    return buildString {
        appendIfNotEmpty(res, R.string.feature_ordering_address_apartment, apartment)
        appendIfNotEmpty(res, R.string.feature_ordering_address_map_hint_entrance, entrance)
        appendIfNotEmpty(res, R.string.feature_ordering_address_map_hint_level, level)
        appendIfNotEmpty(res, R.string.feature_ordering_address_map_hint_code, code)
        appendIfNotEmpty(res, R.string.feature_ordering_address_map_hint_comment, comment)
    }
}

private fun StringBuilder.appendIfNotEmpty(res: Resources, @StringRes nameResId: Int, value: String?) {
    // Null or blank parts are skipped, and a comma goes before every part except the first.
    if (value.isNullOrBlank()) return
    if (isNotEmpty()) append(", ")
    append(res.getString(nameResId))
    append(": ")
    append(value)
}

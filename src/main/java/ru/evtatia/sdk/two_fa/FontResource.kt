/*
 * Parcelable pairing of a font resource ID with its weight.
 */
package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FontResource(
    val resId: Int,

    val weight: Int,
) : Parcelable

/*
 * Parcelable payload that carries only the id of one replaceable choice.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class PickProductPayload(
    val replaceableChoiceId: String
) : Parcelable

/*
 * Fixes describeContents at 0 so implementers need not repeat it.
 */
package ru.ralnotra.android.common.model

import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents(): Int = 0
}

package ru.ralnotra.android.common.model

import android.os.Parcelable
import kotlin.jvm.JvmDefaultWithCompatibility

/**
 * Lets Java implementers inherit describeContents; 0 declares no file descriptors.
 */
@JvmDefaultWithCompatibility
interface KParcelable : Parcelable {
    override fun describeContents(): Int = 0
}

/*
 * Parcelable catalog badge; Gson reads the bg_color and text_color JSON keys into bgColor and
 * textColor, and other fields by their own names.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Badge(
    val position: String,
    val id: String?,
    @SerializedName("bg_color") val bgColor: String?,
    val text: String?,
    @SerializedName("text_color") val textColor: String?
) : Parcelable

package ru.ralnotra.android.common.model.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.Alias

@Parcelize
data class Badge(
    val position: String,
    val id: String?,
    @Alias("bg_color") val bgColor: String?,
    val text: String?,
    @Alias("text_color") val textColor: String?
) : Parcelable

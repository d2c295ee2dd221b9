/*
 * Holds an image URL with optional placeholder and text colors.
 */
package ru.evtatia.sdk.gui.widgetV2.card

data class ImageModel(
    val url: String,
    val loadingPlaceholderColor: Int?,
    val textColor: Int?
)

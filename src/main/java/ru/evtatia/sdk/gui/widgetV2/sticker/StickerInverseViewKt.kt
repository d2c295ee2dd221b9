@file:JvmName("StickerInverseViewKt")

package ru.evtatia.sdk.gui.widgetV2.sticker

/**
 * Language tags of localized sticker images.
 */
private const val EN_LANGUAGE_TAG = "en"
/**
 * Private and not referenced by StickerInverseView, which matches the literals directly.
 */
private const val RU_LANGUAGE_TAG = "ru"

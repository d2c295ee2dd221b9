@file:JvmName("StickerViewKt")

package ru.evtatia.sdk.gui.widgetV2.sticker

/**
 * Language tags of localized sticker images.
 */
private const val EN_LANGUAGE_TAG = "en"
/**
 * Private to this file; kept in step with the same tags used in StickerInverseView.
 */
private const val RU_LANGUAGE_TAG = "ru"

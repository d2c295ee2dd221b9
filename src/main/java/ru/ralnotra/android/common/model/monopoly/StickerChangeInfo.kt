/*
 * Pairs a changed sticker with whether any unopened stickers remain.
 */
package ru.ralnotra.android.common.model.monopoly

data class StickerChangeInfo(val changedSticker: MonopolySticker, val hasNotOpenedStickers: Boolean)

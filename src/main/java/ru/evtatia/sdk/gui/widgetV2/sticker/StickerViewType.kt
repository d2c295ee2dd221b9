/*
 * Sticker kinds whose ordinals are the ym_sticker_type values, so their order matters.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

enum class StickerViewType {
    CASHBACK, CREDIT, PERCENT, OFFER
}

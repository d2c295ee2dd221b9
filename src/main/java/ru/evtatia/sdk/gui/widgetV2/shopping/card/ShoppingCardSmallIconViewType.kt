/*
 * Icon view kinds whose ordinals are the ym_shopping_card_icon_type attribute values.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

enum class ShoppingCardSmallIconViewType {
    PRIMARY,
    VECTOR
}

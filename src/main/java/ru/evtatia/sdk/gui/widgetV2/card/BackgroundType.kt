/*
 * Two-value tone, dark or light, for a card background.
 */
package ru.evtatia.sdk.gui.widgetV2.card

enum class BackgroundType {
    DARK, LIGHT
}

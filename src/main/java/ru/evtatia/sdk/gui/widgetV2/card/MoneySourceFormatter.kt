/*
 * Reduces a card number to its last four characters, with or without a dot prefix.
 */
package ru.evtatia.sdk.gui.widgetV2.card

/**
 * Formatter for card numbers.
 */
object MoneySourceFormatter {

    private const val DOT_MASK = "•• "
    private const val FOUR_SYMBOLS = 4

    /**
     * Example: " 1234 5678 9012 3456 " gives "•• 3456"; an input shorter than four characters is
     * kept whole after trimming.
     */
    fun formatCardNumberWithDotMask(cardNumber: String) = DOT_MASK + cardNumber.trim().takeLast(FOUR_SYMBOLS)
    fun getVisibleNumberPart(cardNumber: String): String = cardNumber.trim().takeLast(FOUR_SYMBOLS)
}

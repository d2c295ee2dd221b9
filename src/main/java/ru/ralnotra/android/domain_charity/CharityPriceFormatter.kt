/*
 * Turns a charity price into text, printing exactly two decimals with ru-RU number formatting only
 * when the amount has a fractional part.
 */
package ru.ralnotra.android.domain_charity

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow

class CharityPriceFormatter {

    private val priceFormat = NumberFormat.getNumberInstance(Locale.forLanguageTag("ru-RU")).apply {
        minimumFractionDigits = formatFractionDigits
        maximumFractionDigits = formatFractionDigits
    }


    fun format(
        price: Double
    ): String {
        // Whole amounts are shown without a fractional part
        val remainder = floor(price * formatRemainderFactor) % formatRemainderFactor

        // For 12.5, floor(1250.0) % 100 gives 50, so two decimals are printed; for 12.0 the
        // remainder is 0 and toInt prints "12". A fraction below 0.01 is lost to the floor and the
        // amount counts as whole.
        return if (remainder > 0) {
            priceFormat.format(price)
        } else {
            price.toInt().toString()
        }
    }

    companion object {
        private const val formatFractionDigits = 2
        private val formatRemainderFactor = 10f.pow(formatFractionDigits)
    }

}

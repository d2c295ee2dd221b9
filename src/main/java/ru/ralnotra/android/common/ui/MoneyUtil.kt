/*
 * Formats numbers as prices with a Russian-locale NumberFormat and wraps them in rouble price
 * strings. The results are either ResourceString values, which hold the resource id and arguments,
 * or text resolved at once through Resources. Int overloads widen to Double, so every numeric type
 * gets the same formatting.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale

/**
 * Each thread lazily gets its own ru-RU number instance, which groups thousands and by default
 * keeps at most three fraction digits.
 */
private val priceFormats = ThreadLocal.withInitial {
    NumberFormat.getNumberInstance(Locale.forLanguageTag("ru-RU"))
}

// NumberFormat is not thread-safe, and prices are formatted on the main and background threads.
private val priceFormat: NumberFormat get() = priceFormats.get()

fun Double.toNumericPriceString(): String {
    return priceFormat.format(this)
}

fun Long.toNumericPriceString(): String {
    return priceFormat.format(this)
}

fun Int.toNumericPriceString(): String {
    return priceFormat.format(this)
}

/**
 * fromLabel picks the "from" variant of the price string instead of the plain one.
 */
fun Double.toPriceResource(fromLabel: Boolean = false): IResourceString {
    val prettyPrice = priceFormat.format(this)
    return if (fromLabel) {
        ResourceString(R.string.common_ui_price_from_rub_empty, arrayOf(prettyPrice))
    } else {
        ResourceString(R.string.common_ui_price_rub, arrayOf(prettyPrice))
    }
}

/**
 * The string is inserted as given, without number formatting.
 */
fun String.toPriceResource(): IResourceString {
    return ResourceString(R.string.common_ui_price_rub, arrayOf(this))
}

fun String.toOfferCityPriceResource(): IResourceString =
    ResourceString(R.string.common_ui_price_from_rub_for_offers, arrayOf(this))

fun Int.toPriceResource(fromLabel: Boolean = false): IResourceString {
    return this.toDouble().toPriceResource(fromLabel)
}

/**
 * Same resource choice as toPriceResource, but resolved immediately with the supplied Resources.
 */
fun Double.toPriceString(resources: Resources, fromLabel: Boolean = false): String {
    val res = if (fromLabel) {
        R.string.common_ui_price_from_rub_empty
    } else {
        R.string.common_ui_price_rub
    }
    return resources.getString(res, priceFormat.format(this))
}

fun Int.toPriceString(resources: Resources, fromLabel: Boolean = false): String {
    return this.toDouble().toPriceString(resources, fromLabel)
}

/*
 * Formats ruble prices with one lazily built DecimalFormat shared by every method. The result is
 * returned either as text or wrapped in string resources.
 */
package unnamed

import android.content.res.Resources
import com.apegroup.mcdonaldsrussia.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import ru.ralnotra.android.common.ui.ResourceString

object RubPriceFormatter {

    val formatter: NumberFormat by lazy {
        newNumberFormat()
    }

    /**
     * For example, 1234567 becomes "1 234 567".
     */
    fun formatPrice(price: Int): String =
        formatter.format(price)

    /**
     * The Int is widened to Double, which gives the same digits because there is no fraction.
     */
    fun formatRubPrice(resources: Resources, price: Int): String =
        resources.getString(R.string.common_ui_price_rub, formatter.format(price.toDouble()))

    /**
     * Active amounts use the "from" price resource; inactive ones fall back to the plain ruble
     * resource.
     */
    fun priceResourceForAmount(price: Double, isActive: Boolean): ResourceString {
        val priceText = formatter.format(price)
        return if (isActive) {
            ResourceString(R.string.common_ui_price_from_rub_empty, priceText)
        } else {
            priceResourceForText(priceText)
        }
    }

    fun priceResourceForText(priceText: String) =
        ResourceString(R.string.common_ui_price_rub, priceText)
}

/** Groups thousands with a space and keeps at most two fraction digits (written from RubPriceFormatter's use). */
private fun newNumberFormat(): NumberFormat =
    DecimalFormat("#,##0.##", DecimalFormatSymbols().also { it.groupingSeparator = ' '; it.decimalSeparator = '.' })

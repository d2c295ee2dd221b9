package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

private val plainFormat = DecimalFormat("0.##########")

/**
 * Formats the number without scientific notation and with at most 10 fraction digits.
 */
fun Double.formatPlain(): String = plainFormat.format(this)

fun Double.formatWithSpaces(): String {
    // Fixed separators keep output locale independent: 1234567.5 formats as "1 234 567.5".
    val otherSymbols = DecimalFormatSymbols().also {
        it.groupingSeparator = ' '
        it.decimalSeparator = '.'
    }
    val df = DecimalFormat("#,##0.##########", otherSymbols)
    return df.format(this)
}

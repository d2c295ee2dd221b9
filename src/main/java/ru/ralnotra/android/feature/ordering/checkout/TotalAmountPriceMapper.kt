/*
 * Formats a price amount as a resource string.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.toPriceResource

internal object TotalAmountPriceMapper : (Double?) -> IResourceString {

    override fun invoke(originalValue: Double?): IResourceString {
        // A null amount throws NullPointerException, while Double.toPriceResourceString always
        // passes a non-null value.
        return originalValue!!.toPriceResource()
    }
}

internal fun Double.toPriceResourceString(): IResourceString = TotalAmountPriceMapper(this)

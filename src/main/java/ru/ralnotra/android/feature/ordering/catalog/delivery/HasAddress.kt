/*
 * Reports whether an address is present; any non-null address counts, even a blank one.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ordering.Address

internal object HasAddress : (Address?) -> Boolean {

    override fun invoke(address: Address?) = address != null
}

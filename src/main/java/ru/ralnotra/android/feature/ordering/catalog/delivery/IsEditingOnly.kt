/*
 * Returns true only for a present address that is not a draft; a null address gives false.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ordering.Address

internal object IsEditingOnly : (Address?) -> Boolean {

    override fun invoke(address: Address?) = address != null && !address.isDraft
}

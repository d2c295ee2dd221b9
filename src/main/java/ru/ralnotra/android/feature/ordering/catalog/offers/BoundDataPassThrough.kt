/*
 * Identity mapping for bound string data, returning its input unchanged, null included.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.BoundData

internal object BoundDataPassThrough : (BoundData<String>?) -> BoundData<String>? {
    override fun invoke(data: BoundData<String>?): BoundData<String>? = data
}

/*
 * Wraps a Failure as a detail list item, with its id defaulting to the failure's text and its
 * contentHash to the failure's hash.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail

data class ErrorDetail(
    val failure: Failure,
    override val id: String = failure.toString()
) : IDetail {

    override val contentHash: Int = failure.hashCode()
}

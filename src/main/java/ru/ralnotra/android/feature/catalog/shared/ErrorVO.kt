/*
 * Wraps an error message as a catalog list item whose fixed id also serves as its block id.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.ui.ErrorMessage

public data class ErrorVO(
    val error: ErrorMessage
) : ICatalogItem {
    override val id: String = "ErrorVO"
    /**
     * Computed once at construction; a data class hash covers only the error property, so equal
     * errors give equal hashes.
     */
    override val contentHash: Int = hashCode()
    override val blockId: String get() = id
}

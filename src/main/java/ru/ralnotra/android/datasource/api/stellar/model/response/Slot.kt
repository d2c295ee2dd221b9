/*
 * Pairs a slot id with an sku; both default to null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class Slot(
    var slotId: String? = null,
    var sku: String? = null
)

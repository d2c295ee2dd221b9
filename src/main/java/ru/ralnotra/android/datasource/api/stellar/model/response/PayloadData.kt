/*
 * Groups a custom payload with a list of slots; either may be null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class PayloadData(
    var custom: CustomPayload? = null,
    var slots: List<Slot>? = null
)

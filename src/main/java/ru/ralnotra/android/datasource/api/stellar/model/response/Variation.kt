/*
 * Links a variation id to its payload; both fields default to null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class Variation(
    var id: String? = null,
    var payload: Payload? = null
)

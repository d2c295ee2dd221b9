/*
 * Mutable holder of optional data, null until something sets it.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class Payload(
    var data: PayloadData? = null
)

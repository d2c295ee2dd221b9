/*
 * Selects by lists of names and groups for a PersonalDataRequest, and either list may be null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class SelectorBlock(
    val names: List<String>?,
    val groups: List<String>?
)

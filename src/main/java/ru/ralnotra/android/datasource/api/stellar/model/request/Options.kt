/*
 * Wraps the RecsProductData settings that a PersonalDataRequest carries as its options.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class Options(
    val recsProductData: RecsProductData
)

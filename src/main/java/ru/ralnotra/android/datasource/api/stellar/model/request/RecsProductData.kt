/*
 * Holds the single skusOnly flag that Options passes into a PersonalDataRequest.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class RecsProductData(
    val skusOnly: Boolean
)

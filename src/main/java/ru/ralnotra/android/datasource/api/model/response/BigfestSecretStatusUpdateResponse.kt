/*
 * Response that holds a single integer status read from the status key.
 */
package ru.ralnotra.android.datasource.api.model.response

data class BigfestSecretStatusUpdateResponse(
    val status: Int
)

/*
 * Request body whose only field is the private email string.
 */
package ru.ralnotra.android.datasource.api.model.request

class CharityEmailChangeRequest(
    private val email: String
)

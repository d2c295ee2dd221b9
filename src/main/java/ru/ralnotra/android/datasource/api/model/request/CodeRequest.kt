/*
 * Wraps a single non-null code string as the whole request body.
 */
package ru.ralnotra.android.datasource.api.model.request

class CodeRequest(
    private val code: String
)

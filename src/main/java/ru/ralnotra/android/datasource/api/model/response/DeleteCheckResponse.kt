/*
 * Reply to deleting a check: award and bonus integers plus an optional message, phone and ticket.
 */
package ru.ralnotra.android.datasource.api.model.response

class DeleteCheckResponse(
    val awards: Int,
    val blockMessage: String?,
    val bonuses: Int,
    val phone: String?,
    val ticket: String?
)
